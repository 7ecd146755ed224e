/*
 * Writes DeviceProfile objects to subcategory_table through the insert and update adapters, with
 * each write in its own database transaction. Each method opens a transaction, runs the write,
 * marks the transaction successful and ends it in a finally block. If the write throws, success is
 * never marked before endTransaction runs. update and insert first assert that they are not on the
 * main thread, and upsert hands the work to the superclass inside the transaction.
 */
package app.content;

import app.db.AppDatabase;
import app.model.DeviceProfile;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubcategoryDao extends EmptyDaoBase {
    public final AppDatabase __db;
    public final SubcategoryInsertAdapter __insertAdapterOfDeviceProfile;
    public final SubcategoryUpdateAdapter __updateAdapterOfDeviceProfile;

    public SubcategoryDao(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertAdapterOfDeviceProfile = new SubcategoryInsertAdapter(appDatabase);
        new AtomicBoolean(false);
        this.__updateAdapterOfDeviceProfile = new SubcategoryUpdateAdapter(appDatabase);
    }

    @Override
    public final int update(Object o) {
        DeviceProfile deviceProfile = (DeviceProfile) o;
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The returned total is whatever the update adapter's handle call returns for this one
            // profile.
            int total = 0 + this.__updateAdapterOfDeviceProfile.handle(deviceProfile);
            // Success is marked only after the write returns, and endTransaction in finally always
            // closes the transaction.
            this.__db.setTransactionSuccessful();
            return total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final long upsert(Object o) {
        DeviceProfile deviceprofile = (DeviceProfile) o;
        this.__db.beginTransaction();
        try {
            // The superclass performs the upsert, and this override only wraps that call in a
            // transaction.
            long result = super.upsert(deviceprofile);
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final long insert(Object o) {
        DeviceProfile deviceProfile = (DeviceProfile) o;
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The insert adapter supplies the row id that is returned. Under OR IGNORE, a
            // conflicting profile is not written.
            long rowId = this.__insertAdapterOfDeviceProfile.insertAndReturnId(deviceProfile);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }
}

/*
 * Lazily builds one ServiceImpl on the first getInstance call, rechecking the field inside a lock
 * on LOCK, and returns it as ServiceContract.
 */
package app.shared;

import engine.ServiceContract;
import engine.ServiceImpl;

public final class EngineHolder {

    public static final Object LOCK = new Object();
    public static ServiceImpl instance;

    public static ServiceContract getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceImpl();
                }
            }
        }
        return instance;
    }

}

package s3;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Adapter: the file producer of a named preferences DataStore (Context.preferencesDataStoreFile(name)). */
public final class a_2 implements Function0<File> {
    private final Context context;
    private final String name;

    public a_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}

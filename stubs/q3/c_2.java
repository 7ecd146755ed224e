package q3;

import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: the file producer PreferenceDataStoreFactory.create wraps around the caller's: it
 * checks that the file has the preferences extension.
 */
public final class c_2 implements Function0<File> {
    private final Function0<File> produceFile;

    public c_2(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        File file = produceFile.invoke();
        String name = file.getName();
        // A dotless name is compared whole; DataStore, via Kotlin's File.extension, finds no
        // extension and fails.
        String extension = name.substring(name.lastIndexOf('.') + 1);
        if (!extension.equals(PreferencesSerializer.INSTANCE.getFileExtension())) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesSerializer.INSTANCE.getFileExtension());
        }
        return file;
    }
}

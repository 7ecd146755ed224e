package a6;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Adapter: Volley's DiskBasedCache under its minified name, in the given directory. */
public class e_2 extends DiskBasedCache {
    public e_2(File rootDirectory) {
        super(rootDirectory);
    }
}

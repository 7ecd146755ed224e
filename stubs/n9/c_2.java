// Stand-in: ExoPlayer's StandaloneDatabaseProvider under its minified name.
package n9;

import android.content.Context;

public class c_2 extends database.DefaultDatabaseProvider {
    public c_2(Context context) {
        super(context);
    }
}

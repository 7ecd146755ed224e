// Stand-in: ExoPlayer's DatabaseProvider under its minified name.
package n9;

public interface d_2 extends database.DatabaseProvider {
}

// Stand-in for ExoPlayer 2.16's ExtractorsFactory (minified name).
package m7;

/**
 * Declares no methods, where ExoPlayer's ExtractorsFactory has createExtractors().
 */
public interface s_2 {
}

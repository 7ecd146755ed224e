// Stand-in (renamed library callback): takes the bytes handed to it.
package app.extractor;

public interface ExtractorHost {
    void submitData(byte[] data);
}

package serialization;

/**
 * Stand-in: Play services' SafeParcelReader under the name its callers in this package use; the
 * reader itself is parcelio.ParcelReader.
 */
public class ParcelReader extends parcelio.ParcelReader {
    protected ParcelReader() {
    }
}

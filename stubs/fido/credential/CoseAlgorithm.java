package fido.credential;

/** Stand-in for FIDO's COSE algorithm interface (play-services-fido): an algorithm's COSE value. */
public interface CoseAlgorithm {
    int getAlgoValue();
}

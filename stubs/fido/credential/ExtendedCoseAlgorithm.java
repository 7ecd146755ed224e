package fido.credential;

/** Stand-in for FIDO's elliptic-curve algorithm list (play-services-fido), with the COSE values of the IANA registry. */
public enum ExtendedCoseAlgorithm implements CoseAlgorithm {
    ED256(-260), ED512(-261), ED25519(-8), ES256(-7), ECDH_HKDF_256(-25), ES384(-35), ES512(-36);

    private final int algoValue;

    ExtendedCoseAlgorithm(int algoValue) {
        this.algoValue = algoValue;
    }

    @Override
    public int getAlgoValue() {
        return algoValue;
    }
}

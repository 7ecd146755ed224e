package fido.credential;

/** Stand-in for FIDO's RSA algorithm list (play-services-fido), with the COSE values of the IANA registry. */
public enum StandardCoseAlgorithm implements CoseAlgorithm {
    RS256(-257), RS384(-258), RS512(-259), LEGACY_RS1(-262), PS256(-37), PS384(-38), PS512(-39), RS1(-65535);

    private final int algoValue;

    StandardCoseAlgorithm(int algoValue) {
        this.algoValue = algoValue;
    }

    @Override
    public int getAlgoValue() {
        return algoValue;
    }
}

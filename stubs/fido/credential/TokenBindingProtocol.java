package fido.credential;

/** Stand-in for FIDO's token binding status (play-services-fido): the WebAuthn strings. */
public enum TokenBindingProtocol {
    PRESENT("present"), SUPPORTED("supported"), NOT_SUPPORTED("not-supported");

    private final String value;

    TokenBindingProtocol(String value) {
        this.value = value;
    }

    public static TokenBindingProtocol fromString(String value) throws InvalidValueException {
        for (TokenBindingProtocol protocol : values()) {
            if (protocol.value.equals(value)) {
                return protocol;
            }
        }
        throw new InvalidValueException(value);
    }

    @Override
    public String toString() {
        return value;
    }

    public static final class InvalidValueException extends Exception {
        public InvalidValueException(String value) {
            super("Token binding status " + value + " not supported");
        }
    }
}

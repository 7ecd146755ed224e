package agreement;

import keys.KeyParameters;

/** Stand-in for Bouncy Castle's RawAgreement: a key agreement with a private key that writes the shared secret. */
public interface SecretAgreement {
    void setKey(KeyParameters parameters);

    int getKeySize();

    void computeSharedSecret(KeyParameters publicKey, byte[] output, int offset);
}

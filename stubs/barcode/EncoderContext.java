package barcode;

/** Stand-in for ZXing's DataMatrix EncoderContext: the message, the position in it, the codewords written and the encodation to switch to. */
public class EncoderContext {
    public final String message;
    public int pos;
    public int newEncoding = -1;
    public final StringBuilder codewords = new StringBuilder();

    /**
     * Unlike ZXing, never throws for characters outside ISO-8859-1.
     */
    public EncoderContext(String message) {
        this.message = message;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}

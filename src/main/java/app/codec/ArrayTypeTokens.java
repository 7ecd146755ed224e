/*
 * Provides ready-made type tokens for int, byte, char, long, float, double and boolean arrays and
 * for their boxed counterparts. Each field holds an instance of an empty anonymous subclass, so
 * the concrete array type is recorded in that subclass's generic superclass and can be read back
 * by reflection at run time, which a plain instance would lose through erasure.
 */
package app.codec;

public class ArrayTypeTokens<T> extends ApiComponent {
    /**
     * The trailing braces create the anonymous subclass; without them the type argument could not
     * be recovered.
     */
    public static ArrayTypeTokens<int[]> intArrayType = new ArrayTypeTokens<int[]>() {
    };
    public static ArrayTypeTokens<Integer[]> integerArrayType = new ArrayTypeTokens<Integer[]>() {
    };
    public static ArrayTypeTokens<byte[]> byteArrayType = new ArrayTypeTokens<byte[]>() {
    };
    public static ArrayTypeTokens<Byte[]> byteObjArrayType = new ArrayTypeTokens<Byte[]>() {
    };
    public static ArrayTypeTokens<char[]> charArrayType = new ArrayTypeTokens<char[]>() {
    };
    public static ArrayTypeTokens<Character[]> characterArrayType = new ArrayTypeTokens<Character[]>() {
    };
    public static ArrayTypeTokens<long[]> longArrayType = new ArrayTypeTokens<long[]>() {
    };
    public static ArrayTypeTokens<Long[]> longObjArrayType = new ArrayTypeTokens<Long[]>() {
    };
    public static ArrayTypeTokens<float[]> floatArrayType = new ArrayTypeTokens<float[]>() {
    };
    public static ArrayTypeTokens<Float[]> floatObjArrayType = new ArrayTypeTokens<Float[]>() {
    };
    public static ArrayTypeTokens<double[]> doubleArrayType = new ArrayTypeTokens<double[]>() {
    };
    public static ArrayTypeTokens<Double[]> doubleObjArrayType = new ArrayTypeTokens<Double[]>() {
    };
    public static ArrayTypeTokens<boolean[]> booleanArrayType = new ArrayTypeTokens<boolean[]>() {
    };
    public static ArrayTypeTokens<Boolean[]> booleanObjArrayType = new ArrayTypeTokens<Boolean[]>() {
    };

    public ArrayTypeTokens() {
        // Passes null up to ApiComponent and sets no other state.
        super(null);
    }
}

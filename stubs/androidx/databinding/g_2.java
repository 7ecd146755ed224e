package androidx.databinding;

/**
 * Stand-in: the minified name of AndroidX Data Binding's DataBindingUtil, whose field {@code a} is
 * its mapper. DataBindingUtil extends it, so both names reach the one mapper.
 */
public class g_2 {

    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}

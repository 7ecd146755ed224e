package vi;

/** Adapter: Gson's JsonDeserializer under its minified name, as the app implements it: a(element). */
public interface m_2 {
    Object a(n_2 element);
}

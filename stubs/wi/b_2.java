package wi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Adapter: Gson's SerializedName under its minified name: the field's JSON name and the other
 * names it is read from. vi.j_2 has Gson honour it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();

    String[] alternate() default {};
}

package strings;

/**
 * The string helpers of the bindings under the name this binding uses: the same as
 * text.StringUtils.
 */
public class StringUtils extends text.StringUtils {
}

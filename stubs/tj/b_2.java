package tj;

/**
 * Stand-in for a class logger of the Kochava tracker SDK (attribution service), under its minified
 * name: the logger of one module and class, writing through the SDK's logger (tj.a_2).
 */
public class b_2 {
    public final a_2 logger;
    public final String module;
    public final String name;

    public b_2(a_2 logger, String module, String name) {
        this.logger = logger;
        this.module = module;
        this.name = name;
    }
}

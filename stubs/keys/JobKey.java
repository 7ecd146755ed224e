package keys;

/**
 * Stand-in for a class logger of the Kochava tracker SDK under its renamed name (attribution
 * service): the same class logger as tj.b_2, naming the job that it logs for.
 */
public class JobKey extends tj.b_2 {

    public JobKey(tj.a_2 logger, String module, String name) {
        super(logger, module, name);
    }
}

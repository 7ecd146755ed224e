package flowimpl;

import flow.Sink;
import flow.Stream;
import function.Producer;
import function.SuspendTransform;

/**
 * Stand-in for the body of kotlinx-coroutines' combine, run synchronously: the streams are
 * collected in turn, each value replaces that stream's latest one, and once every stream has given
 * a value the transform gets a copy of the latest values for each new value.
 */
public class CombineBlock implements functions.Block {
    private final Producer arrayFactory;
    private final SuspendTransform transform;
    private final Sink collector;
    private final Stream[] flows;

    public CombineBlock(Object continuation, Producer arrayFactory, SuspendTransform transform, Sink collector, Stream[] flows) {
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.collector = collector;
        this.flows = flows;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object[] latest = arrayFactory.create();
        boolean[] seen = new boolean[flows.length];
        int[] remaining = {flows.length};
        // Each stream is collected to its end before the next one starts, so an earlier stream
        // adds only its last value to a later stream's values. Kotlinx-coroutines' combine
        // collects all the streams concurrently and pairs values as they arrive.
        for (int index = 0; index < flows.length; index++) {
            int flowIndex = index;
            flows[index].collect(value -> {
                latest[flowIndex] = value;
                if (!seen[flowIndex]) {
                    seen[flowIndex] = true;
                    remaining[0]--;
                }
                if (remaining[0] == 0) {
                    transform.invoke(collector, latest.clone());
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}

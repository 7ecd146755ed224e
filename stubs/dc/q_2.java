// Stand-in for the Cast SDK's queue insert-and-play request (R8 lambda, minified name).
package dc;

public class q_2 implements Runnable {
    public final h_2 client;
    public final bc.o_2 item;
    public final int insertBeforeItemId;

    public q_2(h_2 client, bc.o_2 item, int insertBeforeItemId) {
        this.client = client;
        this.item = item;
        this.insertBeforeItemId = insertBeforeItemId;
    }

    @Override
    public void run() {
        int at = client.indexOf(insertBeforeItemId);
        client.q(new bc.o_2[] {item}, insertBeforeItemId);
        java.util.List<bc.o_2> queue = client.getQueueItems();
        client.jumpTo(queue.get(at < 0 ? queue.size() - 1 : at).b);
    }
}

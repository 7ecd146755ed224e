/*
 * Adapts View.OnClickListener to a ClickHandler that also receives a fixed source id.
 */
package callback;

import android.view.View;

/**
 * Data Binding's generated click callback: a click on a bound view reaches the binding's handler
 * with the id of this listener, so one handler serves several views.
 */
public class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Passes on every click with the id fixed at construction. For example, listeners built
        // with ids 1 and 2 on two buttons let one handler switch on that id.
        handler.onClick(sourceId, view);
    }
}

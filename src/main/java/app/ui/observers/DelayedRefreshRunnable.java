/*
 * When run, it calls observeProducts on viewModel2 of the MoreFragment reached through the
 * callback it holds. The lookup happens at run time, not at construction.
 */
package app.ui.observers;

public final class DelayedRefreshRunnable implements Runnable {
    public final MoreFragmentResultCallback holder;
    
    @Override
    public final void run() {
        holder.fragment.viewModel2.observeProducts();
    }
    
    public DelayedRefreshRunnable(MoreFragmentResultCallback moreFragmentResultCallback) {
        this.holder = moreFragmentResultCallback;
    }
}

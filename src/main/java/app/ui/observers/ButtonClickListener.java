/*
 * Forwards a click on the view to isRequired on the BaseFragment it holds.
 */
package app.ui.observers;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final BaseFragment holder;

    @Override
    public final void onClick(View view) {
        holder.isRequired();
    }

    public ButtonClickListener(BaseFragment baseFragment) {
        this.holder = baseFragment;
    }
}

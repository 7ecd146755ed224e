package app.form;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.chip.Chip;

/**
 * Listener for showing a tooltip on a chip.
 */
public final class ChipTooltipListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The cast requires a Chip. Its text is passed to f1_2.a.
        TooltipCompat.setTooltipText(view, ((Chip) view).getText());
    }
}

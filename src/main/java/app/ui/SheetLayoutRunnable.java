/*
 * Copies a view's measured height to its parent's bottom-sheet peek height, then expands the
 * sheet.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.observers.GatewayBottomSheet;

/**
 * Posted from GatewayBottomSheet.onStart once the sheet is laid out: opens the sheet fully, with
 * its content's height as the collapsed height, so the whole gateway list shows at once.
 */
public final class SheetLayoutRunnable implements Runnable {
    public final int kind;
    public final GatewayBottomSheet sheet;
    public final View view;

    public SheetLayoutRunnable(int kind, GatewayBottomSheet sheet, View view) {
        this.kind = kind;
        this.sheet = sheet;
        this.view = view;
    }

    @Override
    public void run() {
        // The parent must carry a BottomSheetBehavior in its layout params, or from throws
        // IllegalArgumentException.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        // This needs a completed measure pass; run earlier, the measured height is 0 and the peek
        // height becomes zero.
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

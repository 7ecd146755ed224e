/*
 * Holds a loading bar and a RecyclerView together with a DownloadViewModel variable, which a
 * generated subclass assigns through setViewModel; the superclass is told to reserve 2 observable
 * slots.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DownloadViewModel;

public abstract class ProgressListBinding3 extends ViewDataBinding {
    public static final int ProgressBarIndeterminateBehavior = 0;

    public final ProgressBar loadingBar;

    public final RecyclerView listView;
    public DownloadViewModel setViewModel;

    public ProgressListBinding3(Object obj, View owner, ProgressBar declaredField, RecyclerView elementWidth) {
        super(obj, owner, 2);
        this.loadingBar = declaredField;
        this.listView = elementWidth;

    }

    public abstract void setViewModel(DownloadViewModel downloadViewModel);
}

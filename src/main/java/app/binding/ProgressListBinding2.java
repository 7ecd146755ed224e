/*
 * Abstract base for a list screen binding. It holds references to a ProgressBar, three
 * RecyclerViews and a title text, plus a ContentViewModel variable. Storing the view model and
 * binding values into the views are left to a subclass through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ContentViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressListBinding2 extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView itemsList;
    public final RecyclerView headerList;
    public final RecyclerView footerList;
    public final MaterialTextView titleText;
    public ContentViewModel viewModel;
    public ProgressListBinding2(Object _bindingComponent, View _root
            , ProgressBar progressBar, RecyclerView itemsList, RecyclerView headerList, RecyclerView footerList, MaterialTextView titleText
    ) {
        // The 6 passed to the superclass reserves six local observable slots that a subclass can
        // register.
        super(_bindingComponent, _root, 6);
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.headerList = headerList;
        this.footerList = footerList;
        this.titleText = titleText;

    }
    public abstract void setViewModel(ContentViewModel vm);
    public static final int DEFAULT_VALUE = 0;
}

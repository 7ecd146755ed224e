/*
 * Holds the views of the plan list screen, the nested binding of its current-plan label, and the
 * DetailViewModel variable that the layout reads. A subclass sets the variable and binds it. This
 * base stores the references it is given, so screen code can reach the toolbar, back button, list,
 * footer and progress bar directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DetailViewModel;

/**
 * Data Binding's generated base of the plan list screen (fragment_price_list): its views, the
 * included current-plan label and the DetailViewModel variable. SubscriptionListBinding is its
 * implementation.
 */
public abstract class PriceListBinding extends ViewDataBinding {

    public final AppCompatImageView btnBackNav;
    public final LinearLayout listFooter;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * The label's views belong to their own binding and are reached through this field, not as
     * direct members of this one.
     */
    public final PriceLabelBinding priceLabelBinding;
    public final Toolbar toolbar;
    public DetailViewModel mViewModel;

    public PriceListBinding(Object bindingComponent, View root, AppCompatImageView btnBackNav,
            LinearLayout listFooter, ProgressBar progressBar, RecyclerView recyclerView,
            PriceLabelBinding priceLabelBinding, Toolbar toolbar) {
        // The plans, the loading flag and one more field of the view model are observed, at ids 0
        // to 2.
        super(bindingComponent, root, 3);
        this.btnBackNav = btnBackNav;
        this.listFooter = listFooter;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.priceLabelBinding = priceLabelBinding;
        this.toolbar = toolbar;
    }
}

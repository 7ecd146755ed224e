/*
 * Base for the subscription plan detail screen. It holds the scroll container, feature list,
 * progress bar, subscribe button and text views, plus the PaymentViewModel that a subclass binds
 * through setPlanViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.PaymentViewModel;

public abstract class PlanDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @Nullable
    public PaymentViewModel viewModel;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatTextView titleText;

    public PlanDetailBinding(Object _bindingComponent, View _root, MaterialButton subscribeButton,
                                NestedScrollView contentScroll, ProgressBar loadingBar, RecyclerView featureList, TextView priceText,
                                AppCompatTextView titleText, TextView descriptionText, TextView footerTextView) {
        // Four observable field slots are reserved for the subclass to register.
        super(_bindingComponent, _root, 4);
        // Constructor parameters land in fields with different names: subscribeButton in button2,
        // loadingBar in loadingIndicator, featureList in recyclerView2 and footerTextView in
        // footerText.
        this.button2 = subscribeButton;
        this.contentScroll = contentScroll;
        this.loadingIndicator = loadingBar;
        this.recyclerView2 = featureList;

        this.priceText = priceText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerTextView;
    }

    public abstract void setPlanViewModel(@Nullable PaymentViewModel planViewModel);

}

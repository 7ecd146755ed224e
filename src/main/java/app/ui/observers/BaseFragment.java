/*
 * Keeps the host activity and context from attach to detach, attaches a ButtonClickListener to the
 * btn_back_nav view when the layout has one, and, when a subclass has set viewModel before the
 * view exists, routes its code, message and error feeds to ErrorCodeObserver, ToastMessageObserver
 * and SilentObserver. Those observers are bound to the view lifecycle, so they stop when the view
 * goes away. The toast and purchase helpers read the stored activity, so they are meant to run
 * between attach and detach.
 */
package app.ui.observers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import app.analytics.EventLogger;
import app.codec.CryptoUtils;
import app.viewmodel.MessageViewModel;
import com.bellarix.video.R;

/**
 * Base class for the app's fragments. Keeps the host activity, wires the back button of the
 * layout and observes the optional {@link MessageViewModel} for result codes and messages.
 */

public abstract class BaseFragment extends Fragment {

  public static final int DEFAULT_CODE = 0;
  public AppCompatActivity activity = null;
  public Context context = null;
  public MessageViewModel viewModel = null;
  public ProgressBar progressBar = null;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // The cast requires the host to be an AppCompatActivity; any other host throws
    // ClassCastException here.
    activity = (AppCompatActivity) context;
    this.context = context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Code that runs after detach sees null for both fields, not the old host.
    activity = null;
    context = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final AppCompatImageView backIcon = view.findViewById(R.id.btn_back_nav);

    if (backIcon != null) {
      backIcon.setOnClickListener(new ButtonClickListener(this));
    }

    if (viewModel != null) {
      viewModel.codeFeed.observe(getViewLifecycleOwner(), new ErrorCodeObserver(this));

      viewModel.messageFeed.observe(getViewLifecycleOwner(), new ToastMessageObserver(this));
      viewModel.errorFeed.observe(getViewLifecycleOwner(), new SilentObserver());
    }
  }

  // show toast
  public final void showToast(final String message) {
    final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
    toast.show();
  }

  // log purchase through CryptoUtils
  public final void logPurchase(final String amount, final String transactionId,
      final String currency) {
    // Concatenating with an empty string turns a null amount into "null", which parseDouble
    // rejects with a NumberFormatException that is not caught here.
    CryptoUtils.logPurchase(activity, currency, transactionId, Double.parseDouble("" + amount));
  }

  // track a subscription purchase event with its content id, price and currency
  public final void trackPurchase(final String productNumber, final String priceStr,
      final String currency) {
    // Any failure, including a priceStr that Double.valueOf cannot parse, is caught below and only
    // printed.
    try {
      final ArrayMap params = new ArrayMap<>();
      params.put("fb_num_items", 1);
      params.put("fb_content_type", "subscription");
      params.put("fb_content_id", productNumber);
      params.put("fb_currency", currency);
      EventLogger.getInstance()
          .logEvent("fb_mobile_purchase", params, Double.valueOf(priceStr),
              activity);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  public abstract boolean isRequired();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}

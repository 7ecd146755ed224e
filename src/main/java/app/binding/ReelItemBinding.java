/*
 * Abstract binding for the download_item layout. It holds six views plus viewModel, uiState and
 * count slots whose setters subclasses implement. inflate creates the binding through
 * ViewDataBinding.inflateInternal with no binding component, and zero observed fields are reserved
 * in the superclass call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bellarix.video.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.BaseViewModel;
import download.DownloadItem;

public abstract class ReelItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public BaseViewModel viewModel;

  public DownloadItem uiState;

  public Integer count;

  public final MaterialTextView sizeText;

  public final MaterialTextView statusText;

  public final AppCompatImageButton actionButton;

  public final MaterialTextView nameText;

  public final AppCompatImageView iconView;

  public final MaterialTextView shareCountText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReelItemBinding(Object _bindingComponent, View _root, MaterialTextView titleText,
      MaterialTextView descriptionText, AppCompatImageButton btnClose,
      MaterialTextView dislikeCountButton, AppCompatImageView iconView,
      MaterialTextView likeCountButton) {
    super(_bindingComponent, _root, 0);
    // The views are stored in parameter order: the first goes to sizeText, then statusText,
    // actionButton, nameText, iconView and shareCountText.
    this.sizeText = titleText;
    this.statusText = descriptionText;
    this.actionButton = btnClose;
    this.nameText = dislikeCountButton;
    this.iconView = iconView;
    this.shareCountText = likeCountButton;
  }

  public abstract void setUiState(DownloadItem uiState);

  public abstract void setCount(Integer count);

  public abstract void setViewModel(BaseViewModel viewModel);

  public static ReelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so its result is returned as ReelItemBinding without an explicit
    // cast; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.download_item, root, attachToRoot, null);
  }
}

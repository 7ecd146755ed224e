package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.BaseViewModel;
import download.DownloadItem;

/**
 * Base class for a reel item: title, description, close button, like and dislike counts, and an
 * icon. The subclass sets the three variables.
 */
public abstract class ReelItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public BaseViewModel viewModel;

  public DownloadItem uiState;

  /**
   * This is a boxed Integer, so it can be null.
   */
  public Integer count;

  public final MaterialTextView titleText;

  public final MaterialTextView descriptionText;

  public final AppCompatImageButton btnClose;

  public final MaterialTextView dislikeCountButton;

  public final AppCompatImageView iconView;

  public final MaterialTextView likeCountButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReelItemBinding(Object _bindingComponent, View _root, MaterialTextView titleText,
      MaterialTextView descriptionText, AppCompatImageButton btnClose,
      MaterialTextView dislikeCountButton, AppCompatImageView iconView,
      MaterialTextView likeCountButton) {
    // No observed fields are tracked at this level.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.btnClose = btnClose;
    this.dislikeCountButton = dislikeCountButton;
    this.iconView = iconView;
    this.likeCountButton = likeCountButton;
  }

  public abstract void setUiState(DownloadItem uiState);

  public abstract void setCount(Integer count);

  public abstract void setViewModel(BaseViewModel viewModel);
}

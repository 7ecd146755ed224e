/*
 * Abstract binding for an item row that holds a title text view, an icon and a subtitle text view.
 * Subclasses implement setItem and setState to supply the public item and state fields, and the
 * constructor declares no observed local fields (count 0).
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.model.ContentEntity;
import app.viewmodel.ContentViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {
   public final static int DEFAULT_STATE = 0;

   public ContentViewModel state;
   public ContentEntity item;
   public final MaterialTextView title;
   public final ImageView icon;
   public final MaterialTextView subtitle;

   public ItemInfoBinding(Object bindingComponent, View root, MaterialTextView title, ImageView icon, MaterialTextView subtitle) {
      super(bindingComponent, root, 0);
      this.title = title;
      this.icon = icon;
      this.subtitle = subtitle;
   }

   public abstract void setItem(ContentEntity item);

   public abstract void setState(ContentViewModel state);
}

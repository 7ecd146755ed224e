/*
 * Binds one billing SKU to a plan row. The setters store values, set dirty bits and ask for a
 * rebind. executeBindings later reads and clears those bits under the lock and writes the SKU's
 * title, length and price into the views. Bit 8 marks a full refresh and bit 4 a new SkuDetails.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

import java.text.MessageFormat;

import app.viewmodel.BillingViewModel2;

public final class SkuItemBinding extends SubscriptionPlanBinding {

	public long dirtyFlags = -1L;

	public SkuItemBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
	}

	private SkuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (RelativeLayout) bindings[1], (RadioButton) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);

		// Each view's layout tag is cleared once the binding has found it.
		this.planRoot.setTag(null);

		this.selectRadio.setTag(null);

		this.planContainer.setTag(null);

		this.priceText.setTag(null);

		this.titleText.setTag(null);

		this.periodText.setTag(null);

		setRootTag(view);

		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets only the full-refresh bit, which makes the next executeBindings pass redraw
			// every view.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		// Ids 1, 6 and 20 count as handled, even where the value is not stored; any other id
		// returns false.
		if (1 == variableId) {
			setPlanIndex((Integer) value);
		} else if (6 == variableId) {
			BillingViewModel2 viewModel = (BillingViewModel2) value;
		} else if (20 == variableId) {
			setSkuDetails((SkuDetails) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setPlanIndex(Integer PlanIndex) {
	}

	@Override
	public final void setSkuDetails(SkuDetails SkuDetails) {
		this.skuDetails = SkuDetails;
		synchronized (this) {
			// The OR keeps any bits already pending, so an earlier invalidateAll is not lost.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing the flags under the lock means a setter that runs during binding
			// marks a fresh pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String sku = null;
		String price = null;
		String title = null;
		SkuDetails skuDetails = this.skuDetails;

		// 12 is 4|8, so either a new SkuDetails or a full refresh triggers the work.
		if ((dirtyFlags & 12L) != 0 && skuDetails != null) {
			title = skuDetails.getTitle();
			sku = skuDetails.getSku();
			price = skuDetails.getPrice();
		}
		if ((dirtyFlags & 12L) != 0) {
			this.planRoot.setTag(skuDetails);
			this.selectRadio.setTag(skuDetails);

			// The sku ends in the plan length in days, after the last dot.
			int parseInt = Integer.parseInt(sku.substring(sku.lastIndexOf(".") + 1));
			// For example, a SKU ending ".90" shows "For 3 Month(s)" and one ending ".45" shows
			// "For 45  Day(s)".
			if (parseInt % 30 == 0) {
				this.priceText.setText(MessageFormat.format("For {0} Month(s)", Integer.valueOf(parseInt / 30)));
			} else {
				this.priceText.setText(MessageFormat.format("For {0}  Day(s)", Integer.valueOf(parseInt)));
			}

			// Keeps the text before the first "(", so "Pro (App)" becomes "Pro ".
			this.titleText.setText(title.substring(0, title.indexOf("(")));

			k3.g_2.b(this.periodText, price);
		}
	}
}

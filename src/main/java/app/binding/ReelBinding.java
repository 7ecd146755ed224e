/*
 * Binds a reel layout whose root FrameLayout is exposed as video, after checking that the included
 * reel controller contains the views it needs. The public constructor runs that check inside its
 * this(...) argument, because Java allows no statement before the delegating call. The layout has
 * no bound expressions, so executeBindings only clears the dirty flags, and setVariable accepts
 * ids 17, 13 and 25 and returns false for any other id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellarix.video.R;

import app.model.ReelsEntity;
import app.viewmodel.PurchaseViewModel;

public final class ReelBinding extends FrameBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These views take slots 1 to 4; slot 1, the reel controller, is the one
        // requireReelControls inspects.
        viewsWithIds.put(R.id.reel_controler, 1);
        viewsWithIds.put(R.id.exo_play_reel, 2);
        viewsWithIds.put(R.id.cover_image_view, 3);
        viewsWithIds.put(R.id.progress_small, 4);
    }

    public ReelBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root FrameLayout, and 1 to 4 come from viewsWithIds.
        this(bindingComponent, root,
             requireReelControls(ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds)));
    }

    private ReelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Fails when the included reel controller lacks one of its required views.
    private static Object[] requireReelControls(Object[] bindings) {
        Object controller = bindings[1];
        check: {
            // A missing controller skips every check and returns the bindings unchanged.
            if (controller != null) {
                View controllerView = (View) controller;
                // missingId is advanced just before each test, so when a test yields null the
                // exception names the id that failed. For example, if countTextView passes and
                // movie_reel_btn fails, the message names movie_reel_btn.
                int missingId = R.id.countTextView;
                if (androidx.appcompat.widget.l_2.K(R.id.countTextView, controllerView) != null) {
                    missingId = R.id.movie_reel_btn;
                    if (androidx.appcompat.widget.l_2.K(R.id.movie_reel_btn, controllerView) != null) {
                        missingId = R.id.reel_like_count;
                        if (androidx.appcompat.widget.l_2.K(R.id.reel_like_count, controllerView) != null) {
                            missingId = R.id.reel_share_button;
                            if (androidx.appcompat.widget.l_2.K(R.id.reel_share_button, controllerView) != null) {
                                missingId = R.id.vol_reels;
                                if (androidx.appcompat.widget.l_2.K(R.id.vol_reels, controllerView) != null) {
                                    // All five ids passed, so the labeled break jumps over the
                                    // throw.
                                    break check;
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message.
                String resourceName = controllerView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since this layout has no bound expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full rebind and keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            ReelsEntity reelItemModel = (ReelsEntity) variable;
        } else if (13 == variableId) {
            Integer count = (Integer) variable;
        } else {
            if (25 != variableId) {
                return false;
            }
            PurchaseViewModel viewModel = (PurchaseViewModel) variable;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

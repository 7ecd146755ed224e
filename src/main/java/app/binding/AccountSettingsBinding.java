/*
 * Binds an account and profile settings screen to a ProfileViewModel through Android data binding.
 * The constructor resolves the inflated view tree into a 23-slot array, hands most views to the
 * base class and creates eleven ClickListener objects whose source ids 1 to 11 route taps back
 * into onClick, which forwards them to the view model. Eight observable fields of the view model
 * are registered in slots 0 to 7, and onFieldChange turns a change in slot n into dirty bit 1<<n,
 * while setViewModel and invalidateAll set bits 0x1000 and 0x2000. executeBindings takes and
 * clears those bits under the object lock, then updates only the view groups whose masks they hit.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import app.form.BindingAdapters;
import app.viewmodel.ProfileViewModel;
import callback.ClickListener;
import java.text.MessageFormat;

public final class AccountSettingsBinding extends AccountSettingsBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps ids of layout views that carry no binding tag to fixed slots in the array built by
     * mapBindings; slots 0 to 17 hold the views cast in the constructor, so these five take 18 to
     * 22.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final MaterialTextView mUserNameView;
    public final ImageView mAvatarView;
    /**
     * Each listener holds this binding and a fixed source id (avatar 1, edit 2, help 3, plan 4,
     * email 5, version 6, photo 7, logout 8, rate 9, sign-out 10, support 11); onClick switches on
     * that id, so changing one number reroutes a tap.
     */
    public final ClickListener mLogoutListener;
    public final ClickListener mPlanListener;
    public final ClickListener mSupportListener;
    public final ClickListener mEmailListener;
    public final ClickListener mVersionListener;
    public final ClickListener mAvatarListener;
    public final ClickListener mRateListener;
    public final ClickListener mPhotoListener;
    public final ClickListener mHelpListener;
    public final ClickListener mEditListener;
    public final ClickListener mSignOutListener;

    static {
        VIEWS_WITH_IDS.put(R.id.layout1, 18);
        VIEWS_WITH_IDS.put(R.id.layout2, 19);
        VIEWS_WITH_IDS.put(R.id.tv_app_support, 20);
        VIEWS_WITH_IDS.put(R.id.tv_support_email, 21);
        VIEWS_WITH_IDS.put(R.id.tv_support_mobile, 22);
    }

    /**
     * Pending-update bits: bits 0 to 7 follow observable slots 0 to 7 (userName, avatarName,
     * planSelected, isSubscribed, isLoggedIn, avatarUrl, canUpgrade, avatarPath), 0x1000 means the
     * view model reference changed and 0x2000 means a full refresh. It starts at -1 so
     * hasPendingBindings reports work until the constructor's invalidateAll narrows it to 0x2000.
     * Apart from this initializer, every access in this class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 23-element array, tagged views in
        // their tag slots and the views listed in VIEWS_WITH_IDS in slots 18 to 22; the private
        // constructor then casts each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEWS_WITH_IDS));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[5], (ShapeableImageView)bindings[1], (MaterialTextView)bindings[6], (MaterialTextView)bindings[17], (MaterialTextView)bindings[11], (AppCompatButton)bindings[7], (MaterialTextView)bindings[10], (MaterialTextView)bindings[2], (MaterialTextView)bindings[13], (MaterialTextView)bindings[16], (MaterialTextView)bindings[15], (MaterialTextView)bindings[8], (MaterialTextView)bindings[12], (MaterialTextView)bindings[9], (MaterialTextView)bindings[14]);
        ConstraintLayout layout1 = (ConstraintLayout)bindings[18];
        LinearLayout layout2 = (LinearLayout)bindings[19];
        MaterialTextView appSupportText = (MaterialTextView)bindings[20];
        MaterialTextView supportEmailText = (MaterialTextView)bindings[21];
        MaterialTextView supportMobileText = (MaterialTextView)bindings[22];
        // Clearing the tags that mapBindings used to locate these views; setRootTag then ties the
        // root view to this binding instance.
        this.mPromoImage.setTag(null);
        this.mProfileImage.setTag(null);
        ((NestedScrollView)bindings[0]).setTag(null);
        this.mUserNameView = (MaterialTextView)bindings[3];
        this.mUserNameView.setTag(null);
        this.mAvatarView = (ImageView)bindings[4];
        this.mAvatarView.setTag(null);
        this.mPromoText.setTag(null);
        this.mVersionText.setTag(null);
        this.mSubscriptionText.setTag(null);
        this.mPromoButton.setTag(null);
        this.mEmailItem.setTag(null);
        this.mGreetingText.setTag(null);
        this.mLogoutItem.setTag(null);
        this.mSupportItem.setTag(null);
        this.mSignOutItem.setTag(null);
        this.mHelpItem.setTag(null);
        this.mPhotoItem.setTag(null);
        this.mPlanItem.setTag(null);
        this.mRateItem.setTag(null);
        this.setRootTag(root);
        this.mLogoutListener = new ClickListener(this, 8);
        this.mPlanListener = new ClickListener(this, 4);
        this.mSupportListener = new ClickListener(this, 11);
        this.mEmailListener = new ClickListener(this, 5);
        this.mVersionListener = new ClickListener(this, 6);
        this.mAvatarListener = new ClickListener(this, 1);
        this.mRateListener = new ClickListener(this, 9);
        this.mPhotoListener = new ClickListener(this, 7);
        this.mHelpListener = new ClickListener(this, 3);
        this.mEditListener = new ClickListener(this, 2);
        this.mSignOutListener = new ClickListener(this, 10);
        // Replaces the initial -1 with 0x2000 and requests a rebind, so the first executeBindings
        // fills every view and attaches all click listeners.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProfileViewModel viewModel;
        boolean hasViewModel;
        switch(sourceId) {
            case 1:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    // Source 1 comes from the avatar view: a logged-in user gets
                    // postMenuAction(1), anyone else gets postMenuAction(7).
                    if (viewModel.isLoggedIn.a) {
                        viewModel.postMenuAction(1);
                    } else {
                        viewModel.postMenuAction(7);
                    }
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 4:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 5:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 6:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 7:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 8:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 9:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 10:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            case 11:
                viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
        }

    }

    @Override
    public final void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4096;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.mViewModel;
        androidx.databinding.k_2 userName;
        androidx.databinding.j_2 isLoggedIn;
        int guestVisibility;
        androidx.databinding.n_2 avatarStyle;
        androidx.databinding.k_2 avatarUrl;
        androidx.databinding.k_2 avatarPath;
        boolean upgradeAvailable;
        boolean subscribed;
        int promoVisibility;
        androidx.databinding.k_2 avatarName;
        int loggedInVisibility;
        // 0x30ff is the union of all eight observable bits with 0x1000 and 0x2000; when the
        // snapshot misses it, every local takes a neutral default (null, false or 0) and no view
        // section below matches either.
        if ((0x30ffL & dirtyFlags) != 0L) {
            // User name and login state
            if ((dirtyFlags & 0x3011L) != 0L) {
                if (viewModel != null) {
                    userName = viewModel.userName;
                    isLoggedIn = viewModel.isLoggedIn;
                } else {
                    userName = null;
                    isLoggedIn = null;
                }
                // Registering slots 0 and 4 attaches a change listener to each observable, so
                // later changes come back through onFieldChange with that slot number; passing
                // null, as happens when the view model is null, drops the slot's earlier
                // registration.
                updateRegistration(0, userName);
                updateRegistration(4, isLoggedIn);
                if ((dirtyFlags & 0x3001L) != 0L && userName != null) {
                    String userNameValue = (String) userName.a;
                }
                // Login values are recomputed only for bit 16, 0x1000 or 0x2000; a userName-only
                // change (bit 1) leaves both visibilities at 0, but the views that use them are
                // skipped too because their section tests the same 0x3010 mask.
                long loginDirtyFlags = dirtyFlags & 0x3010L;
                if (loginDirtyFlags != 0L) {
                    boolean loggedIn;
                    if (isLoggedIn != null) {
                        loggedIn = isLoggedIn.a;
                    } else {
                        loggedIn = false;
                    }
                    if (loginDirtyFlags != 0L) {
                        dirtyFlags |= loggedIn ? 32768L : 16384L;
                    }
                    // Logged-in rows and guest rows get opposite visibilities: loggedIn true gives
                    // loggedInVisibility VISIBLE and guestVisibility GONE, while false or a null
                    // observable gives the reverse.
                    if (loggedIn) {
                        loggedInVisibility = View.VISIBLE;
                    } else {
                        loggedInVisibility = View.GONE;
                    }
                    boolean notLoggedIn = !loggedIn;
                    if ((dirtyFlags & 0x3010L) != 0L) {
                        dirtyFlags |= notLoggedIn ? 524288L : 262144L;
                    }
                    if (notLoggedIn) {
                        guestVisibility = View.VISIBLE;
                    } else {
                        guestVisibility = View.GONE;
                    }
                } else {
                    guestVisibility = 0;
                    loggedInVisibility = 0;
                }
            } else {
                userName = null;
                isLoggedIn = null;
                guestVisibility = 0;
                loggedInVisibility = 0;
            }
            // Profile image sources
            if ((dirtyFlags & 0x30a6L) != 0L) {
                // 0x30a6 is bits 2, 4, 32 and 128 (avatarName, planSelected, avatarUrl,
                // avatarPath) plus 0x1000 and 0x2000; all four are re-read together even when only
                // one changed, and the image adapter below receives them together.
                if (viewModel != null) {
                    avatarName = viewModel.avatarName;
                    avatarStyle = viewModel.planSelected;
                    avatarUrl = viewModel.avatarUrl;
                    avatarPath = viewModel.avatarPath;
                } else {
                    avatarUrl = null;
                    avatarPath = null;
                    avatarName = null;
                    avatarStyle = null;
                }
                // Slots 1, 2, 5 and 7 must match the onFieldChange cases that set bits 2, 4, 32
                // and 128; a mismatch would make a change in one observable redraw the wrong
                // section.
                updateRegistration(1, avatarName);
                updateRegistration(2, avatarStyle);
                updateRegistration(5, avatarUrl);
                updateRegistration(7, avatarPath);
                if ((dirtyFlags & 0x3002L) != 0L && avatarName != null) {
                    String avatarNameValue = (String) avatarName.a;
                }
                if ((dirtyFlags & 0x3020L) != 0L && avatarUrl != null) {
                    String avatarUrlValue = (String) avatarUrl.a;
                }
                if ((dirtyFlags & 0x3080L) != 0L && avatarPath != null) {
                    String avatarPathValue = (String) avatarPath.a;
                }
            } else {
                avatarUrl = null;
                avatarPath = null;
                avatarName = null;
                avatarStyle = null;
            }
            // Subscription state
            if ((dirtyFlags & 0x3048L) != 0L) {
                androidx.databinding.j_2 isSubscribed;
                androidx.databinding.j_2 canUpgrade;
                // Runs for bit 8 (isSubscribed), bit 64 (canUpgrade) or a view model change or
                // refresh; both flags are read whichever one changed, since the subscription text
                // depends on both.
                if (viewModel != null) {
                    isSubscribed = viewModel.isSubscribed;
                    canUpgrade = viewModel.canUpgrade;
                } else {
                    canUpgrade = null;
                    isSubscribed = null;
                }
                updateRegistration(3, isSubscribed);
                updateRegistration(6, canUpgrade);
                if (isSubscribed != null) {
                    subscribed = isSubscribed.a;
                } else {
                    subscribed = false;
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    dirtyFlags |= subscribed ? 131072L : 65536L;
                }
                upgradeAvailable = canUpgrade != null ? canUpgrade.a : false;
                // promoVisibility is computed only for the isSubscribed bit or a view model change
                // or refresh, matching the promo section's 0x3008 test, so a canUpgrade-only
                // change leaves the promo views alone; subscribed false gives VISIBLE, true gives
                // GONE.
                if ((dirtyFlags & 0x3008L) != 0L) {
                    promoVisibility = subscribed ? View.GONE : View.VISIBLE;
                } else {
                    promoVisibility = 0;
                }
            } else {
                upgradeAvailable = false;
                subscribed = false;
                promoVisibility = 0;
            }
        } else {
            upgradeAvailable = false;
            userName = null;
            isLoggedIn = null;
            guestVisibility = 0;
            promoVisibility = 0;
            avatarUrl = null;
            avatarPath = null;
            avatarName = null;
            loggedInVisibility = 0;
            avatarStyle = null;
            subscribed = false;
        }
        // The promo image, text and button share one visibility, so they appear together only for
        // a user who is not subscribed.
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.mPromoImage.setVisibility(promoVisibility);
            mPromoText.setVisibility(promoVisibility);
            mPromoButton.setVisibility(promoVisibility);
        }
        // Passes the observables themselves rather than their current values, plus planSelected
        // and the ic_user drawable resolved from the profile image's context.
        if ((dirtyFlags & 0x30a6L) != 0L) {
            ShapeableImageView profileImage = this.mProfileImage;
            BindingAdapters.loadProfileImage(profileImage, avatarUrl, avatarPath, avatarName,
                    AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_user), avatarStyle);
        }
        // Shows the user name's value when the logged-in flag is true and the default_guest string
        // otherwise; changes to userName or isLoggedIn both reach here because 0x3011 includes
        // bits 1 and 16.
        if ((0x3011L & dirtyFlags) != 0L) {
            MaterialTextView userNameView = mUserNameView;
            String guestName = userNameView.getResources().getString(R.string.default_guest);
            if (isLoggedIn.a) {
                userNameView.setText((CharSequence) userName.a);
            } else {
                userNameView.setText(guestName);
            }
        }
        // Bit 0x2000 is set only by invalidateAll, so this section attaches all eleven click
        // listeners and formats the version line once per full refresh, not on every view model
        // change. The subscription text gets mVersionListener (id 6) and the promo button
        // mEditListener (id 2). The version line fills the app_version pattern through
        // MessageFormat with a fixed name and number.
        if ((0x2000L & dirtyFlags) != 0L) {
            mAvatarView.setOnClickListener(mAvatarListener);
            MaterialTextView versionText = mVersionText;
            versionText.setText(MessageFormat.format(versionText.getResources().getString(R.string.app_version), "5.0.5-prod",
                    Integer.valueOf(94)));
            this.mSubscriptionText.setOnClickListener(mVersionListener);
            mPromoButton.setOnClickListener(mEditListener);
            mEmailItem.setOnClickListener(mEmailListener);
            mLogoutItem.setOnClickListener(mLogoutListener);
            mSupportItem.setOnClickListener(mSupportListener);
            mSignOutItem.setOnClickListener(mSignOutListener);
            this.mHelpItem.setOnClickListener(mHelpListener);
            this.mPhotoItem.setOnClickListener(mPhotoListener);
            this.mPlanItem.setOnClickListener(mPlanListener);
            this.mRateItem.setOnClickListener(mRateListener);
        }
        // Three outcomes: not subscribed shows buy_plan; subscribed with an upgrade available
        // shows upgrade_plan; subscribed without one hides the text, so subscribed true and
        // canUpgrade false gives GONE.
        if ((0x3048L & dirtyFlags) != 0L) {
            MaterialTextView subscriptionText = this.mSubscriptionText;
            Boolean subscribedValue = subscribed;
            Boolean upgradeValue = upgradeAvailable;
            Context context = subscriptionText.getContext();
            if (subscribedValue) {
                if (upgradeValue) {
                    subscriptionText.setText(context.getString(R.string.upgrade_plan));
                    subscriptionText.setVisibility(View.VISIBLE);
                } else {
                    subscriptionText.setVisibility(View.GONE);
                }
            } else {
                subscriptionText.setText(context.getString(R.string.buy_plan));
                subscriptionText.setVisibility(View.VISIBLE);
            }
        }
        // The email, sign-out and help items follow loggedInVisibility, the support item follows
        // guestVisibility, and the greeting reads "Hi," or "Guest" from the same flag.
        if ((dirtyFlags & 0x3010L) != 0L) {
            mEmailItem.setVisibility(loggedInVisibility);
            TextView greetingText = this.mGreetingText;
            if (isLoggedIn.a) {
                greetingText.setText("Hi,");
            } else {
                greetingText.setText("Guest");
            }
            mSupportItem.setVisibility(guestVisibility);
            mSignOutItem.setVisibility(loggedInVisibility);
            this.mHelpItem.setVisibility(loggedInVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        androidx.databinding.k_2 observableField;
        androidx.databinding.j_2 observableBoolean;
        androidx.databinding.n_2 observableValue;
        switch(localFieldId) {
            case 0:
                observableField = (androidx.databinding.k_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    break;
                }
                return false;
            case 1:
                observableField = (androidx.databinding.k_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    break;
                }
                return false;
            case 2:
                observableValue = (androidx.databinding.n_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                    break;
                }
                return false;
            case 3:
                observableBoolean = (androidx.databinding.j_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                    break;
                }
                return false;
            case 4:
                observableBoolean = (androidx.databinding.j_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }
                    break;
                }
                return false;
            case 5:
                observableField = (androidx.databinding.k_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                    }
                    break;
                }
                return false;
            case 6:
                observableBoolean = (androidx.databinding.j_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 64L;
                    }
                    break;
                }
                return false;
            case 7:
                observableField = (androidx.databinding.k_2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128L;
                    }
                    break;
                }
                return false;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (9 == variableId) {
            Integer integerValue = (Integer)value;
        } else if (2 == variableId) {
            Boolean booleanValue = (Boolean)value;
        } else if (21 == variableId) {
            String firstText = (String)value;
        } else if (24 == variableId) {
            String secondText = (String)value;
        } else {
            if (25 != variableId) {
                handled = false;
                return handled;
            }

            this.setViewModel((ProfileViewModel)value);
        }

        handled = true;
        return handled;
    }
}

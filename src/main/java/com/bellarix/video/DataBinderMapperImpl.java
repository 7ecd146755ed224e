/*
 * Resolves data-binding layouts for this module by turning an integer layout resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, then switching on that number to check the
 * root view's tag and build the matching ViewDataBinding subclass. getLayoutId runs the reverse
 * path, from a tag string back to a resource id, through InnerLayoutIdLookup. Binding-variable ids
 * are turned into names through InnerBrLookup, and collectDependencies returns two further
 * mappers. Every table is static and filled in a static initializer when its class first loads,
 * and the code here only reads it after that. The tables must agree: each layout needs a local
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with the matching tag string, and an
 * InnerLayoutIdLookup entry under that same string.
 */
package com.bellarix.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountFormBinding;
import app.binding.AccountSettingsBinding;
import app.binding.BalanceTextBinding;
import app.binding.CardBindingImpl;
import app.binding.ChangePasswordBinding;
import app.binding.ClickableItemBinding;
import app.binding.ClickableItemBinding2;
import app.binding.ContinueWatchingBinding;
import app.binding.DetailBindingImpl;
import app.binding.DownloadItemBinding;
import app.binding.DownloadSettingsBinding;
import app.binding.DurationOptionItemBinding;
import app.binding.EditCardBinding;
import app.binding.EditProfileBindingImpl;
import app.binding.FragmentSettingsBinding;
import app.binding.GridContentBinding;
import app.binding.GridListBinding;
import app.binding.HomeBinding;
import app.binding.ItemOptionBinding;
import app.binding.LandscapePosterBinding;
import app.binding.LiveListBinding;
import app.binding.ListBindingImpl;
import app.binding.ListItemBinding;
import app.binding.MainNavBindingImpl;
import app.binding.MediaItemCardBinding;
import app.binding.NoDownloadListBinding;
import app.binding.OtpBindingImpl;
import app.binding.OtpFormBindingImpl;
import app.binding.ParentalLockBindingImpl;
import app.binding.PaymentBinding;
import app.binding.PinEntryBinding;
import app.binding.PlanItemBinding;
import app.binding.PlanItemBinding2;
import app.binding.PlanUpgradeBinding;
import app.binding.PremiumFragmentBinding;
import app.binding.PriceLabelBindingImpl;
import app.binding.ProgressMessageBinding;
import app.binding.QualityOptionsBinding;
import app.binding.RatingTagsBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.ReelBinding;
import app.binding.RegisterBinding;
import app.binding.SearchBinding;
import app.binding.SettingsScreenBinding;
import app.binding.SettingsSwitchBinding;
import app.binding.SignInFormBinding;
import app.binding.SkuItemBinding;
import app.binding.SubscriptionBinding;
import app.binding.SubscriptionBinding2;
import app.binding.SubscriptionListBinding;
import app.binding.TrailerPlayerBinding;
import app.binding.UpcomingItemBindingImpl;
import app.binding.VideoDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper method and keeps no per-instance state, so any
 * number of instances behave the same. Adding a layout means touching five places in step: a new
 * constant, its put in the static block, a switch case in getDataBinder, the tag entry in
 * InnerLayoutIdLookup, and the initial sizes of the two tables if they should still match the
 * entry count.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 53 with no gaps, and none is 0. SparseIntArray.get returns
   * 0 for a missing key, so 0 is kept free to mean "not a layout of this module". A new constant
   * must therefore be positive and must not reuse an existing value, or two layouts would share
   * one switch case.
   */
  private static final int LAYOUT_ACTIVITYLAYOUTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMAINBOTTONNAV = 2;

  private static final int LAYOUT_DOWNLOADITEM = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTCONTENTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTDONWLOADLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTHELPANDSUPPORTLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 8;

  private static final int LAYOUT_FRAGMENTMORELAYOUT = 9;

  private static final int LAYOUT_FRAGMENTMYPROFILELAYOUT = 10;

  private static final int LAYOUT_FRAGMENTOTPLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTPRICELIST = 12;

  private static final int LAYOUT_FRAGMENTREEL = 13;

  private static final int LAYOUT_FRAGMENTREFER = 14;

  private static final int LAYOUT_FRAGMENTREGISTERWITHALLFIREBASELAYOUT = 15;

  private static final int LAYOUT_FRAGMENTSECURITYLOCK = 16;

  private static final int LAYOUT_FRAGMENTSETNEWPASSWORDLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTSETTINGLAYOUT2 = 18;

  private static final int LAYOUT_FRAGMENTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTSETTINGSCHECKBOX = 20;

  private static final int LAYOUT_FRAGMENTSETTINGSNEXT = 21;

  private static final int LAYOUT_FRAGMENTSUBS = 22;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 23;

  private static final int LAYOUT_FRAGMENTUPCOMINGLAYOUT = 24;

  private static final int LAYOUT_FRAGMENTVIDEOQUALITY = 25;

  private static final int LAYOUT_HOMETOPLAYOUT = 26;

  private static final int LAYOUT_INAPPITEMSUBSCRIPTIONLAYOUTBINDING = 27;

  private static final int LAYOUT_ITEMHOMESHOWSLAYOUT = 28;

  private static final int LAYOUT_ITEMREEL = 29;

  private static final int LAYOUT_ITEMSUBSRIPTIONLAYOUT = 30;

  private static final int LAYOUT_ITEMUPCOMPING = 31;

  private static final int LAYOUT_LAYOUTCONTENTITEM = 32;

  private static final int LAYOUT_LAYOUTCONTENTMOREITEM = 33;

  private static final int LAYOUT_LAYOUTCONTINUEWATCH = 34;

  private static final int LAYOUT_LAYOUTCURRENTSUBSCRIPTIONBOX = 35;

  private static final int LAYOUT_LAYOUTCURRENTSUBSCRIPTIONBOX1 = 36;

  private static final int LAYOUT_LAYOUTFRAGMENTSEARCH = 37;

  private static final int LAYOUT_LAYOUTLISTGOOGLEINAPP = 38;

  private static final int LAYOUT_LAYOUTPGITEM = 39;

  private static final int LAYOUT_LAYOUTPOSTERITEMS = 40;

  private static final int LAYOUT_LAYOUTSEARCHITEM = 41;

  /**
   * Named for the layout resource "main", and mapped below to HomeBinding; the switch treats it
   * like any other layout.
   */
  private static final int LAYOUT_MAIN = 42;

  private static final int LAYOUT_MOREEPISODELAYOUT = 43;

  private static final int LAYOUT_NEWINAPPITEMSUBSCRIPTIONLAYOUT = 44;

  private static final int LAYOUT_NEWLAYOUTLISTGOOGLEINAPP = 45;

  private static final int LAYOUT_NEWPRICEITEMOLDAPP = 46;

  private static final int LAYOUT_NEWFRAGMENTPRICELIST = 47;

  private static final int LAYOUT_PARENTALLOCKUI = 48;

  private static final int LAYOUT_RATINGCARD = 49;

  private static final int LAYOUT_REGISTRATIONLAYOUT = 50;

  private static final int LAYOUT_UPIAPPLISTITEM = 51;

  private static final int LAYOUT_UPIAPPLISTLAYOUT = 52;

  /**
   * The constant name differs from the layout it stands for, bellarix_login_layout. Only the
   * numeric value is used, so lookups are unaffected, but searching by layout name will not find
   * this constant.
   */
  private static final int LAYOUT_VOOVILOGINLAYOUT = 53;

  /**
   * Maps a resource id from R.layout to one of the local numbers above. The initial size of 53
   * equals the number of puts in the static block; it is a sizing hint, not a limit. The field is
   * public and mutable, yet getDataBinder relies on it only ever holding the 53 pairs put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Keys are the resource ids from the generated R class and values are the constants above, so
    // the switch in getDataBinder can use compact case labels instead of resource ids.
    // SparseIntArray.put replaces the value of an existing key, so two puts with the same resource
    // id would leave only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_details, LAYOUT_ACTIVITYLAYOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_botton_nav, LAYOUT_ACTIVITYMAINBOTTONNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item, LAYOUT_DOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_layout, LAYOUT_FRAGMENTCONFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_details, LAYOUT_FRAGMENTCONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donwload_layout, LAYOUT_FRAGMENTDONWLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_support_layout, LAYOUT_FRAGMENTHELPANDSUPPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_layout, LAYOUT_FRAGMENTMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_layout, LAYOUT_FRAGMENTMYPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_layout, LAYOUT_FRAGMENTOTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reel, LAYOUT_FRAGMENTREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer, LAYOUT_FRAGMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_with_all_firebase_layout, LAYOUT_FRAGMENTREGISTERWITHALLFIREBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_lock, LAYOUT_FRAGMENTSECURITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_new_password_layout, LAYOUT_FRAGMENTSETNEWPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_layout_2, LAYOUT_FRAGMENTSETTINGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_checkbox, LAYOUT_FRAGMENTSETTINGSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_next, LAYOUT_FRAGMENTSETTINGSNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subs, LAYOUT_FRAGMENTSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_layout, LAYOUT_FRAGMENTUPCOMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_quality, LAYOUT_FRAGMENTVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_layout, LAYOUT_HOMETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inapp_item_subscription_layout_binding, LAYOUT_INAPPITEMSUBSCRIPTIONLAYOUTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shows_layout, LAYOUT_ITEMHOMESHOWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reel, LAYOUT_ITEMREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsription_layout, LAYOUT_ITEMSUBSRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcomping, LAYOUT_ITEMUPCOMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_item, LAYOUT_LAYOUTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_more_item, LAYOUT_LAYOUTCONTENTMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_continue_watch, LAYOUT_LAYOUTCONTINUEWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_subscription_box, LAYOUT_LAYOUTCURRENTSUBSCRIPTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_current_subscription_box_1, LAYOUT_LAYOUTCURRENTSUBSCRIPTIONBOX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_search, LAYOUT_LAYOUTFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_googleinapp, LAYOUT_LAYOUTLISTGOOGLEINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pg_item, LAYOUT_LAYOUTPGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_items, LAYOUT_LAYOUTPOSTERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_item, LAYOUT_LAYOUTSEARCHITEM);
    // The resource named main maps to LAYOUT_MAIN (42), and the switch builds a HomeBinding for it
    // when the view's tag is "layout/main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_episode_layout, LAYOUT_MOREEPISODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_inapp_item_subscription_layout, LAYOUT_NEWINAPPITEMSUBSCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_layout_list_google_inapp, LAYOUT_NEWLAYOUTLISTGOOGLEINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_priceitem_old_app, LAYOUT_NEWPRICEITEMOLDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newfragment_price_list, LAYOUT_NEWFRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parental_lock_ui, LAYOUT_PARENTALLOCKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_card, LAYOUT_RATINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_layout, LAYOUT_REGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_app_list_item, LAYOUT_UPIAPPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_app_list_layout, LAYOUT_UPIAPPLISTLAYOUT);
    // The last entry pairs bellarix_login_layout with LAYOUT_VOOVILOGINLAYOUT (53), the highest
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bellarix_login_layout, LAYOUT_VOOVILOGINLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The path is: resource id, then local number, then
   * tag check, then a new binding object built from the component and the view. A null result
   * means the id is not one of this module's layouts. A known id whose view has a null or
   * non-matching tag throws instead of returning null, so a mismatch between view and layout
   * surfaces at once.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: layoutId equal to R.layout.item_reel gives 29 (LAYOUT_ITEMREEL). Any resource id
    // not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on. For any other id, including one from another module, the
    // method skips all checks and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag on the root view names which layout file produced it. The case below compares it
      // with the exact string that InnerLayoutIdLookup also uses as a key, so both directions of
      // the mapping depend on the same text.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so this fails with a
      // RuntimeException rather than building a binding for the wrong view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds exactly one binding class. Any other
      // tag, including a tag that is not a String at all, reaches that case's
      // IllegalArgumentException, whose message quotes the received tag. No case falls through to
      // another, because each one either returns or throws.
      switch(localizedLayoutId) {
        // Example: for activity_layout_details the root tag must be
        // "layout/activity_layout_details_0", which yields a TrailerPlayerBinding.
        case  LAYOUT_ACTIVITYLAYOUTDETAILS: {
          if("layout/activity_layout_details_0".equals(tag)) {
            // The binding class name does not follow the layout name, so the only link between
            // this layout and TrailerPlayerBinding is this line; renaming either side means
            // editing it here.
            return new TrailerPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINBOTTONNAV: {
          if("layout/activity_main_botton_nav_0".equals(tag)) {
            return new MainNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_botton_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADITEM: {
          if("layout/download_item_0".equals(tag)) {
            return new DownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONLAYOUT: {
          if("layout/fragment_confirmation_layout_0".equals(tag)) {
            return new ProgressMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTDETAILS: {
          if("layout/fragment_content_details_0".equals(tag)) {
            return new VideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONWLOADLAYOUT: {
          if("layout/fragment_donwload_layout_0".equals(tag)) {
            return new NoDownloadListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donwload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPANDSUPPORTLAYOUT: {
          if("layout/fragment_help_and_support_layout_0".equals(tag)) {
            return new AccountFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_and_support_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if("layout/fragment_home_layout_0".equals(tag)) {
            // fragment_home_layout builds DetailBindingImpl, not a class named after home. Go by
            // this line when tracing which binding serves that layout.
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORELAYOUT: {
          if("layout/fragment_more_layout_0".equals(tag)) {
            return new AccountSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILELAYOUT: {
          if("layout/fragment_my_profile_layout_0".equals(tag)) {
            return new EditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPLAYOUT: {
          if("layout/fragment_otp_layout_0".equals(tag)) {
            return new OtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICELIST: {
          if("layout/fragment_price_list_0".equals(tag)) {
            return new SubscriptionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREEL: {
          if("layout/fragment_reel_0".equals(tag)) {
            return new LiveListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFER: {
          if("layout/fragment_refer_0".equals(tag)) {
            return new EditCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERWITHALLFIREBASELAYOUT: {
          // The tag string must match the long layout name exactly. A typo here would make every
          // inflation of that layout throw, even though the id lookup succeeds.
          if("layout/fragment_register_with_all_firebase_layout_0".equals(tag)) {
            return new OtpFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_with_all_firebase_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYLOCK: {
          if("layout/fragment_security_lock_0".equals(tag)) {
            return new PinEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETNEWPASSWORDLAYOUT: {
          if("layout/fragment_set_new_password_layout_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_new_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLAYOUT2: {
          if("layout/fragment_setting_layout_2_0".equals(tag)) {
            return new SettingsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCHECKBOX: {
          if("layout/fragment_settings_checkbox_0".equals(tag)) {
            return new SettingsSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSNEXT: {
          if("layout/fragment_settings_next_0".equals(tag)) {
            return new DownloadSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_next is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBS: {
          if("layout/fragment_subs_0".equals(tag)) {
            return new CardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if("layout/fragment_subscription_0".equals(tag)) {
            return new PaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGLAYOUT: {
          if("layout/fragment_upcoming_layout_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOQUALITY: {
          if("layout/fragment_video_quality_0".equals(tag)) {
            return new QualityOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPLAYOUT: {
          if("layout/home_top_layout_0".equals(tag)) {
            return new PlanUpgradeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPITEMSUBSCRIPTIONLAYOUTBINDING: {
          if("layout/inapp_item_subscription_layout_binding_0".equals(tag)) {
            return new PlanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inapp_item_subscription_layout_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHOWSLAYOUT: {
          if("layout/item_home_shows_layout_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_shows_layout is invalid. Received: " + tag);
        }
        // Traced example: a view with tag "layout/item_reel_0" inflated from R.layout.item_reel
        // passes the table lookup (29) and the tag check, and a new ReelBinding is returned.
        case  LAYOUT_ITEMREEL: {
          if("layout/item_reel_0".equals(tag)) {
            return new ReelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSRIPTIONLAYOUT: {
          if("layout/item_subsription_layout_0".equals(tag)) {
            return new PlanItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subsription_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMPING: {
          if("layout/item_upcomping_0".equals(tag)) {
            return new UpcomingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_upcomping is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTITEM: {
          if("layout/layout_content_item_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTMOREITEM: {
          if("layout/layout_content_more_item_0".equals(tag)) {
            return new MediaItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTINUEWATCH: {
          if("layout/layout_continue_watch_0".equals(tag)) {
            return new ContinueWatchingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_continue_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCURRENTSUBSCRIPTIONBOX: {
          if("layout/layout_current_subscription_box_0".equals(tag)) {
            return new BalanceTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_subscription_box is invalid. Received: " + tag);
        }
        // This layout and the one in the case above differ only by the "_1" in the name, and each
        // has its own tag string: "layout/layout_current_subscription_box_1_0" here,
        // "layout/layout_current_subscription_box_0" above.
        case  LAYOUT_LAYOUTCURRENTSUBSCRIPTIONBOX1: {
          if("layout/layout_current_subscription_box_1_0".equals(tag)) {
            return new PriceLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_current_subscription_box_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTSEARCH: {
          if("layout/layout_fragment_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTGOOGLEINAPP: {
          if("layout/layout_list_googleinapp_0".equals(tag)) {
            return new SubscriptionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_googleinapp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPGITEM: {
          if("layout/layout_pg_item_0".equals(tag)) {
            return new ClickableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTERITEMS: {
          if("layout/layout_poster_items_0".equals(tag)) {
            return new LandscapePosterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHITEM: {
          if("layout/layout_search_item_0".equals(tag)) {
            return new ClickableItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN: {
          if("layout/main_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREEPISODELAYOUT: {
          if("layout/more_episode_layout_0".equals(tag)) {
            return new GridContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_episode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWINAPPITEMSUBSCRIPTIONLAYOUT: {
          if("layout/new_inapp_item_subscription_layout_0".equals(tag)) {
            return new SkuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_inapp_item_subscription_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAYOUTLISTGOOGLEINAPP: {
          if("layout/new_layout_list_google_inapp_0".equals(tag)) {
            return new PremiumFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_layout_list_google_inapp is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPRICEITEMOLDAPP: {
          if("layout/new_priceitem_old_app_0".equals(tag)) {
            return new DurationOptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_priceitem_old_app is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTPRICELIST: {
          if("layout/newfragment_price_list_0".equals(tag)) {
            return new SubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for newfragment_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTALLOCKUI: {
          if("layout/parental_lock_ui_0".equals(tag)) {
            return new ParentalLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for parental_lock_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGCARD: {
          if("layout/rating_card_0".equals(tag)) {
            return new RatingTagsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_card is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLAYOUT: {
          if("layout/registration_layout_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for registration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPIAPPLISTITEM: {
          if("layout/upi_app_list_item_0".equals(tag)) {
            return new ItemOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upi_app_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPIAPPLISTLAYOUT: {
          if("layout/upi_app_list_layout_0".equals(tag)) {
            return new GridListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upi_app_list_layout is invalid. Received: " + tag);
        }
        // Uses the constant LAYOUT_VOOVILOGINLAYOUT, but the tag checked is the one for
        // bellarix_login_layout, which produces a SignInFormBinding.
        case  LAYOUT_VOOVILOGINLAYOUT: {
          if("layout/bellarix_login_layout_0".equals(tag)) {
            return new SignInFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bellarix_login_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table lookup gave 0. The same method of another mapper can then be
    // tried for the id.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. It never throws: an unknown or null tag
   * gives 0, the same "not found" value the int table uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A HashMap lookup with a null key returns the value stored under null, and none is stored, so
    // this check only makes the null case explicit and avoids the lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_reel_0" gives R.layout.item_reel, while "layout/item_reel" without the
    // suffix gives null, and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer when one is found. The null check comes first, because unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. Every input returns null, apart
   * from one case: a known layout whose first view has no tag, which throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to inspect, so it returns null before indexing
    // views[0] would fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view method; 0 again means the id is not a
    // layout of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a non-null tag, since this
    // method has no switch that builds a binding.
    return null;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for a key it does not hold, so any id outside 0 to 26 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: 10 gives "item", 25 gives "viewModel", and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted together with this one. A new list is built on every
   * call, so a caller may change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies(
  ) {
    // The initial size of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds a mapper from another package. Any layouts it handles are resolved there, not by the
    // switch above.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index table for binding-variable names, read only by convertBrIdToString. The key order is
   * alphabetical by name, starting with "_all".
   */
  public static final class InnerBrLookup {
    /**
     * The initial size of 27 matches the keys 0 through 26 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 0 is "_all", which comes first because the names are sorted alphabetically.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonTag");
      sKeys.put(2, "checked");
      sKeys.put(3, "contentEntity");
      sKeys.put(4, "contentItemAdapter");
      sKeys.put(5, "contentList");
      sKeys.put(6, "googleInAppPackageListViewModel");
      sKeys.put(7, "handler");
      sKeys.put(8, "helpModel");
      sKeys.put(9, "idTag");
      sKeys.put(10, "item");
      sKeys.put(11, "loginUser");
      sKeys.put(12, "pgItems");
      sKeys.put(13, "position");
      sKeys.put(14, "posterEntity");
      sKeys.put(15, "priceItem");
      sKeys.put(16, "reelAdapter");
      sKeys.put(17, "reelsItems");
      sKeys.put(18, "settings");
      sKeys.put(19, "showMore");
      sKeys.put(20, "sku");
      sKeys.put(21, "stringData");
      sKeys.put(22, "title");
      sKeys.put(23, "upcomingItems");
      sKeys.put(24, "valueData");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "watchEntity");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id, the reverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP plus the switch. getLayoutId is its only reader here.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by the exact strings the switch compares against, so a tag accepted by getDataBinder
     * always has an entry here. The 53 passed in is a sizing hint for the HashMap, not a cap on
     * entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Every key is "layout/" followed by the layout name and "_0". Example:
      // "layout/activity_layout_details_0" maps to R.layout.activity_layout_details.
      sKeys.put("layout/activity_layout_details_0", R.layout.activity_layout_details);
      sKeys.put("layout/activity_main_botton_nav_0", R.layout.activity_main_botton_nav);
      sKeys.put("layout/download_item_0", R.layout.download_item);
      sKeys.put("layout/fragment_confirmation_layout_0", R.layout.fragment_confirmation_layout);
      sKeys.put("layout/fragment_content_details_0", R.layout.fragment_content_details);
      sKeys.put("layout/fragment_donwload_layout_0", R.layout.fragment_donwload_layout);
      sKeys.put("layout/fragment_help_and_support_layout_0", R.layout.fragment_help_and_support_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_more_layout_0", R.layout.fragment_more_layout);
      sKeys.put("layout/fragment_my_profile_layout_0", R.layout.fragment_my_profile_layout);
      sKeys.put("layout/fragment_otp_layout_0", R.layout.fragment_otp_layout);
      sKeys.put("layout/fragment_price_list_0", R.layout.fragment_price_list);
      sKeys.put("layout/fragment_reel_0", R.layout.fragment_reel);
      sKeys.put("layout/fragment_refer_0", R.layout.fragment_refer);
      sKeys.put("layout/fragment_register_with_all_firebase_layout_0", R.layout.fragment_register_with_all_firebase_layout);
      sKeys.put("layout/fragment_security_lock_0", R.layout.fragment_security_lock);
      sKeys.put("layout/fragment_set_new_password_layout_0", R.layout.fragment_set_new_password_layout);
      sKeys.put("layout/fragment_setting_layout_2_0", R.layout.fragment_setting_layout_2);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_checkbox_0", R.layout.fragment_settings_checkbox);
      sKeys.put("layout/fragment_settings_next_0", R.layout.fragment_settings_next);
      sKeys.put("layout/fragment_subs_0", R.layout.fragment_subs);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_upcoming_layout_0", R.layout.fragment_upcoming_layout);
      sKeys.put("layout/fragment_video_quality_0", R.layout.fragment_video_quality);
      sKeys.put("layout/home_top_layout_0", R.layout.home_top_layout);
      sKeys.put("layout/inapp_item_subscription_layout_binding_0", R.layout.inapp_item_subscription_layout_binding);
      sKeys.put("layout/item_home_shows_layout_0", R.layout.item_home_shows_layout);
      sKeys.put("layout/item_reel_0", R.layout.item_reel);
      sKeys.put("layout/item_subsription_layout_0", R.layout.item_subsription_layout);
      sKeys.put("layout/item_upcomping_0", R.layout.item_upcomping);
      sKeys.put("layout/layout_content_item_0", R.layout.layout_content_item);
      sKeys.put("layout/layout_content_more_item_0", R.layout.layout_content_more_item);
      sKeys.put("layout/layout_continue_watch_0", R.layout.layout_continue_watch);
      sKeys.put("layout/layout_current_subscription_box_0", R.layout.layout_current_subscription_box);
      sKeys.put("layout/layout_current_subscription_box_1_0", R.layout.layout_current_subscription_box_1);
      sKeys.put("layout/layout_fragment_search_0", R.layout.layout_fragment_search);
      sKeys.put("layout/layout_list_googleinapp_0", R.layout.layout_list_googleinapp);
      sKeys.put("layout/layout_pg_item_0", R.layout.layout_pg_item);
      sKeys.put("layout/layout_poster_items_0", R.layout.layout_poster_items);
      sKeys.put("layout/layout_search_item_0", R.layout.layout_search_item);
      // The shortest key, "layout/main_0", maps to R.layout.main.
      sKeys.put("layout/main_0", R.layout.main);
      sKeys.put("layout/more_episode_layout_0", R.layout.more_episode_layout);
      sKeys.put("layout/new_inapp_item_subscription_layout_0", R.layout.new_inapp_item_subscription_layout);
      sKeys.put("layout/new_layout_list_google_inapp_0", R.layout.new_layout_list_google_inapp);
      sKeys.put("layout/new_priceitem_old_app_0", R.layout.new_priceitem_old_app);
      sKeys.put("layout/newfragment_price_list_0", R.layout.newfragment_price_list);
      sKeys.put("layout/parental_lock_ui_0", R.layout.parental_lock_ui);
      sKeys.put("layout/rating_card_0", R.layout.rating_card);
      sKeys.put("layout/registration_layout_0", R.layout.registration_layout);
      sKeys.put("layout/upi_app_list_item_0", R.layout.upi_app_list_item);
      sKeys.put("layout/upi_app_list_layout_0", R.layout.upi_app_list_layout);
      // The last of the 53 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the
      // last switch case. Keeping the three lists in the same order makes a missing entry easy to
      // spot.
      sKeys.put("layout/bellarix_login_layout_0", R.layout.bellarix_login_layout);
    }
  }
}

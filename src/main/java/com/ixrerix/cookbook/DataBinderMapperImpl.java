/*
 * Turns an Android layout resource id and an inflated root view into the matching typed
 * ViewDataBinding for each of this app's forty layouts, and answers the reverse lookups that
 * DataBinderMapper declares. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small internal id from 1 to 40. getDataBinder then switches on that id, checks that the
 * root view carries the exact tag string for that layout, and constructs the binding. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps bindable variable ids to names through InnerBrLookup. Every table is
 * filled once in a static initializer and only read afterwards, so the constants, both layout
 * tables, the switch cases and the tag strings must be changed together.
 */
package com.ixrerix.cookbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerix.cookbook.databinding.ActivityAccountManageBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityAnotherPhoneLoginBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityCookbookDetailBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityCropAvatarBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityHomeBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityListRightBtnBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityLoadingBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityOneKeyLoginBindingImpl;
import com.ixrerix.cookbook.databinding.ActivitySearchBindingImpl;
import com.ixrerix.cookbook.databinding.ActivitySettingsBindingImpl;
import com.ixrerix.cookbook.databinding.ActivitySplashBindingImpl;
import com.ixrerix.cookbook.databinding.ActivityWebBindingImpl;
import com.ixrerix.cookbook.databinding.AdapterEmptyViewBindingImpl;
import com.ixrerix.cookbook.databinding.DialogLogoffPromptBindingImpl;
import com.ixrerix.cookbook.databinding.DialogLogoffSuccessBindingImpl;
import com.ixrerix.cookbook.databinding.DialogPrivacyPolicyPromptBindingImpl;
import com.ixrerix.cookbook.databinding.DialogSelectPhotoBindingImpl;
import com.ixrerix.cookbook.databinding.DialogShareBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentClassifyBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentCookbookBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentHomepageBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentInputCodeBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentInputPhoneBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentMineBindingImpl;
import com.ixrerix.cookbook.databinding.FragmentSearchHistoryBindingImpl;
import com.ixrerix.cookbook.databinding.ItemBannerHomepageBindingImpl;
import com.ixrerix.cookbook.databinding.ItemGridCookbookBindingImpl;
import com.ixrerix.cookbook.databinding.ItemGridQuicklyEntryBindingImpl;
import com.ixrerix.cookbook.databinding.ItemGridRecommendationBindingImpl;
import com.ixrerix.cookbook.databinding.ItemHlistHotCookbookBindingImpl;
import com.ixrerix.cookbook.databinding.ItemHlistSearchHistoryBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListClassifyLeftBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListClassifyRightBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListClassifyRightCookbookBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListCollectionBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListCookbookTopicBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListIngredientBindingImpl;
import com.ixrerix.cookbook.databinding.ItemListStepBindingImpl;
import com.ixrerix.cookbook.databinding.LayoutHomepageAdvertContainerBindingImpl;
import com.ixrerix.cookbook.databinding.LayoutRefreshRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only static tables, so all instances behave the same
 * and can be created freely, as collectDependencies does for the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". Each value must also be
   * distinct, since two constants with the same value would give duplicate case labels in the
   * switch, which Java rejects.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  private static final int LAYOUT_ACTIVITYANOTHERPHONELOGIN = 2;

  private static final int LAYOUT_ACTIVITYCOOKBOOKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCROPAVATAR = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLISTRIGHTBTN = 6;

  private static final int LAYOUT_ACTIVITYLOADING = 7;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  /**
   * The constants follow the alphabetical order of the layout names, but nothing in this class
   * depends on that order; only uniqueness, positivity and a one-to-one match with a switch case
   * matter.
   */
  private static final int LAYOUT_ACTIVITYWEB = 12;

  private static final int LAYOUT_ADAPTEREMPTYVIEW = 13;

  private static final int LAYOUT_DIALOGLOGOFFPROMPT = 14;

  private static final int LAYOUT_DIALOGLOGOFFSUCCESS = 15;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYPROMPT = 16;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 17;

  private static final int LAYOUT_DIALOGSHARE = 18;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 19;

  private static final int LAYOUT_FRAGMENTCOOKBOOK = 20;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 21;

  private static final int LAYOUT_FRAGMENTINPUTCODE = 22;

  private static final int LAYOUT_FRAGMENTINPUTPHONE = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 25;

  private static final int LAYOUT_ITEMBANNERHOMEPAGE = 26;

  private static final int LAYOUT_ITEMGRIDCOOKBOOK = 27;

  private static final int LAYOUT_ITEMGRIDQUICKLYENTRY = 28;

  private static final int LAYOUT_ITEMGRIDRECOMMENDATION = 29;

  private static final int LAYOUT_ITEMHLISTHOTCOOKBOOK = 30;

  private static final int LAYOUT_ITEMHLISTSEARCHHISTORY = 31;

  private static final int LAYOUT_ITEMLISTCLASSIFYLEFT = 32;

  private static final int LAYOUT_ITEMLISTCLASSIFYRIGHT = 33;

  private static final int LAYOUT_ITEMLISTCLASSIFYRIGHTCOOKBOOK = 34;

  private static final int LAYOUT_ITEMLISTCOLLECTION = 35;

  private static final int LAYOUT_ITEMLISTCOOKBOOKTOPIC = 36;

  private static final int LAYOUT_ITEMLISTINGREDIENT = 37;

  private static final int LAYOUT_ITEMLISTSTEP = 38;

  private static final int LAYOUT_LAYOUTHOMEPAGEADVERTCONTAINER = 39;

  /**
   * This is the highest internal id. The value 40 equals the number of layouts and the initial
   * capacities given to the tables below, though those capacities only pre-size the tables and do
   * not cap them.
   */
  private static final int LAYOUT_LAYOUTREFRESHRECYCLER = 40;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. A key that was never put
   * reads back as 0, which is how getDataBinder recognises a layout it has no binding for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once during class initialization, before any method can read the table. A layout left
    // out here makes getDataBinder return null for it, even if the switch still has a case for its
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_another_phone_login, LAYOUT_ACTIVITYANOTHERPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cookbook_detail, LAYOUT_ACTIVITYCOOKBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_avatar, LAYOUT_ACTIVITYCROPAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_right_btn, LAYOUT_ACTIVITYLISTRIGHTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty_view, LAYOUT_ADAPTEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logoff_prompt, LAYOUT_DIALOGLOGOFFPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logoff_success, LAYOUT_DIALOGLOGOFFSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_prompt, LAYOUT_DIALOGPRIVACYPOLICYPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookbook, LAYOUT_FRAGMENTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_phone, LAYOUT_FRAGMENTINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_homepage, LAYOUT_ITEMBANNERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_cookbook, LAYOUT_ITEMGRIDCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_quickly_entry, LAYOUT_ITEMGRIDQUICKLYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_recommendation, LAYOUT_ITEMGRIDRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hlist_hot_cookbook, LAYOUT_ITEMHLISTHOTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hlist_search_history, LAYOUT_ITEMHLISTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_classify_left, LAYOUT_ITEMLISTCLASSIFYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_classify_right, LAYOUT_ITEMLISTCLASSIFYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_classify_right_cookbook, LAYOUT_ITEMLISTCLASSIFYRIGHTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_collection, LAYOUT_ITEMLISTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_cookbook_topic, LAYOUT_ITEMLISTCOOKBOOKTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ingredient, LAYOUT_ITEMLISTINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_step, LAYOUT_ITEMLISTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homepage_advert_container, LAYOUT_LAYOUTHOMEPAGEADVERTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_recycler, LAYOUT_LAYOUTREFRESHRECYCLER);
  }

  /**
   * Takes the root view of an inflated layout and that layout's resource id. It returns the typed
   * binding, returns null for a resource id it does not know, or throws when the view's tag is
   * missing or does not fit.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_home this yields 5 and leads to the LAYOUT_ACTIVITYHOME case.
    // For a resource id not put above it yields 0, the branch is skipped, and view is never
    // touched, so a null view only fails for known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the view to the layout it came from. A view with no tag
      // cannot be checked, so it is a hard error here rather than a null result, as happens for an
      // unknown layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, unlike the IllegalArgumentException each case throws
        // when a tag is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Each of ids 1 to 40 has a case that either returns a
      // binding or throws, so the final return null is reached only if the lookup holds an id with
      // no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          // Every case compares against the exact string "layout/<name>_0". Because equals is
          // called on the string literal, a tag that is not a String fails the match and throws
          // IllegalArgumentException below, rather than ClassCastException or
          // NullPointerException.
          if ("layout/activity_account_manage_0".equals(tag)) {
            return new ActivityAccountManageBindingImpl(component, view);
          }
          // The message carries both the layout name and the received tag, so a failure shows
          // which tag the view actually had, for example another layout's tag on this view.
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANOTHERPHONELOGIN: {
          if ("layout/activity_another_phone_login_0".equals(tag)) {
            return new ActivityAnotherPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_another_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOKBOOKDETAIL: {
          if ("layout/activity_cookbook_detail_0".equals(tag)) {
            return new ActivityCookbookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cookbook_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPAVATAR: {
          if ("layout/activity_crop_avatar_0".equals(tag)) {
            return new ActivityCropAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_avatar is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/activity_home_0" yields an ActivityHomeBindingImpl
        // wrapping that view and component. A view tagged "layout/activity_home_1", or tagged for
        // any other layout, throws on the line below.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTRIGHTBTN: {
          if ("layout/activity_list_right_btn_0".equals(tag)) {
            return new ActivityListRightBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_right_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if ("layout/activity_one_key_login_0".equals(tag)) {
            return new ActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The case labels are only the internal ids from the constants above, so renaming or
        // renumbering a constant needs no change here. Changing the value of one constant to equal
        // another's would break the switch.
        case  LAYOUT_ADAPTEREMPTYVIEW: {
          if ("layout/adapter_empty_view_0".equals(tag)) {
            return new AdapterEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOFFPROMPT: {
          if ("layout/dialog_logoff_prompt_0".equals(tag)) {
            return new DialogLogoffPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logoff_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOFFSUCCESS: {
          if ("layout/dialog_logoff_success_0".equals(tag)) {
            return new DialogLogoffSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logoff_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICYPROMPT: {
          if ("layout/dialog_privacy_policy_prompt_0".equals(tag)) {
            return new DialogPrivacyPolicyPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPHOTO: {
          if ("layout/dialog_select_photo_0".equals(tag)) {
            return new DialogSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKBOOK: {
          if ("layout/fragment_cookbook_0".equals(tag)) {
            return new FragmentCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTCODE: {
          if ("layout/fragment_input_code_0".equals(tag)) {
            return new FragmentInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPHONE: {
          if ("layout/fragment_input_phone_0".equals(tag)) {
            return new FragmentInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as activities, dialogs and fragments: each recycled
        // item view must carry its own layout's tag, or creating its binding throws.
        case  LAYOUT_ITEMBANNERHOMEPAGE: {
          if ("layout/item_banner_homepage_0".equals(tag)) {
            return new ItemBannerHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCOOKBOOK: {
          if ("layout/item_grid_cookbook_0".equals(tag)) {
            return new ItemGridCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_cookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDQUICKLYENTRY: {
          if ("layout/item_grid_quickly_entry_0".equals(tag)) {
            return new ItemGridQuicklyEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_quickly_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDRECOMMENDATION: {
          if ("layout/item_grid_recommendation_0".equals(tag)) {
            return new ItemGridRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHLISTHOTCOOKBOOK: {
          if ("layout/item_hlist_hot_cookbook_0".equals(tag)) {
            return new ItemHlistHotCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hlist_hot_cookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHLISTSEARCHHISTORY: {
          if ("layout/item_hlist_search_history_0".equals(tag)) {
            return new ItemHlistSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hlist_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCLASSIFYLEFT: {
          if ("layout/item_list_classify_left_0".equals(tag)) {
            return new ItemListClassifyLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_classify_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCLASSIFYRIGHT: {
          if ("layout/item_list_classify_right_0".equals(tag)) {
            return new ItemListClassifyRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_classify_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCLASSIFYRIGHTCOOKBOOK: {
          if ("layout/item_list_classify_right_cookbook_0".equals(tag)) {
            return new ItemListClassifyRightCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_classify_right_cookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOLLECTION: {
          if ("layout/item_list_collection_0".equals(tag)) {
            return new ItemListCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOOKBOOKTOPIC: {
          if ("layout/item_list_cookbook_topic_0".equals(tag)) {
            return new ItemListCookbookTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_cookbook_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINGREDIENT: {
          if ("layout/item_list_ingredient_0".equals(tag)) {
            return new ItemListIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTEP: {
          if ("layout/item_list_step_0".equals(tag)) {
            return new ItemListStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPAGEADVERTCONTAINER: {
          if ("layout/layout_homepage_advert_container_0".equals(tag)) {
            return new LayoutHomepageAdvertContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homepage_advert_container is invalid. Received: " + tag);
        }
        // Last case, internal id 40. Its tag string must stay identical to the last key in
        // InnerLayoutIdLookup so that getLayoutId and this method agree about which tag belongs to
        // which layout.
        case  LAYOUT_LAYOUTREFRESHRECYCLER: {
          if ("layout/layout_refresh_recycler_0".equals(tag)) {
            return new LayoutRefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. It shares the lookup and the tag check
   * with the single-view version but has no cases that build a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present when
    // it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown resource id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a known layout. A missing tag throws just
      // as in the single-view overload, and a null first element throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is handled as several root views, so every call that does not throw
    // returns null.
    return null;
  }

  /**
   * Maps a root-view tag string back to the resource id of its layout, giving 0 when there is no
   * match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class, so its table
    // is built on the first call here, not when this class loads. Example:
    // "layout/fragment_mine_0" gives R.layout.fragment_mine, while "layout/fragment_mine_1" is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly as an int would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 return their names, with 0 giving "_all". Any other id returns null, since
    // SparseArray.get yields null for a missing key. The first call also triggers initialization
    // of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding one newly constructed DataBinderMapperImpl from
    // each of four other packages. The initial capacity of 4 equals the number of adds, so the
    // list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kevin.crop.DataBinderMapperImpl());
    result.add(new com.zhouwei.mzbanner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for bindable variable ids, read only by convertBrIdToString. As a nested static class it
   * is initialized on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The six entries use consecutive ids 0 to 5, so the initial capacity of 6 holds them without
     * growing. The keys are kept in ascending order as SparseArray stores them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "item");
      sKeys.put(3, "obj");
      sKeys.put(4, "pic");
      sKeys.put(5, "userInfo");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the exact tag string a root view must
   * carry, and each value is that layout's resource id, one entry for each of the 40 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 40 gives a table of 64
     * buckets and a resize threshold of 48. Filling it with 40 entries therefore never resizes it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys must match the tag literals in getDataBinder character for character. A mismatch
      // would make getLayoutId return 0 for a tag that getDataBinder accepts, or the reverse.
      sKeys.put("layout/activity_account_manage_0", com.ixrerix.cookbook.R.layout.activity_account_manage);
      sKeys.put("layout/activity_another_phone_login_0", com.ixrerix.cookbook.R.layout.activity_another_phone_login);
      sKeys.put("layout/activity_cookbook_detail_0", com.ixrerix.cookbook.R.layout.activity_cookbook_detail);
      sKeys.put("layout/activity_crop_avatar_0", com.ixrerix.cookbook.R.layout.activity_crop_avatar);
      sKeys.put("layout/activity_home_0", com.ixrerix.cookbook.R.layout.activity_home);
      sKeys.put("layout/activity_list_right_btn_0", com.ixrerix.cookbook.R.layout.activity_list_right_btn);
      sKeys.put("layout/activity_loading_0", com.ixrerix.cookbook.R.layout.activity_loading);
      sKeys.put("layout/activity_one_key_login_0", com.ixrerix.cookbook.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_search_0", com.ixrerix.cookbook.R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", com.ixrerix.cookbook.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.ixrerix.cookbook.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", com.ixrerix.cookbook.R.layout.activity_web);
      sKeys.put("layout/adapter_empty_view_0", com.ixrerix.cookbook.R.layout.adapter_empty_view);
      sKeys.put("layout/dialog_logoff_prompt_0", com.ixrerix.cookbook.R.layout.dialog_logoff_prompt);
      sKeys.put("layout/dialog_logoff_success_0", com.ixrerix.cookbook.R.layout.dialog_logoff_success);
      sKeys.put("layout/dialog_privacy_policy_prompt_0", com.ixrerix.cookbook.R.layout.dialog_privacy_policy_prompt);
      sKeys.put("layout/dialog_select_photo_0", com.ixrerix.cookbook.R.layout.dialog_select_photo);
      sKeys.put("layout/dialog_share_0", com.ixrerix.cookbook.R.layout.dialog_share);
      sKeys.put("layout/fragment_classify_0", com.ixrerix.cookbook.R.layout.fragment_classify);
      sKeys.put("layout/fragment_cookbook_0", com.ixrerix.cookbook.R.layout.fragment_cookbook);
      sKeys.put("layout/fragment_homepage_0", com.ixrerix.cookbook.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_input_code_0", com.ixrerix.cookbook.R.layout.fragment_input_code);
      sKeys.put("layout/fragment_input_phone_0", com.ixrerix.cookbook.R.layout.fragment_input_phone);
      sKeys.put("layout/fragment_mine_0", com.ixrerix.cookbook.R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_history_0", com.ixrerix.cookbook.R.layout.fragment_search_history);
      sKeys.put("layout/item_banner_homepage_0", com.ixrerix.cookbook.R.layout.item_banner_homepage);
      sKeys.put("layout/item_grid_cookbook_0", com.ixrerix.cookbook.R.layout.item_grid_cookbook);
      sKeys.put("layout/item_grid_quickly_entry_0", com.ixrerix.cookbook.R.layout.item_grid_quickly_entry);
      sKeys.put("layout/item_grid_recommendation_0", com.ixrerix.cookbook.R.layout.item_grid_recommendation);
      sKeys.put("layout/item_hlist_hot_cookbook_0", com.ixrerix.cookbook.R.layout.item_hlist_hot_cookbook);
      sKeys.put("layout/item_hlist_search_history_0", com.ixrerix.cookbook.R.layout.item_hlist_search_history);
      sKeys.put("layout/item_list_classify_left_0", com.ixrerix.cookbook.R.layout.item_list_classify_left);
      sKeys.put("layout/item_list_classify_right_0", com.ixrerix.cookbook.R.layout.item_list_classify_right);
      sKeys.put("layout/item_list_classify_right_cookbook_0", com.ixrerix.cookbook.R.layout.item_list_classify_right_cookbook);
      sKeys.put("layout/item_list_collection_0", com.ixrerix.cookbook.R.layout.item_list_collection);
      sKeys.put("layout/item_list_cookbook_topic_0", com.ixrerix.cookbook.R.layout.item_list_cookbook_topic);
      sKeys.put("layout/item_list_ingredient_0", com.ixrerix.cookbook.R.layout.item_list_ingredient);
      sKeys.put("layout/item_list_step_0", com.ixrerix.cookbook.R.layout.item_list_step);
      sKeys.put("layout/layout_homepage_advert_container_0", com.ixrerix.cookbook.R.layout.layout_homepage_advert_container);
      // Last entry. Adding a layout needs a line here as well as a new positive constant, a put
      // into INTERNAL_LAYOUT_ID_LOOKUP and a case in the single-view switch.
      sKeys.put("layout/layout_refresh_recycler_0", com.ixrerix.cookbook.R.layout.layout_refresh_recycler);
    }
  }
}

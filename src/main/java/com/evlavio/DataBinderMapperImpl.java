/*
 * Resolves Android data-binding layouts for this module: given an inflated root view and its
 * layout resource id, it picks the matching binding class and constructs it, and given a root
 * view's tag string it returns the layout resource id. Resource ids are first folded through
 * INTERNAL_LAYOUT_ID_LOOKUP into the dense numbers 1 to 39, which drive the switch in
 * getDataBinder. The tag strings checked there are the same keys that InnerLayoutIdLookup maps
 * back to resource ids, so both directions agree only while both tables list the same layouts with
 * the same strings. All tables are static and filled once in static initializers, and there is no
 * instance state. collectDependencies names one more mapper, from the androidx base adapters
 * library, for the framework to consult as well.
 */
package com.evlavio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlavio.databinding.ActivityAboutUsBindingImpl;
import com.evlavio.databinding.ActivityCarWashBindingImpl;
import com.evlavio.databinding.ActivityContactUsBindingImpl;
import com.evlavio.databinding.ActivityFawryBindingImpl;
import com.evlavio.databinding.ActivityForgotPasswordBindingImpl;
import com.evlavio.databinding.ActivityHomeBindingImpl;
import com.evlavio.databinding.ActivityLoginBindingImpl;
import com.evlavio.databinding.ActivityMapBindingImpl;
import com.evlavio.databinding.ActivityMoreDetailsBindingImpl;
import com.evlavio.databinding.ActivityMyOffersBindingImpl;
import com.evlavio.databinding.ActivityMyOrderBindingImpl;
import com.evlavio.databinding.ActivityNewPasswordBindingImpl;
import com.evlavio.databinding.ActivityNotificationBindingImpl;
import com.evlavio.databinding.ActivityNotificationSettingBindingImpl;
import com.evlavio.databinding.ActivityOrderSummuryBindingImpl;
import com.evlavio.databinding.ActivityOrderingBindingImpl;
import com.evlavio.databinding.ActivityPaymentBindingImpl;
import com.evlavio.databinding.ActivityPersonalinformationRegisterBindingImpl;
import com.evlavio.databinding.ActivityProfileBindingImpl;
import com.evlavio.databinding.ActivityRegisterBindingImpl;
import com.evlavio.databinding.ActivityResetPasswordBindingImpl;
import com.evlavio.databinding.ActivitySavedLocationsBindingImpl;
import com.evlavio.databinding.ActivitySelectDateBindingImpl;
import com.evlavio.databinding.ActivitySelectServiceBindingImpl;
import com.evlavio.databinding.ActivityTermsBindingImpl;
import com.evlavio.databinding.ActivityVehicleInformationRegisterBindingImpl;
import com.evlavio.databinding.ActivityVehicleServiceBindingImpl;
import com.evlavio.databinding.ActivityVisitStoreBindingImpl;
import com.evlavio.databinding.ActivityWalletBindingImpl;
import com.evlavio.databinding.DrawerHeaderBindingImpl;
import com.evlavio.databinding.FragmentPersonalInformationProfileBindingImpl;
import com.evlavio.databinding.FragmentPersonalInformationRegisterBindingImpl;
import com.evlavio.databinding.FragmentVehicleInformationRegisterBindingImpl;
import com.evlavio.databinding.FragmentVehivleInformationProfileBindingImpl;
import com.evlavio.databinding.HomeActivityBindingImpl;
import com.evlavio.databinding.HomePagerBindingImpl;
import com.evlavio.databinding.HomeToolbarBindingImpl;
import com.evlavio.databinding.OffersItemBindingImpl;
import com.evlavio.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of the framework's DataBinderMapper. Every method reads only static
 * tables, so calls need no particular order and no setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 through 39 with no gaps or repeats, and each one is a case
   * label in getDataBinder's switch. They start at 1 because SparseIntArray.get yields 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts". Adding a layout
   * therefore takes a new distinct positive constant, a lookup entry, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCARWASH = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYFAWRY = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAP = 8;

  private static final int LAYOUT_ACTIVITYMOREDETAILS = 9;

  private static final int LAYOUT_ACTIVITYMYOFFERS = 10;

  private static final int LAYOUT_ACTIVITYMYORDER = 11;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 14;

  private static final int LAYOUT_ACTIVITYORDERSUMMURY = 15;

  private static final int LAYOUT_ACTIVITYORDERING = 16;

  private static final int LAYOUT_ACTIVITYPAYMENT = 17;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONREGISTER = 18;

  private static final int LAYOUT_ACTIVITYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSAVEDLOCATIONS = 22;

  private static final int LAYOUT_ACTIVITYSELECTDATE = 23;

  private static final int LAYOUT_ACTIVITYSELECTSERVICE = 24;

  private static final int LAYOUT_ACTIVITYTERMS = 25;

  private static final int LAYOUT_ACTIVITYVEHICLEINFORMATIONREGISTER = 26;

  private static final int LAYOUT_ACTIVITYVEHICLESERVICE = 27;

  private static final int LAYOUT_ACTIVITYVISITSTORE = 28;

  private static final int LAYOUT_ACTIVITYWALLET = 29;

  private static final int LAYOUT_DRAWERHEADER = 30;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONPROFILE = 31;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONREGISTER = 32;

  private static final int LAYOUT_FRAGMENTVEHICLEINFORMATIONREGISTER = 33;

  private static final int LAYOUT_FRAGMENTVEHIVLEINFORMATIONPROFILE = 34;

  private static final int LAYOUT_HOMEACTIVITY = 35;

  private static final int LAYOUT_HOMEPAGER = 36;

  private static final int LAYOUT_HOMETOOLBAR = 37;

  private static final int LAYOUT_OFFERSITEM = 38;

  /**
   * Highest internal number; it equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_TOOLBAR = 39;

  /**
   * Maps an R.layout resource id to its internal number. The capacity of 39 matches the 39 puts in
   * the static block, so the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Worked trace: R.layout.activity_about_us is stored as 1. getDataBinder(component, view,
    // R.layout.activity_about_us) then reads 1, enters case LAYOUT_ACTIVITYABOUTUS and builds
    // ActivityAboutUsBindingImpl if the view's tag is "layout/activity_about_us_0". A second put
    // with the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_wash, LAYOUT_ACTIVITYCARWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fawry, LAYOUT_ACTIVITYFAWRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_details, LAYOUT_ACTIVITYMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_offers, LAYOUT_ACTIVITYMYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summury, LAYOUT_ACTIVITYORDERSUMMURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordering, LAYOUT_ACTIVITYORDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalinformation_register, LAYOUT_ACTIVITYPERSONALINFORMATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_locations, LAYOUT_ACTIVITYSAVEDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_date, LAYOUT_ACTIVITYSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service, LAYOUT_ACTIVITYSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_information_register, LAYOUT_ACTIVITYVEHICLEINFORMATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_service, LAYOUT_ACTIVITYVEHICLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_store, LAYOUT_ACTIVITYVISITSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // From here on the layouts do not use the activity_ prefix, but each still maps one resource
    // id to one internal number, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_profile, LAYOUT_FRAGMENTPERSONALINFORMATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_register, LAYOUT_FRAGMENTPERSONALINFORMATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_information_register, LAYOUT_FRAGMENTVEHICLEINFORMATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehivle_information_profile, LAYOUT_FRAGMENTVEHIVLEINFORMATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pager, LAYOUT_HOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_item, LAYOUT_OFFERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into an internal
   * number. Unknown ids give 0 and fall through to return null, which tells the caller this mapper
   * does not handle the layout. For a known layout the view must carry a tag, and that tag must be
   * the exact string expected for that layout; otherwise the method throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no layout may use 0
    // as its internal number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values were registered by this class; 0 skips the whole block.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against a literal in each case below. A null tag is
      // reported here, before the switch, so no case has to handle it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup only yields 1 to 39, every one of those has a case,
      // and each case either returns or throws. Control therefore reaches the final return null
      // only for layout ids that were never registered.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal means a tag that is not a String simply fails the
          // comparison instead of raising an exception here. The expected string is identical to
          // this layout's key in InnerLayoutIdLookup, so getLayoutId on this tag gives back the
          // same layout id.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A tag that is present but does not match the layout is treated as a caller error. The
          // message concatenates the tag, so its toString text appears in the report. For example,
          // a view tagged "layout/toolbar_0" passed with R.layout.activity_about_us ends up here.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARWASH: {
          if ("layout/activity_car_wash_0".equals(tag)) {
            return new ActivityCarWashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_wash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAWRY: {
          if ("layout/activity_fawry_0".equals(tag)) {
            return new ActivityFawryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fawry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Not to be confused with LAYOUT_HOMEACTIVITY (35): activity_home and home_activity are
        // different resources, each with its own internal number, tag string and binding class.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDETAILS: {
          if ("layout/activity_more_details_0".equals(tag)) {
            return new ActivityMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYOFFERS: {
          if ("layout/activity_my_offers_0".equals(tag)) {
            return new ActivityMyOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUMMURY: {
          if ("layout/activity_order_summury_0".equals(tag)) {
            return new ActivityOrderSummuryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_summury is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERING: {
          if ("layout/activity_ordering_0".equals(tag)) {
            return new ActivityOrderingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ordering is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATIONREGISTER: {
          if ("layout/activity_personalinformation_register_0".equals(tag)) {
            return new ActivityPersonalinformationRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalinformation_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDLOCATIONS: {
          if ("layout/activity_saved_locations_0".equals(tag)) {
            return new ActivitySavedLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDATE: {
          if ("layout/activity_select_date_0".equals(tag)) {
            return new ActivitySelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSERVICE: {
          if ("layout/activity_select_service_0".equals(tag)) {
            return new ActivitySelectServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEINFORMATIONREGISTER: {
          if ("layout/activity_vehicle_information_register_0".equals(tag)) {
            return new ActivityVehicleInformationRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_information_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESERVICE: {
          if ("layout/activity_vehicle_service_0".equals(tag)) {
            return new ActivityVehicleServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSTORE: {
          if ("layout/activity_visit_store_0".equals(tag)) {
            return new ActivityVisitStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // The remaining cases cover drawer_header, the fragment_ layouts, the toolbars and
        // offers_item, and they are handled exactly like the activity layouts above.
        case  LAYOUT_DRAWERHEADER: {
          if ("layout/drawer_header_0".equals(tag)) {
            return new DrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONPROFILE: {
          if ("layout/fragment_personal_information_profile_0".equals(tag)) {
            return new FragmentPersonalInformationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONREGISTER: {
          if ("layout/fragment_personal_information_register_0".equals(tag)) {
            return new FragmentPersonalInformationRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEINFORMATIONREGISTER: {
          if ("layout/fragment_vehicle_information_register_0".equals(tag)) {
            return new FragmentVehicleInformationRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_information_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHIVLEINFORMATIONPROFILE: {
          if ("layout/fragment_vehivle_information_profile_0".equals(tag)) {
            return new FragmentVehivleInformationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehivle_information_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGER: {
          if ("layout/home_pager_0".equals(tag)) {
            return new HomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBAR: {
          if ("layout/home_toolbar_0".equals(tag)) {
            return new HomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERSITEM: {
          if ("layout/offers_item_0".equals(tag)) {
            return new OffersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offers_item is invalid. Received: " + tag);
        }
        // Last case, for internal number 39; a new layout would take 40 and need its own case
        // here.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout that yields several root views. An absent or empty array gives null at
   * once. For a layout this class knows, only the first view's tag is checked for null. No case
   * constructs a binding, so every path that does not throw ends in return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, giving 0 for a layout id that was never registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and it must be non-null because getTag is called on it directly;
      // the other elements are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse direction: turns a root view's tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and 0 is also the value used for any unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup, which runs its static block once; nothing in
    // this class writes to the map after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the return because auto-unboxing a missing entry would throw.
    // For example, "layout/toolbar_0" gives R.layout.toolbar, while a bare "toolbar" gives 0
    // because every key carries the full prefix and suffix.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never stored. Only id 0 yields a name here
    // ("_all"), and any other id passes null on to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers the framework should also consult. The single entry is the mapper from the
   * androidx base adapters library, and a new instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables, which is loaded when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only name registered, and it maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to resource ids. Being a separate nested class, it is initialized only when
   * getLayoutId first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 39 tags. Each key is a layout's name written as "layout/<name>_0", the same
     * strings getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys must stay character-for-character equal to the literals in getDataBinder; otherwise
      // getLayoutId and getDataBinder would disagree about the same view. HashMap.put on an
      // existing key overwrites it, so each tag must be listed exactly once.
      sKeys.put("layout/activity_about_us_0", com.evlavio.R.layout.activity_about_us);
      sKeys.put("layout/activity_car_wash_0", com.evlavio.R.layout.activity_car_wash);
      sKeys.put("layout/activity_contact_us_0", com.evlavio.R.layout.activity_contact_us);
      sKeys.put("layout/activity_fawry_0", com.evlavio.R.layout.activity_fawry);
      sKeys.put("layout/activity_forgot_password_0", com.evlavio.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.evlavio.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.evlavio.R.layout.activity_login);
      sKeys.put("layout/activity_map_0", com.evlavio.R.layout.activity_map);
      sKeys.put("layout/activity_more_details_0", com.evlavio.R.layout.activity_more_details);
      sKeys.put("layout/activity_my_offers_0", com.evlavio.R.layout.activity_my_offers);
      sKeys.put("layout/activity_my_order_0", com.evlavio.R.layout.activity_my_order);
      sKeys.put("layout/activity_new_password_0", com.evlavio.R.layout.activity_new_password);
      sKeys.put("layout/activity_notification_0", com.evlavio.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_setting_0", com.evlavio.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_order_summury_0", com.evlavio.R.layout.activity_order_summury);
      sKeys.put("layout/activity_ordering_0", com.evlavio.R.layout.activity_ordering);
      sKeys.put("layout/activity_payment_0", com.evlavio.R.layout.activity_payment);
      sKeys.put("layout/activity_personalinformation_register_0", com.evlavio.R.layout.activity_personalinformation_register);
      sKeys.put("layout/activity_profile_0", com.evlavio.R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", com.evlavio.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.evlavio.R.layout.activity_reset_password);
      sKeys.put("layout/activity_saved_locations_0", com.evlavio.R.layout.activity_saved_locations);
      sKeys.put("layout/activity_select_date_0", com.evlavio.R.layout.activity_select_date);
      sKeys.put("layout/activity_select_service_0", com.evlavio.R.layout.activity_select_service);
      sKeys.put("layout/activity_terms_0", com.evlavio.R.layout.activity_terms);
      sKeys.put("layout/activity_vehicle_information_register_0", com.evlavio.R.layout.activity_vehicle_information_register);
      sKeys.put("layout/activity_vehicle_service_0", com.evlavio.R.layout.activity_vehicle_service);
      sKeys.put("layout/activity_visit_store_0", com.evlavio.R.layout.activity_visit_store);
      sKeys.put("layout/activity_wallet_0", com.evlavio.R.layout.activity_wallet);
      // The values use the fully qualified com.evlavio.R. This is the same class as the
      // unqualified R in INTERNAL_LAYOUT_ID_LOOKUP, because this file is in package com.evlavio
      // and imports no other R.
      sKeys.put("layout/drawer_header_0", com.evlavio.R.layout.drawer_header);
      sKeys.put("layout/fragment_personal_information_profile_0", com.evlavio.R.layout.fragment_personal_information_profile);
      sKeys.put("layout/fragment_personal_information_register_0", com.evlavio.R.layout.fragment_personal_information_register);
      sKeys.put("layout/fragment_vehicle_information_register_0", com.evlavio.R.layout.fragment_vehicle_information_register);
      sKeys.put("layout/fragment_vehivle_information_profile_0", com.evlavio.R.layout.fragment_vehivle_information_profile);
      sKeys.put("layout/home_activity_0", com.evlavio.R.layout.home_activity);
      sKeys.put("layout/home_pager_0", com.evlavio.R.layout.home_pager);
      sKeys.put("layout/home_toolbar_0", com.evlavio.R.layout.home_toolbar);
      sKeys.put("layout/offers_item_0", com.evlavio.R.layout.offers_item);
      // Last of the 39 entries, matching LAYOUT_TOOLBAR in the internal table.
      sKeys.put("layout/toolbar_0", com.evlavio.R.layout.toolbar);
    }
  }
}

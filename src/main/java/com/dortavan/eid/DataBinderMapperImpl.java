/*
 * Resolves Android data binding requests for the module's layouts in two lookups. A layout
 * resource id is first turned into a local index from 1 to 35. The root view's tag is then checked
 * against the expected layout tag, and the matching binding class is instantiated. getLayoutId
 * runs the reverse lookup from tag to resource id, convertBrIdToString turns binding variable ids
 * into names, and collectDependencies returns the library mappers that cover layouts not
 * registered here. All tables are static and filled once by static initializers when the class
 * loads, so no call order is required.
 */
package com.dortavan.eid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.databinding.ActivityAddOnsSubscriptionBindingImpl;
import com.dortavan.eid.databinding.ActivityCaptureIdBackBindingImpl;
import com.dortavan.eid.databinding.ActivityCaptureIdBackImageBindingImpl;
import com.dortavan.eid.databinding.ActivityCaptureIdFrontBindingImpl;
import com.dortavan.eid.databinding.ActivityCartReviewBindingImpl;
import com.dortavan.eid.databinding.ActivityDocumentCaptureReviewBindingImpl;
import com.dortavan.eid.databinding.ActivityEnterEmailBindingImpl;
import com.dortavan.eid.databinding.ActivityFaceReviewActivityBindingImpl;
import com.dortavan.eid.databinding.ActivityFingerCaptureBindingImpl;
import com.dortavan.eid.databinding.ActivityFingerCaptureSuccessBindingImpl;
import com.dortavan.eid.databinding.ActivityMainBindingImpl;
import com.dortavan.eid.databinding.ActivityPaymentTrialBindingImpl;
import com.dortavan.eid.databinding.ActivityRegistraionWaysBindingImpl;
import com.dortavan.eid.databinding.ActivityTypeSubscriptionBindingImpl;
import com.dortavan.eid.databinding.ActivityVenueSubscriptionBindingImpl;
import com.dortavan.eid.databinding.ActivityWelcomeBindingImpl;
import com.dortavan.eid.databinding.CardViewButtonItemBindingImpl;
import com.dortavan.eid.databinding.DocumentMenuDialogBindingImpl;
import com.dortavan.eid.databinding.FragmentIsoResponseBindingImpl;
import com.dortavan.eid.databinding.FragmentProfileBindingImpl;
import com.dortavan.eid.databinding.FragmentRenderedDocumentBindingImpl;
import com.dortavan.eid.databinding.IncludeConfirmOverlayBindingImpl;
import com.dortavan.eid.databinding.IncludeLockoutBannerBindingImpl;
import com.dortavan.eid.databinding.IncludeProgressOverlayBindingImpl;
import com.dortavan.eid.databinding.LayoutSplashBackgroundBindingImpl;
import com.dortavan.eid.databinding.ProfileViewContentFullInformationBindingImpl;
import com.dortavan.eid.databinding.ProfileViewMainBindingImpl;
import com.dortavan.eid.databinding.ProfileViewProveMyAgeBindingImpl;
import com.dortavan.eid.databinding.ViewCustomTabBindingImpl;
import com.dortavan.eid.databinding.ViewHolderSubscriptionBindingImpl;
import com.dortavan.eid.databinding.ViewHolderSubscriptionAddBindingImpl;
import com.dortavan.eid.databinding.ViewHolderSubscriptionCartBindingImpl;
import com.dortavan.eid.databinding.ViewPagerDocumentsBindingImpl;
import com.dortavan.eid.databinding.ViewProfileBindingImpl;
import com.dortavan.eid.databinding.ViewTitleViewholderBindingImpl;
import com.dortavan.eid.databinding.FragmentRenderedDocumentBindingLandImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the app's data binding layouts to their binding classes, as the data binding compiler writes it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key; getDataBinder
   * reads 0 as "not one of ours", so no layout may take index 0.
   */
  private static final int LAYOUT_ACTIVITYADDONSSUBSCRIPTION = 1;

  /**
   * Indices follow the alphabetical order of the layout names, so this id comes right after
   * activity_add_ons_subscription.
   */
  private static final int LAYOUT_ACTIVITYCAPTUREIDBACK = 2;

  /**
   * Separate index from LAYOUT_ACTIVITYCAPTUREIDBACK because it is a distinct layout resource,
   * bound by its own class and tag.
   */
  private static final int LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE = 3;

  private static final int LAYOUT_ACTIVITYCAPTUREIDFRONT = 4;

  private static final int LAYOUT_ACTIVITYCARTREVIEW = 5;

  private static final int LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW = 6;

  private static final int LAYOUT_ACTIVITYENTEREMAIL = 7;

  private static final int LAYOUT_ACTIVITYFACEREVIEWACTIVITY = 8;

  private static final int LAYOUT_ACTIVITYFINGERCAPTURE = 9;

  private static final int LAYOUT_ACTIVITYFINGERCAPTURESUCCESS = 10;

  /**
   * Used in the worked example in getDataBinder, where R.layout.activity_main resolves to this
   * index 11.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYPAYMENTTRIAL = 12;

  private static final int LAYOUT_ACTIVITYREGISTRAIONWAYS = 13;

  private static final int LAYOUT_ACTIVITYTYPESUBSCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYVENUESUBSCRIPTION = 15;

  private static final int LAYOUT_ACTIVITYWELCOME = 16;

  private static final int LAYOUT_CARDVIEWBUTTONITEM = 17;

  private static final int LAYOUT_DOCUMENTMENUDIALOG = 18;

  private static final int LAYOUT_FRAGMENTISORESPONSE = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  /**
   * The only index with two tag variants, a default layout and a layout-land one, each bound by
   * its own class; the other indices accept exactly one tag.
   */
  private static final int LAYOUT_FRAGMENTRENDEREDDOCUMENT = 21;

  private static final int LAYOUT_INCLUDECONFIRMOVERLAY = 22;

  private static final int LAYOUT_INCLUDELOCKOUTBANNER = 23;

  private static final int LAYOUT_INCLUDEPROGRESSOVERLAY = 24;

  private static final int LAYOUT_LAYOUTSPLASHBACKGROUND = 25;

  private static final int LAYOUT_PROFILEVIEWCONTENTFULLINFORMATION = 26;

  private static final int LAYOUT_PROFILEVIEWMAIN = 27;

  private static final int LAYOUT_PROFILEVIEWPROVEMYAGE = 28;

  private static final int LAYOUT_VIEWCUSTOMTAB = 29;

  private static final int LAYOUT_VIEWHOLDERSUBSCRIPTION = 30;

  private static final int LAYOUT_VIEWHOLDERSUBSCRIPTIONADD = 31;

  private static final int LAYOUT_VIEWHOLDERSUBSCRIPTIONCART = 32;

  private static final int LAYOUT_VIEWPAGERDOCUMENTS = 33;

  private static final int LAYOUT_VIEWPROFILE = 34;

  /**
   * Highest index, 35, equal to the lookup's initial capacity. A new layout needs the next number,
   * a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWTITLEVIEWHOLDER = 35;

  /**
   * Sized for the 35 layouts registered below; keys are resource ids, values the local indices.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // A layout left out of this block is never bound here: its lookup yields 0 and getDataBinder
    // returns null, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_add_ons_subscription, LAYOUT_ACTIVITYADDONSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_capture_id_back, LAYOUT_ACTIVITYCAPTUREIDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_capture_id_back_image, LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_capture_id_front, LAYOUT_ACTIVITYCAPTUREIDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_cart_review, LAYOUT_ACTIVITYCARTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_document_capture_review, LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_enter_email, LAYOUT_ACTIVITYENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_face_review_activity, LAYOUT_ACTIVITYFACEREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_finger_capture, LAYOUT_ACTIVITYFINGERCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_finger_capture_success, LAYOUT_ACTIVITYFINGERCAPTURESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_payment_trial, LAYOUT_ACTIVITYPAYMENTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_registraion_ways, LAYOUT_ACTIVITYREGISTRAIONWAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_type_subscription, LAYOUT_ACTIVITYTYPESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_venue_subscription, LAYOUT_ACTIVITYVENUESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.card_view_button_item, LAYOUT_CARDVIEWBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.document_menu_dialog, LAYOUT_DOCUMENTMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_iso_response, LAYOUT_FRAGMENTISORESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.fragment_rendered_document, LAYOUT_FRAGMENTRENDEREDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.include_confirm_overlay, LAYOUT_INCLUDECONFIRMOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.include_lockout_banner, LAYOUT_INCLUDELOCKOUTBANNER);
    // Each put pairs one R.layout resource with the constant of the same name; a layout registered
    // twice would keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.include_progress_overlay, LAYOUT_INCLUDEPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.layout_splash_background, LAYOUT_LAYOUTSPLASHBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.profile_view_content_full_information, LAYOUT_PROFILEVIEWCONTENTFULLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.profile_view_main, LAYOUT_PROFILEVIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.profile_view_prove_my_age, LAYOUT_PROFILEVIEWPROVEMYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_holder_subscription, LAYOUT_VIEWHOLDERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_holder_subscription_add, LAYOUT_VIEWHOLDERSUBSCRIPTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_holder_subscription_cart, LAYOUT_VIEWHOLDERSUBSCRIPTIONCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_pager_documents, LAYOUT_VIEWPAGERDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_profile, LAYOUT_VIEWPROFILE);
    // Last of the 35 puts, matching LAYOUT_VIEWTITLEVIEWHOLDER; the land variant of
    // fragment_rendered_document needs no separate put because it shares the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortavan.eid.R.layout.view_title_viewholder, LAYOUT_VIEWTITLEVIEWHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local index. For example R.layout.activity_main gives 11, and
    // an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not registered here, so control skips to the null return without
    // reading the tag.
    if(localizedLayoutId > 0) {
      // Binding roots carry a tag of the form "layout/<name>_0", or "layout-land/<name>_0" for the
      // landscape variant; the tag selects the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be bound, so this fails at once instead
        // of building a binding with no layout variant.
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the tag for its layout and either returns a new binding or throws; no
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDONSSUBSCRIPTION: {
          // Comparing with the literal's equals keeps a non-String tag from throwing here; it
          // simply does not match and reaches the exception below.
          if ("layout/activity_add_ons_subscription_0".equals(tag)) {
            return new ActivityAddOnsSubscriptionBindingImpl(component, view);
          }
          // Reached when the resource id is registered but the tag names some other layout or
          // variant, for example "layout-land/activity_add_ons_subscription_0".
          throw new IllegalArgumentException("The tag for activity_add_ons_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREIDBACK: {
          if ("layout/activity_capture_id_back_0".equals(tag)) {
            return new ActivityCaptureIdBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE: {
          if ("layout/activity_capture_id_back_image_0".equals(tag)) {
            return new ActivityCaptureIdBackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_back_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREIDFRONT: {
          if ("layout/activity_capture_id_front_0".equals(tag)) {
            return new ActivityCaptureIdFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_front is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTREVIEW: {
          if ("layout/activity_cart_review_0".equals(tag)) {
            // Binding classes receive the component and the root view; each one is built fresh on
            // every call, and nothing is cached here.
            return new ActivityCartReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW: {
          if ("layout/activity_document_capture_review_0".equals(tag)) {
            return new ActivityDocumentCaptureReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_capture_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTEREMAIL: {
          if ("layout/activity_enter_email_0".equals(tag)) {
            return new ActivityEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEREVIEWACTIVITY: {
          if ("layout/activity_face_review_activity_0".equals(tag)) {
            return new ActivityFaceReviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_review_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERCAPTURE: {
          if ("layout/activity_finger_capture_0".equals(tag)) {
            return new ActivityFingerCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERCAPTURESUCCESS: {
          if ("layout/activity_finger_capture_success_0".equals(tag)) {
            return new ActivityFingerCaptureSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_capture_success is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.activity_main gives index 11, the tag
        // "layout/activity_main_0" matches, and an ActivityMainBindingImpl over this view is
        // returned.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag such as "layout-land/activity_main_0" lands here, since activity_main has only
          // the default variant.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTTRIAL: {
          if ("layout/activity_payment_trial_0".equals(tag)) {
            return new ActivityPaymentTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRAIONWAYS: {
          if ("layout/activity_registraion_ways_0".equals(tag)) {
            return new ActivityRegistraionWaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registraion_ways is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPESUBSCRIPTION: {
          if ("layout/activity_type_subscription_0".equals(tag)) {
            return new ActivityTypeSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENUESUBSCRIPTION: {
          if ("layout/activity_venue_subscription_0".equals(tag)) {
            return new ActivityVenueSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_venue_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWBUTTONITEM: {
          if ("layout/card_view_button_item_0".equals(tag)) {
            return new CardViewButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTMENUDIALOG: {
          if ("layout/document_menu_dialog_0".equals(tag)) {
            return new DocumentMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISORESPONSE: {
          if ("layout/fragment_iso_response_0".equals(tag)) {
            return new FragmentIsoResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iso_response is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Two accepted tags share this index. The default tag is tried first, then the landscape
        // tag, and any other tag falls to the exception.
        case  LAYOUT_FRAGMENTRENDEREDDOCUMENT: {
          if ("layout/fragment_rendered_document_0".equals(tag)) {
            return new FragmentRenderedDocumentBindingImpl(component, view);
          }
          // Picks the landscape binding class for a root inflated from the layout-land resource,
          // which has the same resource id as the default one.
          if ("layout-land/fragment_rendered_document_0".equals(tag)) {
            return new FragmentRenderedDocumentBindingLandImpl(component, view);
          }
          // The message reports the received tag, so a third variant, such as
          // "layout-sw600dp/fragment_rendered_document_0", shows exactly what was passed.
          throw new IllegalArgumentException("The tag for fragment_rendered_document is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONFIRMOVERLAY: {
          if ("layout/include_confirm_overlay_0".equals(tag)) {
            return new IncludeConfirmOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_confirm_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCKOUTBANNER: {
          if ("layout/include_lockout_banner_0".equals(tag)) {
            return new IncludeLockoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lockout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROGRESSOVERLAY: {
          if ("layout/include_progress_overlay_0".equals(tag)) {
            return new IncludeProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLASHBACKGROUND: {
          if ("layout/layout_splash_background_0".equals(tag)) {
            return new LayoutSplashBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splash_background is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWCONTENTFULLINFORMATION: {
          if ("layout/profile_view_content_full_information_0".equals(tag)) {
            return new ProfileViewContentFullInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_content_full_information is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWMAIN: {
          if ("layout/profile_view_main_0".equals(tag)) {
            return new ProfileViewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWPROVEMYAGE: {
          if ("layout/profile_view_prove_my_age_0".equals(tag)) {
            return new ProfileViewProveMyAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_prove_my_age is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTAB: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new ViewCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSUBSCRIPTION: {
          if ("layout/view_holder_subscription_0".equals(tag)) {
            return new ViewHolderSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSUBSCRIPTIONADD: {
          if ("layout/view_holder_subscription_add_0".equals(tag)) {
            return new ViewHolderSubscriptionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_subscription_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSUBSCRIPTIONCART: {
          if ("layout/view_holder_subscription_cart_0".equals(tag)) {
            return new ViewHolderSubscriptionCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_subscription_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERDOCUMENTS: {
          if ("layout/view_pager_documents_0".equals(tag)) {
            return new ViewPagerDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILE: {
          if ("layout/view_profile_0".equals(tag)) {
            return new ViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEVIEWHOLDER: {
          if ("layout/view_title_viewholder_0".equals(tag)) {
            return new ViewTitleViewholderBindingImpl(component, view);
          }
          // Last case; an index with no case, which none of 1 to 35 is, would leave the switch and
          // return null.
          throw new IllegalArgumentException("The tag for view_title_viewholder is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout; it is returned only for
    // unregistered ids, since every case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarded first because views[0] is read below; an empty or null array returns null without a
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload, so a registered layout passes this
    // check here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining roots are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any registered layout that reaches it, with a tag present,
      // falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Also returned when the layout is not registered or no case matched.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value Android treats as no resource.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, so "layout/activity_main_0" yields R.layout.activity_main, and
    // an unknown or misspelt tag yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit to its resource id and turns a miss into 0, so callers never receive null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for a binding id, for example 13 gives "viewModel"; an id outside
    // 0 to 13 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx base adapters mapper comes first; the other nine are library modules whose own
    // mappers cover their layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.error.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.smartsdk.DataBinderMapperImpl());
    result.add(new com.dramevik.mid.unlock.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.privacy.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.realid.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.remoterenewal.DataBinderMapperImpl());
    result.add(new com.dramevik.qrscanner.DataBinderMapperImpl());
    // A new list is built on each call, so callers may change it without affecting later calls.
    return result;
  }

  /**
   * Holds the binding variable names by id, used by convertBrIdToString; ids run from 0 to 13 with
   * no gaps.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the fourteen puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0, "_all", is the name for the change-all entry, kept apart from the real variables
      // that start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "consentViewModel");
      sKeys.put(2, "email");
      sKeys.put(3, "expirationViewModel");
      sKeys.put(4, "fragmentManager");
      sKeys.put(5, "genderSpinnerAdapter");
      sKeys.put(6, "handlers");
      sKeys.put(7, "responseViewModel");
      sKeys.put(8, "statesSpinnerAdapter");
      sKeys.put(9, "subtitle");
      sKeys.put(10, "text");
      sKeys.put(11, "title");
      sKeys.put(12, "useViewPager");
      // Highest id, 13; a new variable needs the next id here so the lookup stays contiguous.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Holds the reverse table for getLayoutId: layout tag string to resource id, lazily filled when
   * the nested class first loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 matches its entries: one tag for each of the 35 layouts plus the landscape tag
     * of fragment_rendered_document.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys repeat the exact tag strings that getDataBinder compares against, so the two tables
      // must change together.
      sKeys.put("layout/activity_add_ons_subscription_0", com.dortavan.eid.R.layout.activity_add_ons_subscription);
      sKeys.put("layout/activity_capture_id_back_0", com.dortavan.eid.R.layout.activity_capture_id_back);
      sKeys.put("layout/activity_capture_id_back_image_0", com.dortavan.eid.R.layout.activity_capture_id_back_image);
      sKeys.put("layout/activity_capture_id_front_0", com.dortavan.eid.R.layout.activity_capture_id_front);
      sKeys.put("layout/activity_cart_review_0", com.dortavan.eid.R.layout.activity_cart_review);
      sKeys.put("layout/activity_document_capture_review_0", com.dortavan.eid.R.layout.activity_document_capture_review);
      sKeys.put("layout/activity_enter_email_0", com.dortavan.eid.R.layout.activity_enter_email);
      sKeys.put("layout/activity_face_review_activity_0", com.dortavan.eid.R.layout.activity_face_review_activity);
      sKeys.put("layout/activity_finger_capture_0", com.dortavan.eid.R.layout.activity_finger_capture);
      sKeys.put("layout/activity_finger_capture_success_0", com.dortavan.eid.R.layout.activity_finger_capture_success);
      sKeys.put("layout/activity_main_0", com.dortavan.eid.R.layout.activity_main);
      sKeys.put("layout/activity_payment_trial_0", com.dortavan.eid.R.layout.activity_payment_trial);
      sKeys.put("layout/activity_registraion_ways_0", com.dortavan.eid.R.layout.activity_registraion_ways);
      sKeys.put("layout/activity_type_subscription_0", com.dortavan.eid.R.layout.activity_type_subscription);
      sKeys.put("layout/activity_venue_subscription_0", com.dortavan.eid.R.layout.activity_venue_subscription);
      sKeys.put("layout/activity_welcome_0", com.dortavan.eid.R.layout.activity_welcome);
      sKeys.put("layout/card_view_button_item_0", com.dortavan.eid.R.layout.card_view_button_item);
      sKeys.put("layout/document_menu_dialog_0", com.dortavan.eid.R.layout.document_menu_dialog);
      sKeys.put("layout/fragment_iso_response_0", com.dortavan.eid.R.layout.fragment_iso_response);
      sKeys.put("layout/fragment_profile_0", com.dortavan.eid.R.layout.fragment_profile);
      // The default and landscape tags both map to the same resource id; getDataBinder then tells
      // them apart by tag.
      sKeys.put("layout/fragment_rendered_document_0", com.dortavan.eid.R.layout.fragment_rendered_document);
      // Without this entry, getLayoutId would return 0 for a landscape-inflated root of this
      // layout.
      sKeys.put("layout-land/fragment_rendered_document_0", com.dortavan.eid.R.layout.fragment_rendered_document);
      sKeys.put("layout/include_confirm_overlay_0", com.dortavan.eid.R.layout.include_confirm_overlay);
      sKeys.put("layout/include_lockout_banner_0", com.dortavan.eid.R.layout.include_lockout_banner);
      sKeys.put("layout/include_progress_overlay_0", com.dortavan.eid.R.layout.include_progress_overlay);
      sKeys.put("layout/layout_splash_background_0", com.dortavan.eid.R.layout.layout_splash_background);
      sKeys.put("layout/profile_view_content_full_information_0", com.dortavan.eid.R.layout.profile_view_content_full_information);
      sKeys.put("layout/profile_view_main_0", com.dortavan.eid.R.layout.profile_view_main);
      sKeys.put("layout/profile_view_prove_my_age_0", com.dortavan.eid.R.layout.profile_view_prove_my_age);
      sKeys.put("layout/view_custom_tab_0", com.dortavan.eid.R.layout.view_custom_tab);
      sKeys.put("layout/view_holder_subscription_0", com.dortavan.eid.R.layout.view_holder_subscription);
      sKeys.put("layout/view_holder_subscription_add_0", com.dortavan.eid.R.layout.view_holder_subscription_add);
      sKeys.put("layout/view_holder_subscription_cart_0", com.dortavan.eid.R.layout.view_holder_subscription_cart);
      sKeys.put("layout/view_pager_documents_0", com.dortavan.eid.R.layout.view_pager_documents);
      sKeys.put("layout/view_profile_0", com.dortavan.eid.R.layout.view_profile);
      // Last of the 36 entries; a layout added to the index table needs its tag here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/view_title_viewholder_0", com.dortavan.eid.R.layout.view_title_viewholder);
    }
  }
}

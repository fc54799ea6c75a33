/*
 * Maps the Real ID module's layout resource ids and root-view tags to their ViewDataBinding
 * classes for Android data binding. An R.layout id is first turned into a local number from 1 to
 * 27 through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks the root view's tag
 * before building the matching binding. getLayoutId runs the other way, from a tag string to the
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. Layout ids that are not in the tables give null or 0 here.
 * collectDependencies names three more mappers that data binding also consults.
 */
package com.dramevik.mobileid.realid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dramevik.mobileid.realid.databinding.ActivitySettingsRealIdBindingImpl;
import com.dramevik.mobileid.realid.databinding.DialogFragmentRealIdIneligibleForSsnBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentInformationBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentOtherCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdBirthCertificateCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCertificateOfNaturalizationBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdCongratulationsBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdGettingReadyBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdNameChangeCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPassportCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdPermanentResidentCardCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRemoveDocumentBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRequirementsBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdReviewBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSignatureBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSocialSecurityCardCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentRealIdTwoProofsCompleteDataBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentReviewDocumentBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentSendApplicationBindingImpl;
import com.dramevik.mobileid.realid.databinding.FragmentTutorialBindingImpl;
import com.dramevik.mobileid.realid.databinding.RealIdDocumentButtonBindingImpl;
import com.dramevik.mobileid.realid.databinding.RemoveDocumentBinItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.RemoveDocumentItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.RequirementsItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.ReviewsItemBindingImpl;
import com.dramevik.mobileid.realid.databinding.SendApplicationDocumentItemBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 27 layouts, from 1 up with no gaps; they are used only inside this
   * class, as switch labels and lookup values. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, so a result of 0 means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSREALID = 1;
  private static final int LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN = 2;
  private static final int LAYOUT_FRAGMENTINFORMATION = 3;
  private static final int LAYOUT_FRAGMENTOTHERCOMPLETEDATA = 4;
  private static final int LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA = 5;
  private static final int LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION = 6;
  private static final int LAYOUT_FRAGMENTREALIDCONGRATULATIONS = 7;
  private static final int LAYOUT_FRAGMENTREALIDGETTINGREADY = 8;
  private static final int LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA = 9;
  private static final int LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA = 10;
  private static final int LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA = 11;
  private static final int LAYOUT_FRAGMENTREALIDPROOF = 12;
  private static final int LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT = 13;
  private static final int LAYOUT_FRAGMENTREALIDREQUIREMENTS = 14;
  private static final int LAYOUT_FRAGMENTREALIDREVIEW = 15;
  private static final int LAYOUT_FRAGMENTREALIDSIGNATURE = 16;
  private static final int LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA = 17;
  private static final int LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA = 18;
  private static final int LAYOUT_FRAGMENTREVIEWDOCUMENT = 19;
  private static final int LAYOUT_FRAGMENTSENDAPPLICATION = 20;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 21;
  private static final int LAYOUT_REALIDDOCUMENTBUTTON = 22;
  private static final int LAYOUT_REMOVEDOCUMENTBINITEM = 23;
  private static final int LAYOUT_REMOVEDOCUMENTITEM = 24;
  private static final int LAYOUT_REQUIREMENTSITEM = 25;
  private static final int LAYOUT_REVIEWSITEM = 26;
  private static final int LAYOUT_SENDAPPLICATIONDOCUMENTITEM = 27;

  /**
   * Maps an R.layout id to its local number; the capacity of 27 matches the 27 puts below. This
   * table and the constants have to stay in step: a layout put here with a number that has no case
   * falls through the switch and gives null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its constant; resource ids are distinct, so no entry
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.activity_settings_real_id, LAYOUT_ACTIVITYSETTINGSREALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.dialog_fragment_real_id_ineligible_for_ssn, LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_other_complete_data, LAYOUT_FRAGMENTOTHERCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_birth_certificate_complete_data, LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization, LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_congratulations, LAYOUT_FRAGMENTREALIDCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_getting_ready, LAYOUT_FRAGMENTREALIDGETTINGREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_name_change_complete_data, LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_passport_complete_data, LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_permanent_resident_card_complete_data, LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_proof, LAYOUT_FRAGMENTREALIDPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_remove_document, LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_requirements, LAYOUT_FRAGMENTREALIDREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_review, LAYOUT_FRAGMENTREALIDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_signature, LAYOUT_FRAGMENTREALIDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data, LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_real_id_two_proofs_complete_data, LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_review_document, LAYOUT_FRAGMENTREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_send_application, LAYOUT_FRAGMENTSENDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.real_id_document_button, LAYOUT_REALIDDOCUMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.remove_document_bin_item, LAYOUT_REMOVEDOCUMENTBINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.remove_document_item, LAYOUT_REMOVEDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.requirements_item, LAYOUT_REQUIREMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.reviews_item, LAYOUT_REVIEWSITEM);
    // The last entry. Adding a layout takes a new constant above, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.realid.R.layout.send_application_document_item, LAYOUT_SENDAPPLICATIONDOCUMENTITEM);
  }

  /**
   * Builds the binding for a layout inflated under one root view. Example: layoutId =
   * R.layout.fragment_tutorial looks up local 21, and if the root's tag is
   * "layout/fragment_tutorial_0" a FragmentTutorialBindingImpl over that view is returned. A
   * layout id that is not in the table looks up 0, and the method returns null without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, which the check below treats as not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, and it must name the same layout as
      // layoutId.
      final Object tag = view.getTag();
      // For a layout in the table, a root without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and a different tag for a known layout throws
      // IllegalArgumentException. The tag is passed to equals on the string literal, so a tag that
      // is not a String is simply unequal and throws, not a ClassCastException.
      switch(localizedLayoutId) {
        // Local 1. A root tagged layout/fragment_information_0 that reaches this case throws, and
        // the message names that tag.
        case  LAYOUT_ACTIVITYSETTINGSREALID: {
          if ("layout/activity_settings_real_id_0".equals(tag)) {
            return new ActivitySettingsRealIdBindingImpl(component, view);
          }
          // The message is built from the tag's toString, so a tag that is not a String shows as
          // whatever that object prints.
          throw new IllegalArgumentException("The tag for activity_settings_real_id is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREALIDINELIGIBLEFORSSN: {
          if ("layout/dialog_fragment_real_id_ineligible_for_ssn_0".equals(tag)) {
            return new DialogFragmentRealIdIneligibleForSsnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_real_id_ineligible_for_ssn is invalid. Received: " + tag);
        }
        // Local 3. This binds only when the root carries exactly layout/fragment_information_0;
        // the same tag without the _0 suffix is rejected.
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCOMPLETEDATA: {
          if ("layout/fragment_other_complete_data_0".equals(tag)) {
            return new FragmentOtherCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDBIRTHCERTIFICATECOMPLETEDATA: {
          if ("layout/fragment_real_id_birth_certificate_complete_data_0".equals(tag)) {
            return new FragmentRealIdBirthCertificateCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_birth_certificate_complete_data is invalid. Received: " + tag);
        }
        // Local 6. As in every case, the accepted tag is the layout name framed by layout/ and _0,
        // not the binding class name.
        case  LAYOUT_FRAGMENTREALIDCERTIFICATEOFNATURALIZATION: {
          if ("layout/fragment_real_id_certificate_of_naturalization_0".equals(tag)) {
            return new FragmentRealIdCertificateOfNaturalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_certificate_of_naturalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDCONGRATULATIONS: {
          if ("layout/fragment_real_id_congratulations_0".equals(tag)) {
            return new FragmentRealIdCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDGETTINGREADY: {
          if ("layout/fragment_real_id_getting_ready_0".equals(tag)) {
            return new FragmentRealIdGettingReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_getting_ready is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDNAMECHANGECOMPLETEDATA: {
          if ("layout/fragment_real_id_name_change_complete_data_0".equals(tag)) {
            return new FragmentRealIdNameChangeCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_name_change_complete_data is invalid. Received: " + tag);
        }
        // Local 10. Matching uses equals on the full string, so case matters:
        // layout/Fragment_real_id_passport_complete_data_0 would throw.
        case  LAYOUT_FRAGMENTREALIDPASSPORTCOMPLETEDATA: {
          if ("layout/fragment_real_id_passport_complete_data_0".equals(tag)) {
            return new FragmentRealIdPassportCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_passport_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPERMANENTRESIDENTCARDCOMPLETEDATA: {
          if ("layout/fragment_real_id_permanent_resident_card_complete_data_0".equals(tag)) {
            return new FragmentRealIdPermanentResidentCardCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_permanent_resident_card_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDPROOF: {
          if ("layout/fragment_real_id_proof_0".equals(tag)) {
            return new FragmentRealIdProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_proof is invalid. Received: " + tag);
        }
        // Local 13 and local 24 (remove_document_item) are different layouts with different tags,
        // so a root of one under the other's id throws.
        case  LAYOUT_FRAGMENTREALIDREMOVEDOCUMENT: {
          if ("layout/fragment_real_id_remove_document_0".equals(tag)) {
            return new FragmentRealIdRemoveDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_remove_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDREQUIREMENTS: {
          if ("layout/fragment_real_id_requirements_0".equals(tag)) {
            return new FragmentRealIdRequirementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_requirements is invalid. Received: " + tag);
        }
        // Local 15, fragment_real_id_review, is not local 19, fragment_review_document; their tags
        // differ, so each case binds only its own root.
        case  LAYOUT_FRAGMENTREALIDREVIEW: {
          if ("layout/fragment_real_id_review_0".equals(tag)) {
            return new FragmentRealIdReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDSIGNATURE: {
          if ("layout/fragment_real_id_signature_0".equals(tag)) {
            return new FragmentRealIdSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDSOCIALSECURITYCARDCOMPLETEDATA: {
          if ("layout/fragment_real_id_social_security_card_complete_data_0".equals(tag)) {
            return new FragmentRealIdSocialSecurityCardCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_social_security_card_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALIDTWOPROOFSCOMPLETEDATA: {
          if ("layout/fragment_real_id_two_proofs_complete_data_0".equals(tag)) {
            return new FragmentRealIdTwoProofsCompleteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_id_two_proofs_complete_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWDOCUMENT: {
          if ("layout/fragment_review_document_0".equals(tag)) {
            return new FragmentReviewDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDAPPLICATION: {
          if ("layout/fragment_send_application_0".equals(tag)) {
            return new FragmentSendApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_REALIDDOCUMENTBUTTON: {
          if ("layout/real_id_document_button_0".equals(tag)) {
            return new RealIdDocumentButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_id_document_button is invalid. Received: " + tag);
        }
        // Local 23 and local 24 differ only by bin_ in the layout name, so their tags and binding
        // classes are easy to swap by mistake when editing.
        case  LAYOUT_REMOVEDOCUMENTBINITEM: {
          if ("layout/remove_document_bin_item_0".equals(tag)) {
            return new RemoveDocumentBinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_document_bin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEDOCUMENTITEM: {
          if ("layout/remove_document_item_0".equals(tag)) {
            return new RemoveDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_document_item is invalid. Received: " + tag);
        }
        // Local 25. Layouts named _item come from the same table as the fragment layouts, so list
        // rows and whole screens bind through the same switch.
        case  LAYOUT_REQUIREMENTSITEM: {
          if ("layout/requirements_item_0".equals(tag)) {
            return new RequirementsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSITEM: {
          if ("layout/reviews_item_0".equals(tag)) {
            return new ReviewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_item is invalid. Received: " + tag);
        }
        // Local 27 is the highest number; a new layout would take 28, with a matching constant,
        // put and case.
        case  LAYOUT_SENDAPPLICATIONDOCUMENTITEM: {
          if ("layout/send_application_document_item_0".equals(tag)) {
            return new SendApplicationDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_application_document_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local number has no
    // case. Each of 1 to 27 has a case, so with the tables as they are only the first of these
    // happens.
    return null;
  }

  /**
   * Version for a layout bound over several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag still throws for a layout in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout of this module this method ends in null after
      // the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a tag string gives an R.layout id. A null tag and an unknown tag
   * both give 0. The HashMap match is exact and case-sensitive: "layout/fragment_tutorial_0" gives
   * R.layout.fragment_tutorial, while "layout/fragment_tutorial" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxed only when found; 0 stands for no match, as it does for the local numbers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. An id with no entry gives
   * null, because SparseArray.get returns null for a missing key. Example: 13 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of the two common modules, in that order,
   * so that data binding also consults them for layouts and variables that are not in the tables
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 13 and their names, in alphabetical order of name; the capacity of 14
   * matches the entries. As a nested class, the table is filled on the first access to sKeys, not
   * when the mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the name "_all"; the other names start at 1.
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
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for the same 27 layouts. Each key is the tag that the
   * switch in getDataBinder accepts for that layout, so the two have to change together. The table
   * is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys follow the pattern layout/<layout name>_0, the same strings that getDataBinder
      // checks.
      sKeys.put("layout/activity_settings_real_id_0", com.dramevik.mobileid.realid.R.layout.activity_settings_real_id);
      sKeys.put("layout/dialog_fragment_real_id_ineligible_for_ssn_0", com.dramevik.mobileid.realid.R.layout.dialog_fragment_real_id_ineligible_for_ssn);
      sKeys.put("layout/fragment_information_0", com.dramevik.mobileid.realid.R.layout.fragment_information);
      sKeys.put("layout/fragment_other_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_other_complete_data);
      sKeys.put("layout/fragment_real_id_birth_certificate_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_birth_certificate_complete_data);
      sKeys.put("layout/fragment_real_id_certificate_of_naturalization_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_certificate_of_naturalization);
      sKeys.put("layout/fragment_real_id_congratulations_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_congratulations);
      sKeys.put("layout/fragment_real_id_getting_ready_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_getting_ready);
      sKeys.put("layout/fragment_real_id_name_change_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_name_change_complete_data);
      sKeys.put("layout/fragment_real_id_passport_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_passport_complete_data);
      sKeys.put("layout/fragment_real_id_permanent_resident_card_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_permanent_resident_card_complete_data);
      sKeys.put("layout/fragment_real_id_proof_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_proof);
      sKeys.put("layout/fragment_real_id_remove_document_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_remove_document);
      sKeys.put("layout/fragment_real_id_requirements_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_requirements);
      sKeys.put("layout/fragment_real_id_review_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_review);
      sKeys.put("layout/fragment_real_id_signature_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_signature);
      sKeys.put("layout/fragment_real_id_social_security_card_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data);
      sKeys.put("layout/fragment_real_id_two_proofs_complete_data_0", com.dramevik.mobileid.realid.R.layout.fragment_real_id_two_proofs_complete_data);
      sKeys.put("layout/fragment_review_document_0", com.dramevik.mobileid.realid.R.layout.fragment_review_document);
      sKeys.put("layout/fragment_send_application_0", com.dramevik.mobileid.realid.R.layout.fragment_send_application);
      sKeys.put("layout/fragment_tutorial_0", com.dramevik.mobileid.realid.R.layout.fragment_tutorial);
      sKeys.put("layout/real_id_document_button_0", com.dramevik.mobileid.realid.R.layout.real_id_document_button);
      sKeys.put("layout/remove_document_bin_item_0", com.dramevik.mobileid.realid.R.layout.remove_document_bin_item);
      sKeys.put("layout/remove_document_item_0", com.dramevik.mobileid.realid.R.layout.remove_document_item);
      sKeys.put("layout/requirements_item_0", com.dramevik.mobileid.realid.R.layout.requirements_item);
      sKeys.put("layout/reviews_item_0", com.dramevik.mobileid.realid.R.layout.reviews_item);
      sKeys.put("layout/send_application_document_item_0", com.dramevik.mobileid.realid.R.layout.send_application_document_item);
    }
  }
}

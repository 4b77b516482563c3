/*
 * Maps this module's Android layout resources to their data binding classes for the androidx data
 * binding library. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local id from 1 to
 * 74. getDataBinder then picks one of two factory methods by groups of 50 local ids, and the
 * chosen factory checks the root view's tag string before it builds the binding. getLayoutId goes
 * the other way, from a tag string to the resource id, through a map in InnerLayoutIdLookup that
 * is built on first use, and convertBrIdToString reads variable names from InnerBrLookup. All
 * tables are filled in static initializers and only read afterwards.
 */
package ru.obvera.document;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.document.databinding.FragmentCameraBinding;
import ru.obvera.document.databinding.FragmentCameraScanBinding;
import ru.obvera.document.databinding.FragmentCertRegTransportBinding;
import ru.obvera.document.databinding.FragmentCertRegTransportEditingBinding;
import ru.obvera.document.databinding.FragmentChangeNameBinding;
import ru.obvera.document.databinding.FragmentChangeNameCertEditingBinding;
import ru.obvera.document.databinding.FragmentChildDocumentListBinding;
import ru.obvera.document.databinding.FragmentChildEditingBinding;
import ru.obvera.document.databinding.FragmentConfirmationPhotoBinding;
import ru.obvera.document.databinding.FragmentDivorceCertBinding;
import ru.obvera.document.databinding.FragmentDivorceCertEditingBinding;
import ru.obvera.document.databinding.FragmentDriverLicenseBinding;
import ru.obvera.document.databinding.FragmentDriverLicenseEditingBinding;
import ru.obvera.document.databinding.FragmentFamilyBinding;
import ru.obvera.document.databinding.FragmentFidDocumentBinding;
import ru.obvera.document.databinding.FragmentFindInnBinding;
import ru.obvera.document.databinding.FragmentFrgnEditBinding;
import ru.obvera.document.databinding.FragmentFrgnPassportBinding;
import ru.obvera.document.databinding.FragmentIdentityDocumentBinding;
import ru.obvera.document.databinding.FragmentImmigrantCertBinding;
import ru.obvera.document.databinding.FragmentInnBinding;
import ru.obvera.document.databinding.FragmentInnEditingBinding;
import ru.obvera.document.databinding.FragmentMarriageCertificateBinding;
import ru.obvera.document.databinding.FragmentMarriageCertificateEditingBinding;
import ru.obvera.document.databinding.FragmentOmsBinding;
import ru.obvera.document.databinding.FragmentOmsEditingBinding;
import ru.obvera.document.databinding.FragmentPreviousMarriagesBinding;
import ru.obvera.document.databinding.FragmentRefugeCertBinding;
import ru.obvera.document.databinding.FragmentResidenceCertBinding;
import ru.obvera.document.databinding.FragmentRfPassportBinding;
import ru.obvera.document.databinding.FragmentSnilsBinding;
import ru.obvera.document.databinding.FragmentSnilsEditingBinding;
import ru.obvera.document.databinding.ItemAddDocumentOldBinding;
import ru.obvera.document.databinding.ItemChildSummaryBinding;
import ru.obvera.document.databinding.ItemDocumentOldBinding;
import ru.obvera.document.databinding.ItemDocumentPersonalBinding;
import ru.obvera.document.databinding.ItemHintProfileBinding;
import ru.obvera.document.databinding.ItemHintProfileInnBinding;
import ru.obvera.document.databinding.ItemSuggestedAddressBinding;
import ru.obvera.document.databinding.ItemTransportCategoryBinding;
import ru.obvera.document.databinding.PanelBottomDocumentBinding;
import ru.obvera.document.databinding.PersonalDocumentsListItemShimmerBinding;
import ru.obvera.document.databinding.ViewDateEditBinding;
import ru.obvera.document.databinding.ViewDriverTextFieldBinding;
import ru.obvera.document.databinding.ViewEditTextBinding;
import ru.obvera.document.databinding.ViewEditTextWithFocusBinding;
import ru.obvera.document.databinding.ViewEditWithDisableBinding;
import ru.obvera.document.databinding.ViewGenderEditBinding;
import ru.obvera.document.databinding.DialogDocumentSharingChooserBinding;
import ru.obvera.document.databinding.ViewNotVerifiedMessageBinding;
import ru.obvera.document.databinding.ViewSnilsBinding;
import ru.obvera.document.databinding.ViewTextFieldBinding;
import ru.obvera.document.databinding.ViewVerifyingMessageBinding;
import ru.obvera.document.databinding.WidgetBarcodeNfcBinding;
import ru.obvera.document.databinding.WidgetBottomDocBinding;
import ru.obvera.document.databinding.WidgetCancelVerificationDocumentBinding;
import ru.obvera.document.databinding.WidgetChangeIdentityBinding;
import ru.obvera.document.databinding.WidgetFidBirthCertificateEdittingBinding;
import ru.obvera.document.databinding.WidgetFidEditBinding;
import ru.obvera.document.databinding.WidgetFrgnEditBinding;
import ru.obvera.document.databinding.WidgetImmigrantEditBinding;
import ru.obvera.document.databinding.WidgetOldBirthCertificateEdittingBinding;
import ru.obvera.document.databinding.WidgetPassportEditBinding;
import ru.obvera.document.databinding.WidgetRefugeEditBinding;
import ru.obvera.document.databinding.WidgetResidenceEditBinding;
import ru.obvera.document.databinding.WidgetRfBirthCertificateEdittingBinding;
import ru.obvera.document.databinding.DialogReadDocumentBarcodeBinding;
import ru.obvera.document.databinding.DialogSearchInnBinding;
import ru.obvera.document.databinding.IncomeAndTaxesSearchBinding;
import ru.obvera.document.databinding.DialogShareDocumentBarcodeBinding;
import ru.obvera.document.databinding.EducationItemCardShimmerBinding;
import ru.obvera.document.databinding.FragmentBirthCertificateBinding;
import ru.obvera.document.databinding.FragmentBirthCertificateEdittingBinding;
import ru.obvera.document.databinding.DialogAddDocumentBinding;

/**
 * Holds no instance fields, so every instance answers in the same way; all lookups go through the
 * static tables below and the nested holder classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 74 with no gaps, in the alphabetical order of the layout names (74 came later). No
   * layout uses 0, because the lookup table returns 0 for a miss. A new layout needs the next free
   * number, a put in both lookup tables, and a case in the factory whose group of 50 covers that
   * number.
   */
  private static final int LAYOUT_DIALOGADDDOCUMENT = 1;

  /**
   * Id 2. Each constant is both the value stored in INTERNAL_LAYOUT_ID_LOOKUP and a case label in
   * one of the two factories, so a changed number must stay unique and stay inside the group of 50
   * that its factory handles.
   */
  private static final int LAYOUT_DIALOGDOCUMENTSHARINGCHOOSER = 2;

  private static final int LAYOUT_DIALOGREADDOCUMENTBARCODE = 3;

  private static final int LAYOUT_DIALOGSEARCHINN = 4;

  private static final int LAYOUT_DIALOGSHAREDOCUMENTBARCODE = 5;

  private static final int LAYOUT_EDUCATIONITEMCARDSHIMMER = 6;

  /**
   * Ids 7 to 40 are the fragment layouts; all of them lie in group 0, since (40 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTBIRTHCERTIFICATE = 7;

  private static final int LAYOUT_FRAGMENTBIRTHCERTIFICATEEDITTING = 8;

  private static final int LAYOUT_FRAGMENTCAMERA = 9;

  private static final int LAYOUT_FRAGMENTCAMERASCAN = 10;

  private static final int LAYOUT_FRAGMENTCERTREGTRANSPORT = 11;

  private static final int LAYOUT_FRAGMENTCERTREGTRANSPORTEDITING = 12;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 13;

  private static final int LAYOUT_FRAGMENTCHANGENAMECERTEDITING = 14;

  private static final int LAYOUT_FRAGMENTCHILDDOCUMENTLIST = 15;

  private static final int LAYOUT_FRAGMENTCHILDEDITING = 16;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONPHOTO = 17;

  private static final int LAYOUT_FRAGMENTDIVORCECERT = 18;

  private static final int LAYOUT_FRAGMENTDIVORCECERTEDITING = 19;

  private static final int LAYOUT_FRAGMENTDRIVERLICENSE = 20;

  private static final int LAYOUT_FRAGMENTDRIVERLICENSEEDITING = 21;

  private static final int LAYOUT_FRAGMENTFAMILY = 22;

  private static final int LAYOUT_FRAGMENTFIDDOCUMENT = 23;

  private static final int LAYOUT_FRAGMENTFINDINN = 24;

  private static final int LAYOUT_FRAGMENTFRGNEDIT = 25;

  private static final int LAYOUT_FRAGMENTFRGNPASSPORT = 26;

  private static final int LAYOUT_FRAGMENTIDENTITYDOCUMENT = 27;

  private static final int LAYOUT_FRAGMENTIMMIGRANTCERT = 28;

  private static final int LAYOUT_FRAGMENTINN = 29;

  private static final int LAYOUT_FRAGMENTINNEDITING = 30;

  private static final int LAYOUT_FRAGMENTMARRIAGECERTIFICATE = 31;

  private static final int LAYOUT_FRAGMENTMARRIAGECERTIFICATEEDITING = 32;

  private static final int LAYOUT_FRAGMENTOMS = 33;

  private static final int LAYOUT_FRAGMENTOMSEDITING = 34;

  private static final int LAYOUT_FRAGMENTPREVIOUSMARRIAGES = 35;

  private static final int LAYOUT_FRAGMENTREFUGECERT = 36;

  private static final int LAYOUT_FRAGMENTRESIDENCECERT = 37;

  private static final int LAYOUT_FRAGMENTRFPASSPORT = 38;

  private static final int LAYOUT_FRAGMENTSNILS = 39;

  private static final int LAYOUT_FRAGMENTSNILSEDITING = 40;

  /**
   * Ids 41 to 48 are the item layouts, still below 51, so createLayoutBindingOne handles them.
   */
  private static final int LAYOUT_ITEMADDDOCUMENTOLD = 41;

  private static final int LAYOUT_ITEMCHILDSUMMARY = 42;

  private static final int LAYOUT_ITEMDOCUMENTOLD = 43;

  private static final int LAYOUT_ITEMDOCUMENTPERSONAL = 44;

  private static final int LAYOUT_ITEMHINTPROFILE = 45;

  private static final int LAYOUT_ITEMHINTPROFILEINN = 46;

  private static final int LAYOUT_ITEMSUGGESTEDADDRESS = 47;

  private static final int LAYOUT_ITEMTRANSPORTCATEGORY = 48;

  private static final int LAYOUT_PANELBOTTOMDOCUMENT = 49;

  /**
   * Id 50 is the last one in group 0: (50 - 1) / 50 = 0, so createLayoutBindingOne still handles
   * it.
   */
  private static final int LAYOUT_PERSONALDOCUMENTSLISTITEMSHIMMER = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1, so every id from here on has its case in
   * createLayoutBindingTwo.
   */
  private static final int LAYOUT_VIEWDATEEDIT = 51;

  private static final int LAYOUT_VIEWDRIVERTEXTFIELD = 52;

  private static final int LAYOUT_VIEWEDITTEXT = 53;

  private static final int LAYOUT_VIEWEDITTEXTWITHFOCUS = 54;

  private static final int LAYOUT_VIEWEDITWITHDISABLE = 55;

  private static final int LAYOUT_VIEWGENDEREDIT = 56;

  private static final int LAYOUT_VIEWNOTVERIFIEDMESSAGE = 57;

  private static final int LAYOUT_VIEWSNILS = 58;

  private static final int LAYOUT_VIEWTEXTFIELD = 59;

  private static final int LAYOUT_VIEWVERIFYINGMESSAGE = 60;

  /**
   * Ids 61 to 73 are the widget layouts, all of them in group 1.
   */
  private static final int LAYOUT_WIDGETBARCODENFC = 61;

  private static final int LAYOUT_WIDGETBOTTOMDOC = 62;

  private static final int LAYOUT_WIDGETCANCELVERIFICATIONDOCUMENT = 63;

  private static final int LAYOUT_WIDGETCHANGEIDENTITY = 64;

  private static final int LAYOUT_WIDGETFIDBIRTHCERTIFICATEEDITTING = 65;

  private static final int LAYOUT_WIDGETFIDEDIT = 66;

  private static final int LAYOUT_WIDGETFRGNEDIT = 67;

  private static final int LAYOUT_WIDGETIMMIGRANTEDIT = 68;

  private static final int LAYOUT_WIDGETOLDBIRTHCERTIFICATEEDITTING = 69;

  private static final int LAYOUT_WIDGETPASSPORTEDIT = 70;

  private static final int LAYOUT_WIDGETREFUGEEDIT = 71;

  private static final int LAYOUT_WIDGETRESIDENCEEDIT = 72;

  private static final int LAYOUT_WIDGETRFBIRTHCERTIFICATEEDITTING = 73;

  /**
   * Id 74 is out of alphabetical order with the other names, yet (74 - 1) / 50 = 1 still puts it
   * in group 1. Its case comes first in createLayoutBindingTwo and its put sits among the dialog
   * entries; only the id-to-group arithmetic decides where it is handled.
   */
  private static final int LAYOUT_INCOMEANDTAXESSEARCH = 74;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 74 equals
   * the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put pairs an R.layout id with a local id. The order of the puts has no effect on
    // lookups, since SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.dialog_add_document, LAYOUT_DIALOGADDDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.dialog_document_sharing_chooser, LAYOUT_DIALOGDOCUMENTSHARINGCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.dialog_read_document_barcode, LAYOUT_DIALOGREADDOCUMENTBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.dialog_search_inn, LAYOUT_DIALOGSEARCHINN);
        // This put is the fifth one but carries local id 74. Lookups go by key, so its place
        // within this block does not matter.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.income_and_taxes_search, LAYOUT_INCOMEANDTAXESSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.dialog_share_document_barcode, LAYOUT_DIALOGSHAREDOCUMENTBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.education_item_card_shimmer, LAYOUT_EDUCATIONITEMCARDSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_birth_certificate, LAYOUT_FRAGMENTBIRTHCERTIFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_birth_certificate_editting, LAYOUT_FRAGMENTBIRTHCERTIFICATEEDITTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_camera_scan, LAYOUT_FRAGMENTCAMERASCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_cert_reg_transport, LAYOUT_FRAGMENTCERTREGTRANSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_cert_reg_transport_editing, LAYOUT_FRAGMENTCERTREGTRANSPORTEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_change_name_cert_editing, LAYOUT_FRAGMENTCHANGENAMECERTEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_child_document_list, LAYOUT_FRAGMENTCHILDDOCUMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_child_editing, LAYOUT_FRAGMENTCHILDEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_confirmation_photo, LAYOUT_FRAGMENTCONFIRMATIONPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_divorce_cert, LAYOUT_FRAGMENTDIVORCECERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_divorce_cert_editing, LAYOUT_FRAGMENTDIVORCECERTEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_driver_license, LAYOUT_FRAGMENTDRIVERLICENSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_driver_license_editing, LAYOUT_FRAGMENTDRIVERLICENSEEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_family, LAYOUT_FRAGMENTFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_fid_document, LAYOUT_FRAGMENTFIDDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_find_inn, LAYOUT_FRAGMENTFINDINN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_frgn_edit, LAYOUT_FRAGMENTFRGNEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_frgn_passport, LAYOUT_FRAGMENTFRGNPASSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_identity_document, LAYOUT_FRAGMENTIDENTITYDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_immigrant_cert, LAYOUT_FRAGMENTIMMIGRANTCERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_inn, LAYOUT_FRAGMENTINN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_inn_editing, LAYOUT_FRAGMENTINNEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_marriage_certificate, LAYOUT_FRAGMENTMARRIAGECERTIFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_marriage_certificate_editing, LAYOUT_FRAGMENTMARRIAGECERTIFICATEEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_oms, LAYOUT_FRAGMENTOMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_oms_editing, LAYOUT_FRAGMENTOMSEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_previous_marriages, LAYOUT_FRAGMENTPREVIOUSMARRIAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_refuge_cert, LAYOUT_FRAGMENTREFUGECERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_residence_cert, LAYOUT_FRAGMENTRESIDENCECERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_rf_passport, LAYOUT_FRAGMENTRFPASSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_snils, LAYOUT_FRAGMENTSNILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.fragment_snils_editing, LAYOUT_FRAGMENTSNILSEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_add_document_old, LAYOUT_ITEMADDDOCUMENTOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_child_summary, LAYOUT_ITEMCHILDSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_document_old, LAYOUT_ITEMDOCUMENTOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_document_personal, LAYOUT_ITEMDOCUMENTPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_hint_profile, LAYOUT_ITEMHINTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_hint_profile_inn, LAYOUT_ITEMHINTPROFILEINN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_suggested_address, LAYOUT_ITEMSUGGESTEDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.item_transport_category, LAYOUT_ITEMTRANSPORTCATEGORY);
        // The resource name ends with an underscore, so its tag in the factory and in
        // InnerLayoutIdLookup becomes panel_bottom_document__0, with two underscores before the 0.
        // A tag written with a single underscore would not match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.panel_bottom_document_, LAYOUT_PANELBOTTOMDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.personal_documents_list_item_shimmer, LAYOUT_PERSONALDOCUMENTSLISTITEMSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_date_edit, LAYOUT_VIEWDATEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_driver_text_field, LAYOUT_VIEWDRIVERTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_edit_text, LAYOUT_VIEWEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_edit_text_with_focus, LAYOUT_VIEWEDITTEXTWITHFOCUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_edit_with_disable, LAYOUT_VIEWEDITWITHDISABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_gender_edit, LAYOUT_VIEWGENDEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_not_verified_message, LAYOUT_VIEWNOTVERIFIEDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_snils, LAYOUT_VIEWSNILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_text_field, LAYOUT_VIEWTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.view_verifying_message, LAYOUT_VIEWVERIFYINGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_barcode_nfc, LAYOUT_WIDGETBARCODENFC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_bottom_doc, LAYOUT_WIDGETBOTTOMDOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_cancel_verification_document, LAYOUT_WIDGETCANCELVERIFICATIONDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_change_identity, LAYOUT_WIDGETCHANGEIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_fid_birth_certificate_editting, LAYOUT_WIDGETFIDBIRTHCERTIFICATEEDITTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_fid_edit, LAYOUT_WIDGETFIDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_frgn_edit, LAYOUT_WIDGETFRGNEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_immigrant_edit, LAYOUT_WIDGETIMMIGRANTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_old_birth_certificate_editting, LAYOUT_WIDGETOLDBIRTHCERTIFICATEEDITTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_passport_edit, LAYOUT_WIDGETPASSPORTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_refuge_edit, LAYOUT_WIDGETREFUGEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_residence_edit, LAYOUT_WIDGETRESIDENCEEDIT);
        // This is the last of 74 puts. A layout that has a constant and a factory case but no put
        // here is never recognised, because its resource id would look up as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.document.R.layout.widget_rf_birth_certificate_editting, LAYOUT_WIDGETRFBIRTHCERTIFICATEEDITTING);
  }

  /**
   * Turns a layout resource id into a binding for a single root view. An unknown id gives local id
   * 0 and returns null without touching the view. A known id with an untagged view throws
   * RuntimeException, and a known id with a wrong tag throws IllegalArgumentException from the
   * factory.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no layout uses local id 0 and
    // why the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts this mapper does not know
      // are never inspected.
      final Object tag = view.getTag();
      // A null tag is rejected before the group switch, so the rule holds for both factories. An
      // unknown layout with a null tag still returns null, because this block is skipped.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by one factory method per group of 50 layouts
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Subtracting 1 first keeps
        // id 50 in this group instead of pushing it into group 1.
        case 0: {
          // The tag that was already read is passed on, so the factory compares it without calling
          // getTag again.
          return createLayoutBindingOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 land here, and only 51 to 74 are used. An id of 101 or more gives group 2,
        // matches no case and returns null. Going past 100 layouts therefore needs a third factory
        // and a case 2.
        case 1: {
          // Takes the same arguments as case 0; createLayoutBindingTwo expects an id between 51
          // and 100.
          return createLayoutBindingTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a local id that falls in no group.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case demands the exact tag string for its
   * layout. The string constant sits on the left of equals, so a tag of another type, such as an
   * Integer, simply fails the comparison and leads to IllegalArgumentException rather than a
   * ClassCastException.
   */
  private final ViewDataBinding createLayoutBindingOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the compile-time constants above. Two constants with the same value could
    // not both appear as cases in this switch, because duplicate labels do not compile.
    switch(localizedLayoutId) {
      // Id 1. The tag string is layout/ plus the layout name plus _0. It must equal the key used
      // for the same layout in InnerLayoutIdLookup, so that getLayoutId and this check agree.
      case  LAYOUT_DIALOGADDDOCUMENT: {
        if ("layout/dialog_add_document_0".equals(tag)) {
          // The binding is built from the component and the already tagged root view; this method
          // inflates nothing.
          return new DialogAddDocumentBinding(bindingComponent, view);
        }
        // A view whose tag names another layout ends the call here. The received tag is included
        // in the message.
        throw new IllegalArgumentException("The tag for dialog_add_document is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOCUMENTSHARINGCHOOSER: {
        if ("layout/dialog_document_sharing_chooser_0".equals(tag)) {
          return new DialogDocumentSharingChooserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_document_sharing_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADDOCUMENTBARCODE: {
        if ("layout/dialog_read_document_barcode_0".equals(tag)) {
          return new DialogReadDocumentBarcodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_document_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHINN: {
        if ("layout/dialog_search_inn_0".equals(tag)) {
          return new DialogSearchInnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_inn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREDOCUMENTBARCODE: {
        if ("layout/dialog_share_document_barcode_0".equals(tag)) {
          return new DialogShareDocumentBarcodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_document_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_EDUCATIONITEMCARDSHIMMER: {
        if ("layout/education_item_card_shimmer_0".equals(tag)) {
          return new EducationItemCardShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for education_item_card_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHCERTIFICATE: {
        if ("layout/fragment_birth_certificate_0".equals(tag)) {
          return new FragmentBirthCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birth_certificate is invalid. Received: " + tag);
      }
      // The spelling editting is part of the resource name, the tag string and the binding class
      // name. All three must keep it for the match to hold.
      case  LAYOUT_FRAGMENTBIRTHCERTIFICATEEDITTING: {
        if ("layout/fragment_birth_certificate_editting_0".equals(tag)) {
          return new FragmentBirthCertificateEdittingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birth_certificate_editting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERASCAN: {
        if ("layout/fragment_camera_scan_0".equals(tag)) {
          return new FragmentCameraScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTREGTRANSPORT: {
        if ("layout/fragment_cert_reg_transport_0".equals(tag)) {
          return new FragmentCertRegTransportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cert_reg_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTREGTRANSPORTEDITING: {
        if ("layout/fragment_cert_reg_transport_editing_0".equals(tag)) {
          return new FragmentCertRegTransportEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cert_reg_transport_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAMECERTEDITING: {
        if ("layout/fragment_change_name_cert_editing_0".equals(tag)) {
          return new FragmentChangeNameCertEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name_cert_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDDOCUMENTLIST: {
        if ("layout/fragment_child_document_list_0".equals(tag)) {
          return new FragmentChildDocumentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDEDITING: {
        if ("layout/fragment_child_editing_0".equals(tag)) {
          return new FragmentChildEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATIONPHOTO: {
        if ("layout/fragment_confirmation_photo_0".equals(tag)) {
          return new FragmentConfirmationPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIVORCECERT: {
        if ("layout/fragment_divorce_cert_0".equals(tag)) {
          return new FragmentDivorceCertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_divorce_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIVORCECERTEDITING: {
        if ("layout/fragment_divorce_cert_editing_0".equals(tag)) {
          return new FragmentDivorceCertEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_divorce_cert_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSE: {
        if ("layout/fragment_driver_license_0".equals(tag)) {
          return new FragmentDriverLicenseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLICENSEEDITING: {
        if ("layout/fragment_driver_license_editing_0".equals(tag)) {
          return new FragmentDriverLicenseEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_license_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILY: {
        if ("layout/fragment_family_0".equals(tag)) {
          return new FragmentFamilyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIDDOCUMENT: {
        if ("layout/fragment_fid_document_0".equals(tag)) {
          return new FragmentFidDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fid_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDINN: {
        if ("layout/fragment_find_inn_0".equals(tag)) {
          return new FragmentFindInnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_inn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRGNEDIT: {
        if ("layout/fragment_frgn_edit_0".equals(tag)) {
          return new FragmentFrgnEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frgn_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRGNPASSPORT: {
        if ("layout/fragment_frgn_passport_0".equals(tag)) {
          return new FragmentFrgnPassportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frgn_passport is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0, so this factory receives it.
      case  LAYOUT_FRAGMENTIDENTITYDOCUMENT: {
        if ("layout/fragment_identity_document_0".equals(tag)) {
          return new FragmentIdentityDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_document is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMMIGRANTCERT: {
        if ("layout/fragment_immigrant_cert_0".equals(tag)) {
          return new FragmentImmigrantCertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_immigrant_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINN: {
        if ("layout/fragment_inn_0".equals(tag)) {
          return new FragmentInnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINNEDITING: {
        if ("layout/fragment_inn_editing_0".equals(tag)) {
          return new FragmentInnEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inn_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARRIAGECERTIFICATE: {
        if ("layout/fragment_marriage_certificate_0".equals(tag)) {
          return new FragmentMarriageCertificateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marriage_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARRIAGECERTIFICATEEDITING: {
        if ("layout/fragment_marriage_certificate_editing_0".equals(tag)) {
          return new FragmentMarriageCertificateEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marriage_certificate_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOMS: {
        if ("layout/fragment_oms_0".equals(tag)) {
          return new FragmentOmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOMSEDITING: {
        if ("layout/fragment_oms_editing_0".equals(tag)) {
          return new FragmentOmsEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oms_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIOUSMARRIAGES: {
        if ("layout/fragment_previous_marriages_0".equals(tag)) {
          return new FragmentPreviousMarriagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_marriages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUGECERT: {
        if ("layout/fragment_refuge_cert_0".equals(tag)) {
          return new FragmentRefugeCertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refuge_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESIDENCECERT: {
        if ("layout/fragment_residence_cert_0".equals(tag)) {
          return new FragmentResidenceCertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_residence_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRFPASSPORT: {
        if ("layout/fragment_rf_passport_0".equals(tag)) {
          return new FragmentRfPassportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rf_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNILS: {
        if ("layout/fragment_snils_0".equals(tag)) {
          return new FragmentSnilsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snils is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNILSEDITING: {
        if ("layout/fragment_snils_editing_0".equals(tag)) {
          return new FragmentSnilsEditingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snils_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDDOCUMENTOLD: {
        if ("layout/item_add_document_old_0".equals(tag)) {
          return new ItemAddDocumentOldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_document_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDSUMMARY: {
        if ("layout/item_child_summary_0".equals(tag)) {
          return new ItemChildSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_child_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTOLD: {
        if ("layout/item_document_old_0".equals(tag)) {
          return new ItemDocumentOldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTPERSONAL: {
        if ("layout/item_document_personal_0".equals(tag)) {
          return new ItemDocumentPersonalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINTPROFILE: {
        if ("layout/item_hint_profile_0".equals(tag)) {
          return new ItemHintProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hint_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINTPROFILEINN: {
        if ("layout/item_hint_profile_inn_0".equals(tag)) {
          return new ItemHintProfileInnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hint_profile_inn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTEDADDRESS: {
        if ("layout/item_suggested_address_0".equals(tag)) {
          return new ItemSuggestedAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSPORTCATEGORY: {
        if ("layout/item_transport_category_0".equals(tag)) {
          return new ItemTransportCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_category is invalid. Received: " + tag);
      }
      case  LAYOUT_PANELBOTTOMDOCUMENT: {
        // Matches the key for the same layout in InnerLayoutIdLookup, which also has two
        // underscores before the 0.
        if ("layout/panel_bottom_document__0".equals(tag)) {
          return new PanelBottomDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for panel_bottom_document_ is invalid. Received: " + tag);
      }
      // Id 50 is the last id this factory can receive; ids 51 and above go to
      // createLayoutBindingTwo.
      case  LAYOUT_PERSONALDOCUMENTSLISTITEMSHIMMER: {
        if ("layout/personal_documents_list_item_shimmer_0".equals(tag)) {
          return new PersonalDocumentsListItemShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for personal_documents_list_item_shimmer is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder. Every id from 1 to 50 has a case above, and each case either
    // returns or throws.
    return null;
  }

  /**
   * Handles local ids 51 to 74, the second group of 50. The tag rule is the same as in
   * createLayoutBindingOne.
   */
  private final ViewDataBinding createLayoutBindingTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The cases are not in id order, with 74 first. A switch on constants does not depend on the
    // order of its cases.
    switch(localizedLayoutId) {
      // Id 74, the highest local id; (74 - 1) / 50 = 1 routes it to this factory.
      case  LAYOUT_INCOMEANDTAXESSEARCH: {
        if ("layout/income_and_taxes_search_0".equals(tag)) {
          return new IncomeAndTaxesSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for income_and_taxes_search is invalid. Received: " + tag);
      }
      // Id 51, the lowest id that reaches this factory: (51 - 1) / 50 = 1.
      case  LAYOUT_VIEWDATEEDIT: {
        if ("layout/view_date_edit_0".equals(tag)) {
          return new ViewDateEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_date_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRIVERTEXTFIELD: {
        if ("layout/view_driver_text_field_0".equals(tag)) {
          return new ViewDriverTextFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_driver_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITTEXT: {
        if ("layout/view_edit_text_0".equals(tag)) {
          return new ViewEditTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITTEXTWITHFOCUS: {
        if ("layout/view_edit_text_with_focus_0".equals(tag)) {
          return new ViewEditTextWithFocusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_text_with_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITWITHDISABLE: {
        if ("layout/view_edit_with_disable_0".equals(tag)) {
          return new ViewEditWithDisableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_disable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENDEREDIT: {
        if ("layout/view_gender_edit_0".equals(tag)) {
          return new ViewGenderEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gender_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTVERIFIEDMESSAGE: {
        if ("layout/view_not_verified_message_0".equals(tag)) {
          return new ViewNotVerifiedMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_not_verified_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSNILS: {
        if ("layout/view_snils_0".equals(tag)) {
          return new ViewSnilsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_snils is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTFIELD: {
        if ("layout/view_text_field_0".equals(tag)) {
          return new ViewTextFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFYINGMESSAGE: {
        if ("layout/view_verifying_message_0".equals(tag)) {
          return new ViewVerifyingMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_verifying_message is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBARCODENFC: {
        if ("layout/widget_barcode_nfc_0".equals(tag)) {
          return new WidgetBarcodeNfcBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_barcode_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMDOC: {
        if ("layout/widget_bottom_doc_0".equals(tag)) {
          return new WidgetBottomDocBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCANCELVERIFICATIONDOCUMENT: {
        if ("layout/widget_cancel_verification_document_0".equals(tag)) {
          return new WidgetCancelVerificationDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_cancel_verification_document is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCHANGEIDENTITY: {
        if ("layout/widget_change_identity_0".equals(tag)) {
          return new WidgetChangeIdentityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_change_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFIDBIRTHCERTIFICATEEDITTING: {
        // Keeps the editting spelling that the resource name and the InnerLayoutIdLookup key also
        // use.
        if ("layout/widget_fid_birth_certificate_editting_0".equals(tag)) {
          return new WidgetFidBirthCertificateEdittingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_fid_birth_certificate_editting is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFIDEDIT: {
        if ("layout/widget_fid_edit_0".equals(tag)) {
          return new WidgetFidEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_fid_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFRGNEDIT: {
        if ("layout/widget_frgn_edit_0".equals(tag)) {
          return new WidgetFrgnEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_frgn_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETIMMIGRANTEDIT: {
        if ("layout/widget_immigrant_edit_0".equals(tag)) {
          return new WidgetImmigrantEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_immigrant_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETOLDBIRTHCERTIFICATEEDITTING: {
        if ("layout/widget_old_birth_certificate_editting_0".equals(tag)) {
          return new WidgetOldBirthCertificateEdittingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_old_birth_certificate_editting is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPASSPORTEDIT: {
        if ("layout/widget_passport_edit_0".equals(tag)) {
          return new WidgetPassportEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_passport_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETREFUGEEDIT: {
        if ("layout/widget_refuge_edit_0".equals(tag)) {
          return new WidgetRefugeEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_refuge_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETRESIDENCEEDIT: {
        if ("layout/widget_residence_edit_0".equals(tag)) {
          return new WidgetResidenceEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_residence_edit is invalid. Received: " + tag);
      }
      // Id 73, the last id in the alphabetical run; with 74 above, ids 51 to 74 are all covered in
      // this switch.
      case  LAYOUT_WIDGETRFBIRTHCERTIFICATEEDITTING: {
        if ("layout/widget_rf_birth_certificate_editting_0".equals(tag)) {
          return new WidgetRfBirthCertificateEdittingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_rf_birth_certificate_editting is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 51 to 74, since each of them has a case that returns or throws.
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array gives null at once.
   * For a known layout id, only the first view's tag is checked, and a missing tag throws. In
   * every other case the method returns null, because no branch here builds a binding from several
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This test comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id; for example, layout/fragment_inn_0 gives
   * R.layout.fragment_inn. Null tags and unknown tags both give 0. The first call with a non-null
   * tag triggers the static initializer of InnerLayoutIdLookup, which fills its 74 entries at that
   * point.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null on a miss. The result is tested before
    // unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup, which covers ids 0 to 12; for
   * example, 5 gives label. Ids outside that range give null, since SparseArray.get returns null
   * for a missing key. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with one new mapper per dependent module, 22 in all. That count matches the
   * initial capacity, so the list never has to grow. Nothing is cached, so each call creates all
   * 22 mappers again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // The androidx base adapters mapper comes first; the module mappers follow in alphabetical
    // order of their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.accountwizard.DataBinderMapperImpl());
    result.add(new ru.obvera.address_api.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.deeplinks.DataBinderMapperImpl());
    result.add(new ru.obvera.document_api.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.faq_api.DataBinderMapperImpl());
    result.add(new ru.obvera.gallery.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.payment.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.profile.DataBinderMapperImpl());
    result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
    result.add(new ru.obvera.scanner.DataBinderMapperImpl());
    result.add(new ru.obvera.scanner_api.DataBinderMapperImpl());
    result.add(new ru.obvera.sharing.DataBinderMapperImpl());
    result.add(new ru.obvera.storage.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    // This is the last of 22 adds. Adding a module means adding a line here; the capacity of 22
    // would then be exceeded once, and ArrayList grows itself to cope.
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Its static block runs on the first read of sKeys, which happens in
   * convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 equals the number of ids, which run from 0 to 12 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 maps to _all and is a regular entry, so convertBrIdToString(0) returns that name
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "data");
      sKeys.put(3, "disableText");
      sKeys.put(4, "hint");
      sKeys.put(5, "label");
      sKeys.put(6, "localHint");
      sKeys.put(7, "number");
      sKeys.put(8, "onFocusChangeListener");
      sKeys.put(9, "personal");
      sKeys.put(10, "snilsController");
      sKeys.put(11, "text");
      // Names from id 1 upward run in alphabetical order, with _all alone at 0; 12 is the highest
      // id, so 13 and above give null.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holder class for the map from tag string to resource id. Java initialises it on the first read
   * of sKeys in getLayoutId, so the map is never built if getLayoutId is never called with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 74, HashMap sizes its table to 128 buckets with a resize
     * threshold of 96 (128 × 0.75). All 74 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys are tag strings and values are R.layout ids, the reverse of the tag checks in the
      // factories. Each key must be spelled exactly as in the factory's equals check, or
      // getLayoutId and getDataBinder disagree about the layout.
      sKeys.put("layout/dialog_add_document_0", ru.obvera.document.R.layout.dialog_add_document);
      sKeys.put("layout/dialog_document_sharing_chooser_0", ru.obvera.document.R.layout.dialog_document_sharing_chooser);
      sKeys.put("layout/dialog_read_document_barcode_0", ru.obvera.document.R.layout.dialog_read_document_barcode);
      sKeys.put("layout/dialog_search_inn_0", ru.obvera.document.R.layout.dialog_search_inn);
      // Placed fifth, as its put is in INTERNAL_LAYOUT_ID_LOOKUP. HashMap order plays no part in
      // lookups, so this placement is free.
      sKeys.put("layout/income_and_taxes_search_0", ru.obvera.document.R.layout.income_and_taxes_search);
      sKeys.put("layout/dialog_share_document_barcode_0", ru.obvera.document.R.layout.dialog_share_document_barcode);
      sKeys.put("layout/education_item_card_shimmer_0", ru.obvera.document.R.layout.education_item_card_shimmer);
      sKeys.put("layout/fragment_birth_certificate_0", ru.obvera.document.R.layout.fragment_birth_certificate);
      sKeys.put("layout/fragment_birth_certificate_editting_0", ru.obvera.document.R.layout.fragment_birth_certificate_editting);
      sKeys.put("layout/fragment_camera_0", ru.obvera.document.R.layout.fragment_camera);
      sKeys.put("layout/fragment_camera_scan_0", ru.obvera.document.R.layout.fragment_camera_scan);
      sKeys.put("layout/fragment_cert_reg_transport_0", ru.obvera.document.R.layout.fragment_cert_reg_transport);
      sKeys.put("layout/fragment_cert_reg_transport_editing_0", ru.obvera.document.R.layout.fragment_cert_reg_transport_editing);
      sKeys.put("layout/fragment_change_name_0", ru.obvera.document.R.layout.fragment_change_name);
      sKeys.put("layout/fragment_change_name_cert_editing_0", ru.obvera.document.R.layout.fragment_change_name_cert_editing);
      sKeys.put("layout/fragment_child_document_list_0", ru.obvera.document.R.layout.fragment_child_document_list);
      sKeys.put("layout/fragment_child_editing_0", ru.obvera.document.R.layout.fragment_child_editing);
      sKeys.put("layout/fragment_confirmation_photo_0", ru.obvera.document.R.layout.fragment_confirmation_photo);
      sKeys.put("layout/fragment_divorce_cert_0", ru.obvera.document.R.layout.fragment_divorce_cert);
      sKeys.put("layout/fragment_divorce_cert_editing_0", ru.obvera.document.R.layout.fragment_divorce_cert_editing);
      sKeys.put("layout/fragment_driver_license_0", ru.obvera.document.R.layout.fragment_driver_license);
      sKeys.put("layout/fragment_driver_license_editing_0", ru.obvera.document.R.layout.fragment_driver_license_editing);
      sKeys.put("layout/fragment_family_0", ru.obvera.document.R.layout.fragment_family);
      sKeys.put("layout/fragment_fid_document_0", ru.obvera.document.R.layout.fragment_fid_document);
      sKeys.put("layout/fragment_find_inn_0", ru.obvera.document.R.layout.fragment_find_inn);
      sKeys.put("layout/fragment_frgn_edit_0", ru.obvera.document.R.layout.fragment_frgn_edit);
      sKeys.put("layout/fragment_frgn_passport_0", ru.obvera.document.R.layout.fragment_frgn_passport);
      sKeys.put("layout/fragment_identity_document_0", ru.obvera.document.R.layout.fragment_identity_document);
      sKeys.put("layout/fragment_immigrant_cert_0", ru.obvera.document.R.layout.fragment_immigrant_cert);
      sKeys.put("layout/fragment_inn_0", ru.obvera.document.R.layout.fragment_inn);
      sKeys.put("layout/fragment_inn_editing_0", ru.obvera.document.R.layout.fragment_inn_editing);
      sKeys.put("layout/fragment_marriage_certificate_0", ru.obvera.document.R.layout.fragment_marriage_certificate);
      sKeys.put("layout/fragment_marriage_certificate_editing_0", ru.obvera.document.R.layout.fragment_marriage_certificate_editing);
      sKeys.put("layout/fragment_oms_0", ru.obvera.document.R.layout.fragment_oms);
      sKeys.put("layout/fragment_oms_editing_0", ru.obvera.document.R.layout.fragment_oms_editing);
      sKeys.put("layout/fragment_previous_marriages_0", ru.obvera.document.R.layout.fragment_previous_marriages);
      sKeys.put("layout/fragment_refuge_cert_0", ru.obvera.document.R.layout.fragment_refuge_cert);
      sKeys.put("layout/fragment_residence_cert_0", ru.obvera.document.R.layout.fragment_residence_cert);
      sKeys.put("layout/fragment_rf_passport_0", ru.obvera.document.R.layout.fragment_rf_passport);
      sKeys.put("layout/fragment_snils_0", ru.obvera.document.R.layout.fragment_snils);
      sKeys.put("layout/fragment_snils_editing_0", ru.obvera.document.R.layout.fragment_snils_editing);
      sKeys.put("layout/item_add_document_old_0", ru.obvera.document.R.layout.item_add_document_old);
      sKeys.put("layout/item_child_summary_0", ru.obvera.document.R.layout.item_child_summary);
      sKeys.put("layout/item_document_old_0", ru.obvera.document.R.layout.item_document_old);
      sKeys.put("layout/item_document_personal_0", ru.obvera.document.R.layout.item_document_personal);
      sKeys.put("layout/item_hint_profile_0", ru.obvera.document.R.layout.item_hint_profile);
      sKeys.put("layout/item_hint_profile_inn_0", ru.obvera.document.R.layout.item_hint_profile_inn);
      sKeys.put("layout/item_suggested_address_0", ru.obvera.document.R.layout.item_suggested_address);
      sKeys.put("layout/item_transport_category_0", ru.obvera.document.R.layout.item_transport_category);
      // Two underscores before the 0, matching the factory check for panel_bottom_document_.
      sKeys.put("layout/panel_bottom_document__0", ru.obvera.document.R.layout.panel_bottom_document_);
      sKeys.put("layout/personal_documents_list_item_shimmer_0", ru.obvera.document.R.layout.personal_documents_list_item_shimmer);
      sKeys.put("layout/view_date_edit_0", ru.obvera.document.R.layout.view_date_edit);
      sKeys.put("layout/view_driver_text_field_0", ru.obvera.document.R.layout.view_driver_text_field);
      sKeys.put("layout/view_edit_text_0", ru.obvera.document.R.layout.view_edit_text);
      sKeys.put("layout/view_edit_text_with_focus_0", ru.obvera.document.R.layout.view_edit_text_with_focus);
      sKeys.put("layout/view_edit_with_disable_0", ru.obvera.document.R.layout.view_edit_with_disable);
      sKeys.put("layout/view_gender_edit_0", ru.obvera.document.R.layout.view_gender_edit);
      sKeys.put("layout/view_not_verified_message_0", ru.obvera.document.R.layout.view_not_verified_message);
      sKeys.put("layout/view_snils_0", ru.obvera.document.R.layout.view_snils);
      sKeys.put("layout/view_text_field_0", ru.obvera.document.R.layout.view_text_field);
      sKeys.put("layout/view_verifying_message_0", ru.obvera.document.R.layout.view_verifying_message);
      sKeys.put("layout/widget_barcode_nfc_0", ru.obvera.document.R.layout.widget_barcode_nfc);
      sKeys.put("layout/widget_bottom_doc_0", ru.obvera.document.R.layout.widget_bottom_doc);
      sKeys.put("layout/widget_cancel_verification_document_0", ru.obvera.document.R.layout.widget_cancel_verification_document);
      sKeys.put("layout/widget_change_identity_0", ru.obvera.document.R.layout.widget_change_identity);
      sKeys.put("layout/widget_fid_birth_certificate_editting_0", ru.obvera.document.R.layout.widget_fid_birth_certificate_editting);
      sKeys.put("layout/widget_fid_edit_0", ru.obvera.document.R.layout.widget_fid_edit);
      sKeys.put("layout/widget_frgn_edit_0", ru.obvera.document.R.layout.widget_frgn_edit);
      sKeys.put("layout/widget_immigrant_edit_0", ru.obvera.document.R.layout.widget_immigrant_edit);
      sKeys.put("layout/widget_old_birth_certificate_editting_0", ru.obvera.document.R.layout.widget_old_birth_certificate_editting);
      sKeys.put("layout/widget_passport_edit_0", ru.obvera.document.R.layout.widget_passport_edit);
      sKeys.put("layout/widget_refuge_edit_0", ru.obvera.document.R.layout.widget_refuge_edit);
      sKeys.put("layout/widget_residence_edit_0", ru.obvera.document.R.layout.widget_residence_edit);
      // This is entry 74 of 74. A HashMap put on a key that is already present replaces the value,
      // so a duplicated tag string would keep only the resource id from its last put.
      sKeys.put("layout/widget_rf_birth_certificate_editting_0", ru.obvera.document.R.layout.widget_rf_birth_certificate_editting);
    }
  }
}

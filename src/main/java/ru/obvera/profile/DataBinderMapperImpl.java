/*
 * Maps this module's layout resources to their generated androidx data binding classes, and
 * translates between layout ids, view tag strings and binding variable ids. A layout resource id
 * is first turned into a small number by INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder
 * then switches on that number, checks the root view's tag and builds the matching binding.
 * getLayoutId runs the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies returns fresh mappers for the other modules. All lookup tables are static,
 * filled once during class initialization and only read afterwards.
 */
package ru.obvera.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.profile.databinding.AddProcuratoryDialogBinding;
import ru.obvera.profile.databinding.AgreementFragmentBinding;
import ru.obvera.profile.databinding.ChangeConfidanteTypeDialogBinding;
import ru.obvera.profile.databinding.ConfidanteContainerFragmentBinding;
import ru.obvera.profile.databinding.CropAvatarFragmentBinding2;
import ru.obvera.profile.databinding.EmailConfirmationFragmentBinding2;
import ru.obvera.profile.databinding.LoadErrorFragmentBinding;
import ru.obvera.profile.databinding.MobileNumberFragmentBinding;
import ru.obvera.profile.databinding.NotVerificationPhoneFragmentBinding;
import ru.obvera.profile.databinding.OfflineIdCardFragmentBinding;
import ru.obvera.profile.databinding.ProcuratoryActionsFragmentBinding;
import ru.obvera.profile.databinding.ProcuratoryConfidantPrivateFragmentBinding;
import ru.obvera.profile.databinding.ProcuratoryEditFragmentBinding;
import ru.obvera.profile.databinding.RegistrationFragmentBinding;
import ru.obvera.profile.databinding.VerificationContactInfoFragmentBinding;
import ru.obvera.profile.databinding.ConsentRequestedDataItemBinding;
import ru.obvera.profile.databinding.PassTipItemBinding;
import ru.obvera.profile.databinding.ProcuratoryActionItemBinding;
import ru.obvera.profile.databinding.ProcuratoryActionDotItemBinding;
import ru.obvera.profile.databinding.ProcuratoryActionWrapperItemBinding;
import ru.obvera.profile.databinding.NumPickerOffsetBottomSheetDialogBinding;
import ru.obvera.profile.databinding.TextFieldViewBinding;
import ru.obvera.profile.databinding.ConfidantWidgetBaseBinding;
import ru.obvera.profile.databinding.ConfidantByPassportWidgetBinding;
import ru.obvera.profile.databinding.ConfidantByPhoneWidgetBinding;
import ru.obvera.profile.databinding.ConfidantBySnilsWidgetBinding;
import ru.obvera.profile.databinding.ArchiveProcuratoryListBinding;
import ru.obvera.profile.databinding.ItemProcuratoryBinding;

/**
 * Holds no instance state, so separate instances of this mapper behave the same. A layout added to
 * this module needs entries in four places that must agree: a LAYOUT_ constant, a number in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder that uses the tag string, and the same tag
 * string as a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each constant is the resource id of one layout in this module. These ids are the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP, never the 1-to-28 numbers used in the switch.
     */
    private static final int LAYOUT_DIALOGADDPROCURATORY = ProfileResources.LayoutRes.dialog_add_procuratory;


    private static final int LAYOUT_DIALOGPROCURATORYCHANGECONFIDANTETYPE = ProfileResources.LayoutRes.dialog_procuratory_change_confidante_type;


    private static final int LAYOUT_FRAGMENTAGREEMENT = ProfileResources.LayoutRes.fragment_agreement;


    private static final int LAYOUT_FRAGMENTCONFIDANTECONTAINER = ProfileResources.LayoutRes.fragment_confidante_container;


    private static final int LAYOUT_FRAGMENTCROPAVATAR = ProfileResources.LayoutRes.fragment_crop_avatar;


    private static final int LAYOUT_FRAGMENTEMAILCONFIRMATION = ProfileResources.LayoutRes.fragment_email_confirmation;


    private static final int LAYOUT_FRAGMENTLOADERROR = ProfileResources.LayoutRes.fragment_load_error;


    private static final int LAYOUT_FRAGMENTMOBILENUMBER = ProfileResources.LayoutRes.fragment_mobile_number;


    private static final int LAYOUT_FRAGMENTNOTVERIFICATIONPHONE = ProfileResources.LayoutRes.fragment_not_verification_phone;


    private static final int LAYOUT_FRAGMENTOFFLINEIDCARD = ProfileResources.LayoutRes.fragment_offline_id_card;


    private static final int LAYOUT_FRAGMENTPROCURATORYACTIONS = ProfileResources.LayoutRes.fragment_procuratory_actions;


    private static final int LAYOUT_FRAGMENTPROCURATORYCONFIDANTPRIVATE = ProfileResources.LayoutRes.fragment_procuratory_confidant_private;


    private static final int LAYOUT_FRAGMENTPROCURATORYEDIT = ProfileResources.LayoutRes.fragment_procuratory_edit;


    private static final int LAYOUT_FRAGMENTREGISTRATION = ProfileResources.LayoutRes.fragment_registration;


    private static final int LAYOUT_FRAGMENTVERIFICATIONCONTACTINFO = ProfileResources.LayoutRes.fragment_verification_contact_info;


    private static final int LAYOUT_ITEMCONSENTREQUESTEDDATA = ProfileResources.LayoutRes.item_consent_requested_data;


    private static final int LAYOUT_ITEMPASSTIP = ProfileResources.LayoutRes.item_pass_tip;


    private static final int LAYOUT_ITEMPROCURATORYACTION = ProfileResources.LayoutRes.item_procuratory_action;


    private static final int LAYOUT_ITEMPROCURATORYACTIONDOT = ProfileResources.LayoutRes.item_procuratory_action_dot;


    private static final int LAYOUT_ITEMPROCURATORYACTIONWRAPPER = ProfileResources.LayoutRes.item_procuratory_action_wrapper;


    private static final int LAYOUT_NUMPICKEROFFSETBSHDIALOG = ProfileResources.LayoutRes.num_picker_offset_b_sh_dialog;


    private static final int LAYOUT_VIEWTEXTFIELD = ProfileResources.LayoutRes.view_text_field;


    private static final int LAYOUT_WIDGETCONFIDANTBASE = ProfileResources.LayoutRes.widget_confidant_base;


    private static final int LAYOUT_WIDGETCONFIDANTBYPASSPORT = ProfileResources.LayoutRes.widget_confidant_by_passport;


    private static final int LAYOUT_WIDGETCONFIDANTBYPHONE = ProfileResources.LayoutRes.widget_confidant_by_phone;


    private static final int LAYOUT_WIDGETCONFIDANTBYSNILS = ProfileResources.LayoutRes.widget_confidant_by_snils;


    /**
     * The layout fragment_procuratory_list gets number 27, and its case builds
     * ArchiveProcuratoryListBinding. That class name does not follow the layout name, so search by
     * the layout name when tracing this entry.
     */
    private static final int LAYOUT_FRAGMENTPROCURATORYLIST = ProfileResources.LayoutRes.fragment_procuratory_list;


    private static final int LAYOUT_ITEMPROCURATORY = ProfileResources.LayoutRes.item_procuratory;

    /**
     * Maps a layout resource id to a small number from 1 to 28 that selects a case in
     * getDataBinder. The capacity 28 equals the number of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        // The order of these puts does not matter, but every number from 1 to 28 must appear once
        // and match a case in getDataBinder. If two LayoutRes constants shared a value, the later
        // put would replace the earlier one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGADDPROCURATORY, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPROCURATORYCHANGECONFIDANTETYPE, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTAGREEMENT, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTCONFIDANTECONTAINER, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTCROPAVATAR, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTEMAILCONFIRMATION, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTLOADERROR, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTMOBILENUMBER, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTNOTVERIFICATIONPHONE, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTOFFLINEIDCARD, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTPROCURATORYACTIONS, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTPROCURATORYCONFIDANTPRIVATE, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTPROCURATORYEDIT, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTREGISTRATION, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTVERIFICATIONCONTACTINFO, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCONSENTREQUESTEDDATA, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPASSTIP, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPROCURATORYACTION, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPROCURATORYACTIONDOT, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPROCURATORYACTIONWRAPPER, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_NUMPICKEROFFSETBSHDIALOG, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VIEWTEXTFIELD, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_WIDGETCONFIDANTBASE, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_WIDGETCONFIDANTBYPASSPORT, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_WIDGETCONFIDANTBYPHONE, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_WIDGETCONFIDANTBYSNILS, 26);
        // The last two entries, 27 and 28, follow the widget layouts rather than sorting by name.
        // Any number works here as long as it is unique, greater than zero and has a matching case
        // in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTPROCURATORYLIST, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPROCURATORY, 28);
    }

    /**
     * Builds the binding object for one inflated root view. It works in two steps. First, the
     * resource id is turned into a case number. Second, the view's tag is checked against the one
     * tag string that case accepts. For example, the resource id of fragment_agreement gives 3. If
     * the view tag is "layout/fragment_agreement_0", the result is a new AgreementFragmentBinding
     * built from component and view. The method returns null only when layoutId is not one of the
     * 28 layouts here. A known id with a bad tag throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any layout id outside this
        // module's 28 layouts yields 0 here. That is why the internal numbers start at 1 and not
        // 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of zero skips the tag check entirely, so a view from another module's layout is
        // never inspected here. The method falls through to the final null.
        if (localizedLayoutId > 0) {
            // The tag is read once, before the switch, so every case tests the same value.
            final Object tag = view.getTag();
            if (tag == null) {
                // A null tag fails with this RuntimeException before any case runs, even when
                // layoutId is valid. This separates a view that has no tag from a view whose tag
                // belongs to a different layout, which throws IllegalArgumentException below.
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal rather than on the tag. A tag of any
            // type can therefore be compared without a cast. A tag that is not an equal String
            // falls through to that case's throw.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/dialog_add_procuratory_0".equals(tag)) {
                        return new AddProcuratoryDialogBinding(component, view);
                    }
                    // The message includes the tag it received, so a mismatch shows which layout
                    // the view was actually inflated from. Each case below follows this same
                    // pattern.
                    throw new IllegalArgumentException("The tag for dialog_add_procuratory is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_procuratory_change_confidante_type_0".equals(tag)) {
                        return new ChangeConfidanteTypeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_procuratory_change_confidante_type is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_agreement_0".equals(tag)) {
                        return new AgreementFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_confidante_container_0".equals(tag)) {
                        return new ConfidanteContainerFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confidante_container is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_crop_avatar_0".equals(tag)) {
                        // Case 5 returns CropAvatarFragmentBinding2. The tag literal must stay
                        // identical to the fragment_crop_avatar key in InnerLayoutIdLookup, or the
                        // switch rejects views whose layout id getLayoutId reported.
                        return new CropAvatarFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_crop_avatar is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_email_confirmation_0".equals(tag)) {
                        // Case 6 likewise builds a class whose name ends in 2. Only the tag
                        // literal and the case number tie it to fragment_email_confirmation.
                        return new EmailConfirmationFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_email_confirmation is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_load_error_0".equals(tag)) {
                        return new LoadErrorFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_load_error is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_mobile_number_0".equals(tag)) {
                        return new MobileNumberFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_not_verification_phone_0".equals(tag)) {
                        return new NotVerificationPhoneFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_not_verification_phone is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_offline_id_card_0".equals(tag)) {
                        return new OfflineIdCardFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offline_id_card is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_procuratory_actions_0".equals(tag)) {
                        return new ProcuratoryActionsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_procuratory_actions is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_procuratory_confidant_private_0".equals(tag)) {
                        return new ProcuratoryConfidantPrivateFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_procuratory_confidant_private is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_procuratory_edit_0".equals(tag)) {
                        return new ProcuratoryEditFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_procuratory_edit is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_registration_0".equals(tag)) {
                        return new RegistrationFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_verification_contact_info_0".equals(tag)) {
                        return new VerificationContactInfoFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verification_contact_info is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/item_consent_requested_data_0".equals(tag)) {
                        return new ConsentRequestedDataItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_consent_requested_data is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/item_pass_tip_0".equals(tag)) {
                        return new PassTipItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pass_tip is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/item_procuratory_action_0".equals(tag)) {
                        return new ProcuratoryActionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_procuratory_action is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/item_procuratory_action_dot_0".equals(tag)) {
                        return new ProcuratoryActionDotItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_procuratory_action_dot is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/item_procuratory_action_wrapper_0".equals(tag)) {
                        return new ProcuratoryActionWrapperItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_procuratory_action_wrapper is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/num_picker_offset_b_sh_dialog_0".equals(tag)) {
                        return new NumPickerOffsetBottomSheetDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for num_picker_offset_b_sh_dialog is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/view_text_field_0".equals(tag)) {
                        return new TextFieldViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_text_field is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/widget_confidant_base_0".equals(tag)) {
                        return new ConfidantWidgetBaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_confidant_base is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/widget_confidant_by_passport_0".equals(tag)) {
                        return new ConfidantByPassportWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_confidant_by_passport is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/widget_confidant_by_phone_0".equals(tag)) {
                        return new ConfidantByPhoneWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_confidant_by_phone is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/widget_confidant_by_snils_0".equals(tag)) {
                        return new ConfidantBySnilsWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_confidant_by_snils is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/fragment_procuratory_list_0".equals(tag)) {
                        // The tag names fragment_procuratory_list, but the binding built is
                        // ArchiveProcuratoryListBinding, matching the pairing noted at its
                        // constant.
                        return new ArchiveProcuratoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_procuratory_list is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_procuratory_0".equals(tag)) {
                        return new ItemProcuratoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_procuratory is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave zero. Every known case either returns or throws, so no
        // known layout id gets here.
        return null;
    }

    /**
     * Handles the overload that takes several root views. Empty input gives null without any
     * lookup. For a known layout, this overload checks only that the first view has a tag and then
     * returns null. No layout in this module gets a binding through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard must come before views[0] is read. Without it, an empty array would throw
        // ArrayIndexOutOfBoundsException instead of returning null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. The other elements of the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // As in the single-view overload, a missing tag on a known layout throws rather
                // than returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string, as checked in getDataBinder, back into the layout resource id. It
     * returns 0 both for a null tag and for a tag that is not one of the 28 keys. For example,
     * "layout/item_pass_tip_0" gives the resource id of item_pass_tip, while
     * "layout/item_pass_tip_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so a lookup with null would simply miss. Returning early
        // gives the same 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // The map is reached through the nested holder class. Its 28 entries are therefore built
        // the first time this line runs, not when this outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before the value is used. Returning tmpVal directly would
        // auto-unbox a null Integer and throw NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding variable id, or null when the id is unknown. SparseArray.get
     * returns null for a missing key, and no default is applied here. For example, 4 gives
     * "viewModel", while 5 or -1 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of other modules alongside this one. A new instance of each is created on
     * every call, and the returned list is a fresh ArrayList that callers may change without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 19 equals the number of add calls below, so the list never needs
        // to grow. Change it along with the adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        // The androidx base adapters mapper comes from the data binding library itself. The
        // remaining 18 entries are this application's modules, in alphabetical order of package
        // name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.obvera.address.DataBinderMapperImpl());
        result.add(new ru.obvera.address_api.DataBinderMapperImpl());
        result.add(new ru.obvera.analytics.DataBinderMapperImpl());
        result.add(new ru.obvera.authorization_api.DataBinderMapperImpl());
        result.add(new ru.obvera.core.DataBinderMapperImpl());
        result.add(new ru.obvera.deeplinks.DataBinderMapperImpl());
        result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
        result.add(new ru.obvera.faq_api.DataBinderMapperImpl());
        result.add(new ru.obvera.feed_api.DataBinderMapperImpl());
        result.add(new ru.obvera.gallery.DataBinderMapperImpl());
        result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
        result.add(new ru.obvera.permissions.DataBinderMapperImpl());
        result.add(new ru.obvera.prefs.DataBinderMapperImpl());
        result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
        result.add(new ru.obvera.scanner.DataBinderMapperImpl());
        result.add(new ru.obvera.scanner_api.DataBinderMapperImpl());
        result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
        result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class, so the table is built only when first accessed, following standard Java
     * class initialization rules. It maps binding variable ids 0 to 4 to their names. The capacity
     * of 5 equals the number of puts.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 maps to "_all", and the other four ids follow the alphabetical order of their
            // names. The ids are consecutive, so convertBrIdToString returns a name for 0 to 4 and
            // null for anything else.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "label");
            sKeys.put(3, "text");
            sKeys.put(4, "viewModel");
        }
    }

    /**
     * Nested holder for the reverse of the switch in getDataBinder, mapping each accepted tag
     * string to its layout resource id. Its values are the same resource ids that key
     * INTERNAL_LAYOUT_ID_LOOKUP. As a result, an id returned by getLayoutId always leads
     * getDataBinder to the case that accepts that tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 28 is the number of entries put below. It is only a sizing hint,
         * and HashMap still resizes on its own load factor as needed.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            // Each key must match, character for character, the literal in the switch case for the
            // same layout. If two keys were equal, the later put would replace the earlier one,
            // and getLayoutId would return only the second resource id.
            sKeys.put("layout/dialog_add_procuratory_0", ProfileResources.LayoutRes.dialog_add_procuratory);
            sKeys.put("layout/dialog_procuratory_change_confidante_type_0", ProfileResources.LayoutRes.dialog_procuratory_change_confidante_type);
            sKeys.put("layout/fragment_agreement_0", ProfileResources.LayoutRes.fragment_agreement);
            sKeys.put("layout/fragment_confidante_container_0", ProfileResources.LayoutRes.fragment_confidante_container);
            sKeys.put("layout/fragment_crop_avatar_0", ProfileResources.LayoutRes.fragment_crop_avatar);
            sKeys.put("layout/fragment_email_confirmation_0", ProfileResources.LayoutRes.fragment_email_confirmation);
            sKeys.put("layout/fragment_load_error_0", ProfileResources.LayoutRes.fragment_load_error);
            sKeys.put("layout/fragment_mobile_number_0", ProfileResources.LayoutRes.fragment_mobile_number);
            sKeys.put("layout/fragment_not_verification_phone_0", ProfileResources.LayoutRes.fragment_not_verification_phone);
            sKeys.put("layout/fragment_offline_id_card_0", ProfileResources.LayoutRes.fragment_offline_id_card);
            sKeys.put("layout/fragment_procuratory_actions_0", ProfileResources.LayoutRes.fragment_procuratory_actions);
            sKeys.put("layout/fragment_procuratory_confidant_private_0", ProfileResources.LayoutRes.fragment_procuratory_confidant_private);
            sKeys.put("layout/fragment_procuratory_edit_0", ProfileResources.LayoutRes.fragment_procuratory_edit);
            sKeys.put("layout/fragment_registration_0", ProfileResources.LayoutRes.fragment_registration);
            sKeys.put("layout/fragment_verification_contact_info_0", ProfileResources.LayoutRes.fragment_verification_contact_info);
            sKeys.put("layout/item_consent_requested_data_0", ProfileResources.LayoutRes.item_consent_requested_data);
            sKeys.put("layout/item_pass_tip_0", ProfileResources.LayoutRes.item_pass_tip);
            sKeys.put("layout/item_procuratory_action_0", ProfileResources.LayoutRes.item_procuratory_action);
            sKeys.put("layout/item_procuratory_action_dot_0", ProfileResources.LayoutRes.item_procuratory_action_dot);
            sKeys.put("layout/item_procuratory_action_wrapper_0", ProfileResources.LayoutRes.item_procuratory_action_wrapper);
            sKeys.put("layout/num_picker_offset_b_sh_dialog_0", ProfileResources.LayoutRes.num_picker_offset_b_sh_dialog);
            sKeys.put("layout/view_text_field_0", ProfileResources.LayoutRes.view_text_field);
            sKeys.put("layout/widget_confidant_base_0", ProfileResources.LayoutRes.widget_confidant_base);
            sKeys.put("layout/widget_confidant_by_passport_0", ProfileResources.LayoutRes.widget_confidant_by_passport);
            sKeys.put("layout/widget_confidant_by_phone_0", ProfileResources.LayoutRes.widget_confidant_by_phone);
            sKeys.put("layout/widget_confidant_by_snils_0", ProfileResources.LayoutRes.widget_confidant_by_snils);
            sKeys.put("layout/fragment_procuratory_list_0", ProfileResources.LayoutRes.fragment_procuratory_list);
            // The final key is for item_procuratory, which is case 28. That gives 28 keys here,
            // one for each case in getDataBinder.
            sKeys.put("layout/item_procuratory_0", ProfileResources.LayoutRes.item_procuratory);
        }
    }
}

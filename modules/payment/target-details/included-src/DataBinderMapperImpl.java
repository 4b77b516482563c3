package ru.obvera.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.payment.binding.DialogBillsFilterBinding2;
import ru.obvera.payment.binding.DialogHideAccountBinding;
import ru.obvera.payment.binding.DialogNfcBinding2;
import ru.obvera.payment.binding.DialogPaymentDetailsBinding;
import ru.obvera.payment.binding.Fragment3dsBinding;
import ru.obvera.payment.binding.FragmentErrorWithDetailBinding2;
import ru.obvera.payment.binding.FragmentPayServiceErrorBinding;
import ru.obvera.payment.binding.FragmentPaymentIntermediateBinding;
import ru.obvera.payment.binding.ItemEmoneyVariantBinding;
import ru.obvera.payment.binding.ItemFinePhotoBinding;
import ru.obvera.payment.binding.ItemHideReasonBinding;
import ru.obvera.payment.binding.ItemHintTabNoCvvBinding;
import ru.obvera.payment.binding.ItemHintTabUinBinding;
import ru.obvera.payment.binding.LayoutPaymentDetailsBottomBinding;
import ru.obvera.payment.binding.LayoutPaymentDetailsHeadBinding;
import ru.obvera.payment.binding.LayoutPaymentDetailsMiddleBinding;
import ru.obvera.payment.binding.LayoutVariantSamsungPayBinding;

/**
 * Maps the payment package's seventeen data-bound layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity equals the seventeen entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Local indices run 1 to 17 with no gaps. Each must match one case in the switch of
    // getDataBinder(View) and one entry in LayoutTagMap, so adding a layout means editing all
    // three.
    layoutIds.put(PaymentResources.LayoutRes.dialog_bills_filter, 1);
    layoutIds.put(PaymentResources.LayoutRes.dialog_hide_account, 2);
    layoutIds.put(PaymentResources.LayoutRes.dialog_nfc, 3);
    layoutIds.put(PaymentResources.LayoutRes.dialog_payment_details, 4);
    layoutIds.put(PaymentResources.LayoutRes.fragment_3ds, 5);
    layoutIds.put(PaymentResources.LayoutRes.fragment_error_with_detail, 6);
    layoutIds.put(PaymentResources.LayoutRes.fragment_pay_service_error, 7);
    layoutIds.put(PaymentResources.LayoutRes.fragment_payment_intermediate, 8);
    layoutIds.put(PaymentResources.LayoutRes.item_emoney_variant, 9);
    layoutIds.put(PaymentResources.LayoutRes.item_fine_photo, 10);
    layoutIds.put(PaymentResources.LayoutRes.item_hide_reason, 11);
    layoutIds.put(PaymentResources.LayoutRes.item_hint_tab_no_cvv, 12);
    layoutIds.put(PaymentResources.LayoutRes.item_hint_tab_uin, 13);
    layoutIds.put(PaymentResources.LayoutRes.layout_payment_details_bottom, 14);
    layoutIds.put(PaymentResources.LayoutRes.layout_payment_details_head, 15);
    layoutIds.put(PaymentResources.LayoutRes.layout_payment_details_middle, 16);
    layoutIds.put(PaymentResources.LayoutRes.layout_variant_samsung_pay, 17);
  }

  /**
   * Returns a binding for one of the seventeen layouts and null for any other id. It throws when a
   * known layout's root has a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // 0 is the SparseIntArray default for ids never put above, so only this package's layouts
    // enter the switch.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once before the switch so every case can rely on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<name>_0". Any other tag for that id
      // throws IllegalArgumentException naming the layout and the received tag, so a mismatch
      // surfaces when the view is bound.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_bills_filter_0".equals(tag)) {
            // The pairing of layout and binding class comes from the case number, not from the
            // class name.
            return new DialogBillsFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bills_filter is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_hide_account_0".equals(tag)) {
            return new DialogHideAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hide_account is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_nfc_0".equals(tag)) {
            return new DialogNfcBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nfc is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_payment_details_0".equals(tag)) {
            return new DialogPaymentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_details is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_3ds_0".equals(tag)) {
            return new Fragment3dsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3ds is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_error_with_detail_0".equals(tag)) {
            return new FragmentErrorWithDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_with_detail is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_pay_service_error_0".equals(tag)) {
            return new FragmentPayServiceErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_service_error is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_payment_intermediate_0".equals(tag)) {
            return new FragmentPaymentIntermediateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_intermediate is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_emoney_variant_0".equals(tag)) {
            return new ItemEmoneyVariantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoney_variant is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_fine_photo_0".equals(tag)) {
            return new ItemFinePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fine_photo is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_hide_reason_0".equals(tag)) {
            return new ItemHideReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hide_reason is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_hint_tab_no_cvv_0".equals(tag)) {
            return new ItemHintTabNoCvvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hint_tab_no_cvv is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_hint_tab_uin_0".equals(tag)) {
            return new ItemHintTabUinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hint_tab_uin is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/layout_payment_details_bottom_0".equals(tag)) {
            return new LayoutPaymentDetailsBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_details_bottom is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/layout_payment_details_head_0".equals(tag)) {
            return new LayoutPaymentDetailsHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_details_head is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/layout_payment_details_middle_0".equals(tag)) {
            return new LayoutPaymentDetailsMiddleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_details_middle is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/layout_variant_samsung_pay_0".equals(tag)) {
            return new LayoutVariantSamsungPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_variant_samsung_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is none of the seventeen.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined and no case follows. This overload returns null even for a
      // payment layout once the tag check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_nfc_0" yields PaymentResources.LayoutRes.dialog_nfc, while the
    // same name without the "_0" suffix yields 0.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 have names. Others return null rather than throwing.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eighteen mappers follow, matching the capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.address.DataBinderMapperImpl());
    result.add(new ru.obvera.address_api.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.banner_api.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.deeplinks.DataBinderMapperImpl());
    result.add(new ru.obvera.document_api.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.payment_api.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
    result.add(new ru.obvera.stories.DataBinderMapperImpl());
    result.add(new ru.obvera.stories_api.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTagMap {
    /**
     * Every key must equal a tag tested in getDataBinder, and every value must be a key of
     * layoutIds. Otherwise getLayoutId and getDataBinder disagree about the same layout.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(17);
    static {
      layoutIdsByTag.put("layout/dialog_bills_filter_0", PaymentResources.LayoutRes.dialog_bills_filter);
      layoutIdsByTag.put("layout/dialog_hide_account_0", PaymentResources.LayoutRes.dialog_hide_account);
      layoutIdsByTag.put("layout/dialog_nfc_0", PaymentResources.LayoutRes.dialog_nfc);
      layoutIdsByTag.put("layout/dialog_payment_details_0", PaymentResources.LayoutRes.dialog_payment_details);
      layoutIdsByTag.put("layout/fragment_3ds_0", PaymentResources.LayoutRes.fragment_3ds);
      layoutIdsByTag.put("layout/fragment_error_with_detail_0", PaymentResources.LayoutRes.fragment_error_with_detail);
      layoutIdsByTag.put("layout/fragment_pay_service_error_0", PaymentResources.LayoutRes.fragment_pay_service_error);
      layoutIdsByTag.put("layout/fragment_payment_intermediate_0", PaymentResources.LayoutRes.fragment_payment_intermediate);
      layoutIdsByTag.put("layout/item_emoney_variant_0", PaymentResources.LayoutRes.item_emoney_variant);
      layoutIdsByTag.put("layout/item_fine_photo_0", PaymentResources.LayoutRes.item_fine_photo);
      layoutIdsByTag.put("layout/item_hide_reason_0", PaymentResources.LayoutRes.item_hide_reason);
      layoutIdsByTag.put("layout/item_hint_tab_no_cvv_0", PaymentResources.LayoutRes.item_hint_tab_no_cvv);
      layoutIdsByTag.put("layout/item_hint_tab_uin_0", PaymentResources.LayoutRes.item_hint_tab_uin);
      layoutIdsByTag.put("layout/layout_payment_details_bottom_0", PaymentResources.LayoutRes.layout_payment_details_bottom);
      layoutIdsByTag.put("layout/layout_payment_details_head_0", PaymentResources.LayoutRes.layout_payment_details_head);
      layoutIdsByTag.put("layout/layout_payment_details_middle_0", PaymentResources.LayoutRes.layout_payment_details_middle);
      layoutIdsByTag.put("layout/layout_variant_samsung_pay_0", PaymentResources.LayoutRes.layout_variant_samsung_pay);
    }
  }

  /**
   * Nested so the array is filled only on the first convertBrIdToString call.
   */
  private static class BrIdNameMap {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
      brIdNames.put(2, "viewModel");
    }
  }
}

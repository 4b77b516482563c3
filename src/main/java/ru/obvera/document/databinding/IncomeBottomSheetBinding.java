/*
 * Gives typed access to a bottom sheet with a LinearLayout root, three text views and two cancel
 * buttons. Here bind finds and checks every child first and then passes them all to the private
 * constructor. A binding therefore exists only when all five views are present. Otherwise bind
 * throws a NullPointerException naming the missing id.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.income_bottom_sheet. Provides type safe access to views.
 */
public final class IncomeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ibsdTvTitle;

  @NonNull
  public final TextView ibsdTvDescription;

  @NonNull
  public final TextView ibsdTvAdditionalInfo;

  @NonNull
  public final Button ibsdBtnCancel;

  @NonNull
  public final Button ibsdBtnCancelPrimary;

  /**
   * Receives views already found and checked by bind; it only stores them.
   */
  private IncomeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ibsdTvTitle,
      @NonNull TextView ibsdTvDescription,
      @NonNull TextView ibsdTvAdditionalInfo,
      @NonNull Button ibsdBtnCancel,
      @NonNull Button ibsdBtnCancelPrimary) {
    this.rootView = rootView;
    this.ibsdTvTitle = ibsdTvTitle;
    this.ibsdTvDescription = ibsdTvDescription;
    this.ibsdTvAdditionalInfo = ibsdTvAdditionalInfo;
    this.ibsdBtnCancel = ibsdBtnCancel;
    this.ibsdBtnCancelPrimary = ibsdBtnCancelPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the missingId block
    // leaves the failing id in it. For example, if the title is found but the description is not,
    // id is R.id.ibsd_tv_description, and the message names that resource.
    missingId: {
      id = R.id.ibsd_tv_title;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      TextView ibsdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibsdTvTitle == null) {
        break missingId;
      }

      id = R.id.ibsd_tv_description;
      TextView ibsdTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (ibsdTvDescription == null) {
        break missingId;
      }

      id = R.id.ibsd_tv_additional_info;
      TextView ibsdTvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibsdTvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.ibsd_btn_cancel;
      Button ibsdBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibsdBtnCancel == null) {
        break missingId;
      }

      id = R.id.ibsd_btn_cancel_primary;
      Button ibsdBtnCancelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ibsdBtnCancelPrimary == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must also be a LinearLayout for the
      // cast.
      return new IncomeBottomSheetBinding((LinearLayout) rootView, ibsdTvTitle, ibsdTvDescription, ibsdTvAdditionalInfo, ibsdBtnCancel, ibsdBtnCancelPrimary);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a bottom sheet whose FrameLayout root holds an email field, an
 * organization card with its texts, and several buttons. All nine child views are resolved once by
 * id in the constructor, which bind reaches after casting the root. Both inflate forms end in
 * bind.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.send_files_bottom_sheet. Provides type safe access to views.
 */
public final class SendFilesBottomSheetBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots of several other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sfbsdClRoot;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as GuEditText from the ui components module, so its own API is reachable without a cast.
   */
  @NonNull
  public final GuEditText sfbsdEtEmail;

  @NonNull
  public final CardView sfbsdMcvOrganization;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvOrganizationOgrn;

  @NonNull
  public final Button btnChangeOrganization;

  @NonNull
  public final Button sfbsdBtnOrganizations;

  @NonNull
  public final Button btnSend;

  /**
   * Lookups are unchecked, so a view missing from the layout leaves its field null.
   */
  private SendFilesBottomSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.sfbsdClRoot = rootView.findViewById(R.id.sfbsd_cl_root);
    this.btnClose = rootView.findViewById(R.id.btn_close);
    this.sfbsdEtEmail = rootView.findViewById(R.id.sfbsd_et_email);
    this.sfbsdMcvOrganization = rootView.findViewById(R.id.sfbsd_mcv_organization);
    this.tvOrganizationName = rootView.findViewById(R.id.tv_organization_name);
    this.tvOrganizationOgrn = rootView.findViewById(R.id.tv_organization_ogrn);
    this.btnChangeOrganization = rootView.findViewById(R.id.btn_change_organization);
    this.sfbsdBtnOrganizations = rootView.findViewById(R.id.sfbsd_btn_organizations);
    this.btnSend = rootView.findViewById(R.id.btn_send);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFilesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFilesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates against container, adds the root to it,
    // then binds; with false the caller must add the root itself.
    View root = inflater.inflate(R.layout.send_files_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFilesBottomSheetBinding bind(@NonNull View rootView) {
    return new SendFilesBottomSheetBinding((FrameLayout) rootView);
  }
}

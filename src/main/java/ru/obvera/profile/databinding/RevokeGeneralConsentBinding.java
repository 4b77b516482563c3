/*
 * Binds the revoke general consent sheet. It exposes the scroll container, the reasons group, the
 * other-reason field and two separate sets of revoke and cancel buttons. Every field is resolved
 * once in the constructor, which both inflate overloads and bind call directly. Because the
 * scrolled and attached button sets are distinct views, listeners set on one pair do not reach the
 * other.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.revoke_general_consent: the reasons to revoke the general consent, the field for another
 * reason and the revoke and cancel buttons (attached under the content, or scrolled with it while the keyboard is open).
 */
public class RevokeGeneralConsentBinding implements ViewBinding {
  @NonNull private final View rootView;
  /**
   * Typed as View because it is the root itself, so drgcClRoot and rootView always refer to the
   * same object.
   */
  @NonNull public final View drgcClRoot;
  @NonNull public final NestedScrollView drgcNsvContainer;
  /**
   * The generic findViewById casts at assignment, so each view under these ids must be of the
   * declared type, such as ViewGroup, RadioGroup or GuEditText, or construction throws
   * ClassCastException.
   */
  @NonNull public final ViewGroup drgcClContentContainer;
  @NonNull public final RadioGroup drgcRgOptions;
  @NonNull public final RadioButton drgcRbOther;
  @NonNull public final GuEditText drgcEtOtherText;
  @NonNull public final TextView drgcTvPersonalDataForOrganizations;
  @NonNull public final ViewGroup drgcClBtnScrolledContainer;
  @NonNull public final Button drgcBtnRevokeScrolled;
  @NonNull public final Button drgcBtnCancelScrolled;
  @NonNull public final ViewGroup drqcLlHeaderContainer;
  @NonNull public final ViewGroup drgcClBtnAttachedContainer;
  @NonNull public final Button drgcBtnRevoke;
  @NonNull public final Button drgcBtnCancel;

  private RevokeGeneralConsentBinding(@NonNull View root) {
    this.rootView = root;
    // The root is assigned directly instead of being looked up, so the layout root's own id plays
    // no part.
    this.drgcClRoot = root;
    this.drgcNsvContainer = root.findViewById(R.id.drgc_nsv_container);
    this.drgcClContentContainer = root.findViewById(R.id.drgc_cl_content_container);
    this.drgcRgOptions = root.findViewById(R.id.drgc_rg_options);
    this.drgcRbOther = root.findViewById(R.id.drgc_rb_other);
    // The other-reason field and the other radio button are separate lookups, and nothing here
    // ties enabling the field to the button's checked state.
    this.drgcEtOtherText = root.findViewById(R.id.drgc_et_other_text);
    this.drgcTvPersonalDataForOrganizations = root.findViewById(R.id.drgc_tv_personal_data_for_organizations);
    this.drgcClBtnScrolledContainer = root.findViewById(R.id.drgc_cl_btn_scrolled_container);
    this.drgcBtnRevokeScrolled = root.findViewById(R.id.drgc_btn_revoke_scrolled);
    this.drgcBtnCancelScrolled = root.findViewById(R.id.drgc_btn_cancel_scrolled);
    this.drqcLlHeaderContainer = root.findViewById(R.id.drqc_ll_header_container);
    this.drgcClBtnAttachedContainer = root.findViewById(R.id.drgc_cl_btn_attached_container);
    this.drgcBtnRevoke = root.findViewById(R.id.drgc_btn_revoke);
    this.drgcBtnCancel = root.findViewById(R.id.drgc_btn_cancel);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RevokeGeneralConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevokeGeneralConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.revoke_general_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RevokeGeneralConsentBinding(root);
  }

  @NonNull
  public static RevokeGeneralConsentBinding bind(@NonNull View view) {
    return new RevokeGeneralConsentBinding(view);
  }
}

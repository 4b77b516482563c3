/*
 * Binds the revoke consent dialog and groups the views of its two nested parts into small holder
 * classes. The constructor resolves every view once from the dialog root, and both inflate
 * overloads and bind call it directly. The holders search the same root rather than a separate
 * include root. Their ids therefore have to be unique across the whole dialog for the lookups to
 * reach the intended views.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.revoke_consent_dialog: the description of revoking an organization's consent, the note on
 * the current contract, the text with the personal-data law's link and the revoke and cancel buttons.
 */
public class RevokeConsentDialogBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView tvDescription;
  /**
   * These holders are built only by the outer constructor, since their constructors are
   * package-private.
   */
  @NonNull public final CurrentContract includeCurrentContract;
  @NonNull public final PersonalData frcfoIncPersonalData;
  @NonNull public final Button btnRevoke;
  @NonNull public final Button btnCancel;

  /** The note on the current contract. */
  public static final class CurrentContract {
    @NonNull public final TextView tvCurrentContract;

    CurrentContract(@NonNull View root) {
      // root here is the dialog's root passed from the outer constructor, not the included
      // layout's own root.
      this.tvCurrentContract = root.findViewById(R.id.tv_current_contract);
    }
  }

  /** The text with the personal-data law's link. */
  public static final class PersonalData {
    @NonNull public final TextView ictwgdTvTitle;

    PersonalData(@NonNull View root) {
      this.ictwgdTvTitle = root.findViewById(R.id.ictwgd_tv_title);
    }
  }

  private RevokeConsentDialogBinding(@NonNull View root) {
    this.rootView = root;
    this.tvDescription = root.findViewById(R.id.tv_description);
    // The holders are built after tvDescription and before the buttons; each takes the same root,
    // so this order does not change what is found.
    this.includeCurrentContract = new CurrentContract(root);
    this.frcfoIncPersonalData = new PersonalData(root);
    this.btnRevoke = root.findViewById(R.id.btn_revoke);
    this.btnCancel = root.findViewById(R.id.btn_cancel);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RevokeConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevokeConsentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.revoke_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RevokeConsentDialogBinding(root);
  }

  @NonNull
  public static RevokeConsentDialogBinding bind(@NonNull View view) {
    return new RevokeConsentDialogBinding(view);
  }
}

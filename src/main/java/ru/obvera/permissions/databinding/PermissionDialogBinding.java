/*
 * View binding for the permission dialog layout. bind checks, in a fixed order, that each required
 * child exists, then wraps the children and the root in one immutable holder. inflate inflates the
 * layout and delegates to bind. rootView and llContainer end up as the same LinearLayout.
 */
package ru.obvera.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvera.permissions.R;

/**
 * A view binding for R.layout.permission_dialog. Provides type safe access to views.
 */
public final class PermissionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDescriptionPermission;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ImageView vpbIvClose;

  /**
   * Private: bind is the only place that builds an instance, after every child has been found.
   */
  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllow,
      @NonNull Button btnCancel, @NonNull ImageView ivImage, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDescriptionPermission, @NonNull TextView tvHeader,
      @NonNull ImageView vpbIvClose) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvDescriptionPermission = tvDescriptionPermission;
    this.tvHeader = tvHeader;
    this.vpbIvClose = vpbIvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id always holds the last id looked up, so a break leaves the id of the first
    // missing view for the message below.
    missingId: {
      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself is the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_description_permission;
      TextView tvDescriptionPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPermission == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vpb_iv_close;
      ImageView vpbIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vpbIvClose == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new PermissionDialogBinding((LinearLayout) rootView, btnAllow, btnCancel, ivImage,
          llContainer, tvDescriptionPermission, tvHeader, vpbIvClose);
    }
    // getResourceName gives the full resource name, so a missing header throws with a message
    // ending in "id/tv_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

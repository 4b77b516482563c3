/*
 * Binds an item_permission_list row: a name text view, a scopes text view and a Button under a
 * LinearLayout root. Only the three-argument inflate exists, so callers pass a parent, which may
 * be null, and the attach flag. bind then resolves the three children and throws at the first one
 * missing.
 */
package ru.obvera.profile.databinding;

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
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_permission_list. Provides type safe access to views.
 */
public final class ItemPermissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iplTvName;

  @NonNull
  public final TextView iplTvScopes;

  @NonNull
  public final Button iplBtnRevoke;

  private ItemPermissionListBinding(@NonNull LinearLayout rootView, @NonNull TextView iplTvName, @NonNull TextView iplTvScopes, @NonNull Button iplBtnRevoke) {
    this.rootView = rootView;
    this.iplTvName = iplTvName;
    this.iplTvScopes = iplTvScopes;
    this.iplBtnRevoke = iplBtnRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only supplies layout parameters. The addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first absent view. If ipl_tv_scopes and
    // ipl_btn_revoke are both missing, the message names ipl_tv_scopes.
    missingId: {
      id = R.id.ipl_tv_name;
      TextView iplTvName = ViewBindings.findChildViewById(rootView, id);
      if (iplTvName == null) {
        break missingId;
      }
      id = R.id.ipl_tv_scopes;
      TextView iplTvScopes = ViewBindings.findChildViewById(rootView, id);
      if (iplTvScopes == null) {
        break missingId;
      }
      id = R.id.ipl_btn_revoke;
      // The result is cast to Button, so a different view class under this ID throws
      // ClassCastException here rather than reaching the null check.
      Button iplBtnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (iplBtnRevoke == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPermissionListBinding((LinearLayout) rootView, iplTvName, iplTvScopes, iplBtnRevoke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

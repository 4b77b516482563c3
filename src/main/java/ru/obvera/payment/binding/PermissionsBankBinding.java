/*
 * Gives typed access to the permissions_bank layout, whose FrameLayout root holds a LinearLayout
 * group with two description texts and two buttons, plus two included sub-layouts. bind checks the
 * seven direct lookups in declaration order. Each included layout is wrapped in its own binding
 * class by calling that class's bind on the found view, so the nested bindings are built inside
 * this bind call. A binding is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the ID that failed.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.permissions_bank. Provides type safe access to views.
 */
public final class PermissionsBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bsdpbClGroup;

  @NonNull
  public final TextView bsdpbTvPermissionsBankDescription;

  @NonNull
  public final TextView bsdpbTvPermissionsBankSubdescription;

  @NonNull
  public final Button bsdpbBtnPermissionsBankAllow;

  @NonNull
  public final Button bsdpbBtnPermissionsBankReject;

  /**
   * These are bindings of included layouts, not views; their own child views are reached through
   * these objects.
   */
  @NonNull
  public final LayoutPermissionsBankErrorBinding bsdpbIError;

  @NonNull
  public final LayoutPermissionsBankLoadingBinding bsdpbILoading;

  /**
   * Private, so every instance comes from bind, with the nested bindings already built.
   */
  private PermissionsBankBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bsdpbClGroup, @NonNull TextView bsdpbTvPermissionsBankDescription, @NonNull TextView bsdpbTvPermissionsBankSubdescription, @NonNull Button bsdpbBtnPermissionsBankAllow, @NonNull Button bsdpbBtnPermissionsBankReject, @NonNull LayoutPermissionsBankErrorBinding bsdpbIError, @NonNull LayoutPermissionsBankLoadingBinding bsdpbILoading) {
    this.rootView = rootView;
    this.bsdpbClGroup = bsdpbClGroup;
    this.bsdpbTvPermissionsBankDescription = bsdpbTvPermissionsBankDescription;
    this.bsdpbTvPermissionsBankSubdescription = bsdpbTvPermissionsBankSubdescription;
    this.bsdpbBtnPermissionsBankAllow = bsdpbBtnPermissionsBankAllow;
    this.bsdpbBtnPermissionsBankReject = bsdpbBtnPermissionsBankReject;
    this.bsdpbIError = bsdpbIError;
    this.bsdpbILoading = bsdpbILoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is a FrameLayout, unlike the LinearLayout roots of the other bindings in this
    // package.
    return rootView;
  }

  @NonNull
  public static PermissionsBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.permissions_bank, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bsdpb_cl_group;
      LinearLayout bsdpbClGroup = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbClGroup == null) {
        break missingId;
      }

      id = R.id.bsdpb_tv_permissions_bank_description;
      TextView bsdpbTvPermissionsBankDescription = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbTvPermissionsBankDescription == null) {
        break missingId;
      }

      id = R.id.bsdpb_tv_permissions_bank_subdescription;
      TextView bsdpbTvPermissionsBankSubdescription = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbTvPermissionsBankSubdescription == null) {
        break missingId;
      }

      id = R.id.bsdpb_btn_permissions_bank_allow;
      Button bsdpbBtnPermissionsBankAllow = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbBtnPermissionsBankAllow == null) {
        break missingId;
      }

      id = R.id.bsdpb_btn_permissions_bank_reject;
      Button bsdpbBtnPermissionsBankReject = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbBtnPermissionsBankReject == null) {
        break missingId;
      }

      // The included error layout is first found as a plain View by its include ID, and only then
      // bound.
      id = R.id.bsdpb_i_error;
      View bsdpbIErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbIErrorView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a found view;
      // any checks on the included layout's own children happen inside
      // LayoutPermissionsBankErrorBinding.bind.
      LayoutPermissionsBankErrorBinding bsdpbIError = LayoutPermissionsBankErrorBinding.bind(bsdpbIErrorView);

      // The loading include is looked up after the error include has been bound, so a failure here
      // happens after that nested binding has already been built.
      id = R.id.bsdpb_i_loading;
      View bsdpbILoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bsdpbILoadingView == null) {
        break missingId;
      }
      LayoutPermissionsBankLoadingBinding bsdpbILoading = LayoutPermissionsBankLoadingBinding.bind(bsdpbILoadingView);

      // The cast requires the layout root to be a FrameLayout.
      return new PermissionsBankBinding((FrameLayout) rootView, bsdpbClGroup, bsdpbTvPermissionsBankDescription, bsdpbTvPermissionsBankSubdescription, bsdpbBtnPermissionsBankAllow, bsdpbBtnPermissionsBankReject, bsdpbIError, bsdpbILoading);
    }
    // id holds the last ID assigned before the break; if bsdpb_i_loading is absent, the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

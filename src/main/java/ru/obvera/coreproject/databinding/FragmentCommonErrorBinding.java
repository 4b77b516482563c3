/*
 * View binding for the common error layout. inflate builds the view tree, and bind looks up each
 * required child by id, including an included toolbar layout that gets its own
 * LayoutWebViewToolbarBinding. The first id that cannot be found stops the lookup and throws a
 * NullPointerException naming that resource, so a layout edit that drops or renames one of these
 * views fails as soon as the binding is created.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.rostel.R;

/**
 * A view binding for R.layout.fragment_common_error. Provides type safe access to views.
 */
public final class FragmentCommonErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fceBtnClose;

  @NonNull
  public final Button fceBtnRepeat;

  @NonNull
  public final LinearLayout fceContainer;

  @NonNull
  public final Toolbar fceToolbar;

  @NonNull
  public final TextView fceTvDescription;

  @NonNull
  public final TextView fceTvTitle;

  /**
   * This is the binding of an included layout, not a single view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutWebViewToolbarBinding fceWebViewToolbar;

  private FragmentCommonErrorBinding(@NonNull FrameLayout rootView, @NonNull Button fceBtnClose, @NonNull Button fceBtnRepeat, @NonNull LinearLayout fceContainer, @NonNull Toolbar fceToolbar, @NonNull TextView fceTvDescription, @NonNull TextView fceTvTitle, @NonNull LayoutWebViewToolbarBinding fceWebViewToolbar) {
    this.rootView = rootView;
    this.fceBtnClose = fceBtnClose;
    this.fceBtnRepeat = fceBtnRepeat;
    this.fceContainer = fceContainer;
    this.fceToolbar = fceToolbar;
    this.fceTvDescription = fceTvDescription;
    this.fceTvTitle = fceTvTitle;
    this.fceWebViewToolbar = fceWebViewToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false, so the result is the root itself and
    // not the parent; attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.fragment_common_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonErrorBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched for, so after a break it names the missing
    // view.
    int id;
    // Any break in this labeled block skips the return and falls through to the error below.
    missingId: {
      id = R.id.fce_btn_close;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent.
      Button fceBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fceBtnClose == null) {
        break missingId;
      }

      id = R.id.fce_btn_repeat;
      Button fceBtnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (fceBtnRepeat == null) {
        break missingId;
      }

      id = R.id.fce_container;
      LinearLayout fceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fceContainer == null) {
        break missingId;
      }

      id = R.id.fce_toolbar;
      Toolbar fceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fceToolbar == null) {
        break missingId;
      }

      id = R.id.fce_tv_description;
      TextView fceTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fceTvDescription == null) {
        break missingId;
      }

      id = R.id.fce_tv_title;
      TextView fceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fceTvTitle == null) {
        break missingId;
      }

      id = R.id.fce_web_view_toolbar;
      View fceWebViewToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (fceWebViewToolbarView == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding instead of being kept as a
      // plain View.
      LayoutWebViewToolbarBinding fceWebViewToolbar = LayoutWebViewToolbarBinding.bind(fceWebViewToolbarView);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentCommonErrorBinding((FrameLayout) rootView, fceBtnClose, fceBtnRepeat, fceContainer, fceToolbar, fceTvDescription, fceTvTitle, fceWebViewToolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

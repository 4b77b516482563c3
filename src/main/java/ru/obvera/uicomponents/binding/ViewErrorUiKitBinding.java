/*
 * Wraps the view_error_ui_kit layout: a LinearLayout root holding an image, a title, a description
 * and a retry Button. inflate builds the views and passes the root to bind. bind resolves all four
 * children by id before constructing the binding, so every public field is non-null once a binding
 * exists. A missing view surfaces as a NullPointerException naming its resource.
 */
package ru.obvera.uicomponents.binding;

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
import ru.obvera.uicomponents.R;

/**
 * A view binding for R.layout.view_error_ui_kit. Provides type safe access to views.
 */
public final class ViewErrorUiKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView veukIvImage;

  @NonNull
  public final TextView veukTvTitle;

  @NonNull
  public final TextView veukTvDescription;

  @NonNull
  public final Button veukBtnRetry;

  private ViewErrorUiKitBinding(@NonNull LinearLayout rootView, @NonNull ImageView veukIvImage, @NonNull TextView veukTvTitle, @NonNull TextView veukTvDescription, @NonNull Button veukBtnRetry) {
    this.rootView = rootView;
    this.veukIvImage = veukIvImage;
    this.veukTvTitle = veukTvTitle;
    this.veukTvDescription = veukTvDescription;
    this.veukBtnRetry = veukBtnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorUiKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorUiKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached separately, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.view_error_ui_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorUiKitBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order and the first miss stops the search. With image and
    // title present but no description, id is R.id.veuk_tv_description and the retry button is
    // never searched for.
    missingId: {
      id = R.id.veuk_iv_image;
      ImageView veukIvImage = ViewBindings.findChildViewById(rootView, id);
      if (veukIvImage == null) {
        break missingId;
      }

      id = R.id.veuk_tv_title;
      TextView veukTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (veukTvTitle == null) {
        break missingId;
      }

      id = R.id.veuk_tv_description;
      TextView veukTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (veukTvDescription == null) {
        break missingId;
      }

      id = R.id.veuk_btn_retry;
      Button veukBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (veukBtnRetry == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewErrorUiKitBinding((LinearLayout) rootView, veukIvImage, veukTvTitle, veukTvDescription, veukBtnRetry);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

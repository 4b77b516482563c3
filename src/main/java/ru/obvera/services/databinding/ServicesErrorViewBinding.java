/*
 * Gives typed access to the services_error_view layout: a title text, a description text and a
 * repeat button. CategoryListBinding wraps its error area through bind here, so a missing child in
 * this layout also fails that outer bind. bind checks description_title, then veuk_tv_description,
 * then veuk_btn_repeat, and builds the binding over a LinearLayout root.
 */
package ru.obvera.services.databinding;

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
import ru.obvera.services.R;

/**
 * A view binding for R.layout.services_error_view. Provides type safe access to views.
 */
public final class ServicesErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView veukTvDescription;

  @NonNull
  public final Button veukBtnRepeat;

  private ServicesErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTitle, @NonNull TextView veukTvDescription, @NonNull Button veukBtnRepeat) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
    this.veukTvDescription = veukTvDescription;
    this.veukBtnRepeat = veukBtnRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent, so the returned root has no container layout params until it
   * is added to one.
   */
  @NonNull
  public static ServicesErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.services_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.veuk_tv_description;
      TextView veukTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (veukTvDescription == null) {
        break missingId;
      }

      id = R.id.veuk_btn_repeat;
      Button veukBtnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (veukBtnRepeat == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. Because of the LinearLayout cast, the error
      // view that CategoryListBinding passes in must have a LinearLayout root.
      return new ServicesErrorViewBinding((LinearLayout) rootView, descriptionTitle, veukTvDescription, veukBtnRepeat);
    }
    // Names the first of the three ids that was absent; for example, veuk_btn_repeat when only the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

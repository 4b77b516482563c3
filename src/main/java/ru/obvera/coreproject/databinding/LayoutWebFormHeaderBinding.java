/*
 * Gives typed access to the retry button and title text of the layout_web_form_header layout,
 * whose root is a LinearLayout. inflate creates the tree and passes it to bind, which resolves
 * both views and throws with the missing view's resource name if either is absent.
 * WebFormWithAuthBinding calls this bind on the view of its included header, so the same checks
 * apply there.
 */
package ru.obvera.coreproject.databinding;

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
import ru.rostel.R;

/**
 * A view binding for R.layout.layout_web_form_header. Provides type safe access to views.
 */
public final class LayoutWebFormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  private LayoutWebFormHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_web_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebFormHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of missingId leaves the id of the first view not
    // found. With retry_button present and title_text absent, the message names title_text.
    int id;
    missingId: {
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutWebFormHeaderBinding((LinearLayout) rootView, retryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

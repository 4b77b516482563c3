/*
 * Gives typed access to the text button block: a left and a right TextButton with a divider view
 * between them, under a LinearLayout root. The inflate overloads hand the inflated root to bind.
 * bind finds the three children by id in the order left, divider, right. If one is missing, it
 * throws a NullPointerException naming that view's resource.
 */
package ru.obvera.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.uikit.R;
import ru.obvera.uikit.view.control.button.text.TextButton;

/**
 * A view binding for R.layout.text_button_block. Provides type safe access to views.
 */
public final class TextButtonBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextButton leftButton;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextButton rightButton;

  private TextButtonBlockBinding(@NonNull LinearLayout rootView, @NonNull TextButton leftButton, @NonNull View middleDivider, @NonNull TextButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.middleDivider = middleDivider;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextButtonBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching is requested, so bind receives
    // the inflated root; the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.text_button_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonBlockBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.left_button;
      TextButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new TextButtonBlockBinding((LinearLayout) rootView, leftButton, middleDivider, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the post_address_widget layout: a LinearLayout root with a single required
 * confirm button. Both inflate overloads end in bind, which looks up the button by ID. If it is
 * absent, bind throws NullPointerException with the button's resource name; otherwise it returns
 * the binding.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.post_address_widget. Provides type safe access to views.
 */
public final class PostAddressWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  private PostAddressWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAddressWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAddressWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root, not the parent; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.post_address_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAddressWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is camelCase here, so the resource name in an error message ends in confirmButton.
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PostAddressWidgetBinding((LinearLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

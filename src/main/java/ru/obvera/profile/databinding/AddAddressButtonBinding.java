/*
 * Binds the add-address button layout: inflate inflates it into the optional parent and passes the
 * root to bind. bind requires both the title TextView and the add Button, and throws a
 * NullPointerException naming the first one it cannot find.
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
 * A view binding for R.layout.add_address_button. Provides type safe access to views.
 */
public final class AddAddressButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button addButton;

  private AddAddressButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button addButton) {
    this.rootView = rootView;
    this.title = title;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view. Attaching happens
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.add_address_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block names the view that was
    // missing. title is checked before addButton.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      return new AddAddressButtonBinding((LinearLayout) rootView, title, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

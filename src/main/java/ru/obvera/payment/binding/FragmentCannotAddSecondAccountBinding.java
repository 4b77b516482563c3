/*
 * Binds a small layout whose LinearLayout root holds only a Toolbar and one Button. inflate hands
 * the new tree to bind, which needs both views to be present before the private constructor runs,
 * and getRoot returns the root that bind received.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_cannot_add_second_account. Provides type safe access to views.
 */
public final class FragmentCannotAddSecondAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Button addAccountButton;

  private FragmentCannotAddSecondAccountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar, @NonNull Button addAccountButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addAccountButton = addAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCannotAddSecondAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCannotAddSecondAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root; attaching happens only through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cannot_add_second_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCannotAddSecondAccountBinding bind(@NonNull View rootView) {
    int id;
    // If appBar is missing, the Button lookup is skipped and the error names appBar; if only
    // addAccountButton is missing, that is the ID reported.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.addAccountButton;
      Button addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      return new FragmentCannotAddSecondAccountBinding((LinearLayout) rootView, appBar, addAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

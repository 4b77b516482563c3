/*
 * Binds an item layout with a FrameLayout root that holds a ConstraintLayout container and, each
 * found by id, a title and a description text view. Every inflate call funnels into bind, which
 * checks the three children in the order container, title, description and stops at the first
 * absent one. A binding is built only when all three are present; otherwise a NullPointerException
 * carries the missing view's resource name.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_security. Provides type safe access to views.
 */
public final class ItemSecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout isClContainer;

  @NonNull
  public final TextView isTvTitle;

  @NonNull
  public final TextView isTvDescription;

  private ItemSecurityBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout isClContainer, @NonNull TextView isTvTitle, @NonNull TextView isTvDescription) {
    this.rootView = rootView;
    this.isClContainer = isClContainer;
    this.isTvTitle = isTvTitle;
    this.isTvDescription = isTvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent ends
    // in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before every search, so if the container exists but the title does not,
    // the break leaves the title's id for the message below.
    missingId: {
      id = R.id.is_cl_container;
      ConstraintLayout isClContainer = ViewBindings.findChildViewById(rootView, id);
      if (isClContainer == null) {
        break missingId;
      }

      id = R.id.is_tv_title;
      TextView isTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (isTvTitle == null) {
        break missingId;
      }

      id = R.id.is_tv_description;
      TextView isTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (isTvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ItemSecurityBinding((FrameLayout) rootView, isClContainer, isTvTitle, isTvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty-state layout, whose root is a FrameLayout holding a LinearLayout container with
 * title and subtitle texts. inflate builds the tree and calls bind. bind finds the container, then
 * title, then subtitle, and either returns a binding holding all three or throws for the first
 * that is missing.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.view_empty_state. Provides type safe access to views.
 */
public final class ViewEmptyStateBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner LinearLayout is exposed separately from the root, so callers can reach the container
   * directly.
   */
  @NonNull
  public final LinearLayout vesLlContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ViewEmptyStateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vesLlContainer, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.vesLlContainer = vesLlContainer;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the attachToParent flag is applied by the addView below.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vesLlContainer;
      LinearLayout vesLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (vesLlContainer == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // Casting to FrameLayout throws ClassCastException if the layout's root is another class.
      return new ViewEmptyStateBinding((FrameLayout) rootView, vesLlContainer, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

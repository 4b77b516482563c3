/*
 * Gives typed access to the views of R.layout.layout_informer_empty: a FrameLayout root with a
 * LinearLayout, an ImageView, a TextView and a Button. Both inflate methods end in bind, which
 * resolves all four children and only then constructs the binding, so no public field is ever
 * null. The root is reached through getRoot.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_informer_empty. Provides type safe access to views.
 */
public final class LayoutInformerEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button button;

  private LayoutInformerEmptyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView animation, @NonNull TextView subtitle, @NonNull Button button) {
    this.rootView = rootView;
    this.container = container;
    this.animation = animation;
    this.subtitle = subtitle;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards rather than by the inflater, so bind always receives
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_informer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformerEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, animation, subtitle, button and stop at the first null,
    // whose id is left in id for the exception below.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new LayoutInformerEmptyBinding((FrameLayout) rootView, container, animation, subtitle, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

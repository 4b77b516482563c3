/*
 * Gives typed access to the views of R.layout.layout_informer_content: a FrameLayout root holding
 * a LinearLayout, an ImageView and two TextViews. Either inflate builds the tree and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind resolves all
 * four children before the private constructor runs, so a binding exists only when every field is
 * non-null, and each final field keeps the same view for the binding's lifetime.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding for R.layout.layout_informer_content. Provides type safe access to views.
 */
public final class LayoutInformerContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView fwicLavAnimationContent;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView debtCounterText;

  private LayoutInformerContentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView fwicLavAnimationContent, @NonNull TextView amount, @NonNull TextView debtCounterText) {
    this.rootView = rootView;
    this.container = container;
    this.fwicLavAnimationContent = fwicLavAnimationContent;
    this.amount = amount;
    this.debtCounterText = debtCounterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent separately, so bind always receives
    // the layout's own root rather than the parent. When attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.layout_informer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformerContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break on a null leaves id naming the first missing
    // view. For example, if container and the image are found but amount is absent, the exception
    // names R.id.amount.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fwic_lav_animation_content;
      ImageView fwicLavAnimationContent = ViewBindings.findChildViewById(rootView, id);
      if (fwicLavAnimationContent == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.debt_counter_text;
      TextView debtCounterText = ViewBindings.findChildViewById(rootView, id);
      if (debtCounterText == null) {
        break missingId;
      }

      return new LayoutInformerContentBinding((FrameLayout) rootView, container, fwicLavAnimationContent, amount, debtCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

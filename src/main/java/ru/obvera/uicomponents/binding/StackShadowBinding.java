/*
 * Wraps the stack_shadow layout, whose views go straight into a parent supplied by the caller
 * rather than under a root of their own. That parent becomes the binding's root. bind looks up the
 * card vsslMcvContainer and the view vsslVBottomShadow inside it, and throws a
 * NullPointerException naming the first id not found.
 */
package ru.obvera.uicomponents.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.obvera.uicomponents.R;

/**
 * A view binding for R.layout.stack_shadow. Provides type safe access to views.
 */
public final class StackShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView vsslMcvContainer;

  @NonNull
  public final View vsslVBottomShadow;

  private StackShadowBinding(@NonNull View rootView, @NonNull MaterialCardView vsslMcvContainer, @NonNull View vsslVBottomShadow) {
    this.rootView = rootView;
    this.vsslMcvContainer = vsslMcvContainer;
    this.vsslVBottomShadow = vsslVBottomShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StackShadowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked despite @NonNull because Java callers can still pass null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives parent
    // itself, not an inflated root.
    inflater.inflate(R.layout.stack_shadow, parent);
    return bind(parent);
  }

  @NonNull
  public static StackShadowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vssl_mcv_container;
      MaterialCardView vsslMcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (vsslMcvContainer == null) {
        break missingId;
      }

      id = R.id.vssl_v_bottom_shadow;
      View vsslVBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vsslVBottomShadow == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new StackShadowBinding((View) rootView, vsslMcvContainer, vsslVBottomShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

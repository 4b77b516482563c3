/*
 * Binds layout_fssp_action_card, a MaterialCardView holding a text view and an action button. The
 * layout is inflated or supplied, then bind resolves the text first and the button second. It
 * builds the binding only when both exist and otherwise throws a NullPointerException with the
 * missing view's resource name. getRoot returns the card typed as MaterialCardView rather than a
 * plain View.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_fssp_action_card. Provides type safe access to views.
 */
public final class LayoutFsspActionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvAppText;

  @NonNull
  public final MaterialButton actionButton;

  private LayoutFsspActionCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvAppText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.tvAppText = tvAppText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFsspActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFsspActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the card; addView does that when asked, so bind always receives
    // the card rather than the parent.
    View root = inflater.inflate(R.layout.layout_fssp_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFsspActionCardBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is missing, the button is never searched for and the message names
    // tv_app_text; a card with text but no button names action_button.
    missingId: {
      id = R.id.tv_app_text;
      TextView tvAppText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView.
      return new LayoutFsspActionCardBinding((MaterialCardView) rootView, tvAppText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

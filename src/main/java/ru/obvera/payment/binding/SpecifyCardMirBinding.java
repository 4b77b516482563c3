/*
 * Wraps the inflated card-notice layout, a LinearLayout holding one required TextView, and exposes
 * that view as a field. Either inflate overload ends in bind, which looks the view up by id and
 * fails with the missing id's resource name if it is absent.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.specify_card_mir. Provides type safe access to views.
 */
public final class SpecifyCardMirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bsdsbTvTextLaw;

  private SpecifyCardMirBinding(@NonNull LinearLayout rootView, @NonNull TextView bsdsbTvTextLaw) {
    this.rootView = rootView;
    this.bsdsbTvTextLaw = bsdsbTvTextLaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecifyCardMirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecifyCardMirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters;
    // attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.specify_card_mir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecifyCardMirBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw; id still holds the id
    // that was not found.
    missingId: {
      id = R.id.bsdsb_tv_text_law;
      TextView bsdsbTvTextLaw = ViewBindings.findChildViewById(rootView, id);
      if (bsdsbTvTextLaw == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new SpecifyCardMirBinding((LinearLayout) rootView, bsdsbTvTextLaw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout row with an icon ImageView and name and commission TextViews. inflate
 * delegates to bind, which finds the three views by id in that order and builds the instance only
 * if all exist, otherwise throwing with the first missing id's name.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.view_emoney_variant. Provides type safe access to views.
 */
public final class ViewEmoneyVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ids here are camelCase, such as R.id.veviIvIcon, so field names match them as written.
   */
  @NonNull
  public final ImageView veviIvIcon;

  @NonNull
  public final TextView veviTvName;

  @NonNull
  public final TextView veviTvCommission;

  private ViewEmoneyVariantBinding(@NonNull LinearLayout rootView, @NonNull ImageView veviIvIcon, @NonNull TextView veviTvName, @NonNull TextView veviTvCommission) {
    this.rootView = rootView;
    this.veviIvIcon = veviIvIcon;
    this.veviTvName = veviTvName;
    this.veviTvCommission = veviTvCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmoneyVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmoneyVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToParent false; attaching is done separately by addView when requested.
    View root = inflater.inflate(R.layout.view_emoney_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmoneyVariantBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set, so the throw below reports that view.
    missingId: {
      id = R.id.veviIvIcon;
      ImageView veviIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (veviIvIcon == null) {
        break missingId;
      }

      id = R.id.veviTvName;
      TextView veviTvName = ViewBindings.findChildViewById(rootView, id);
      if (veviTvName == null) {
        break missingId;
      }

      id = R.id.veviTvCommission;
      TextView veviTvCommission = ViewBindings.findChildViewById(rootView, id);
      if (veviTvCommission == null) {
        break missingId;
      }

      // Reached only after all three checks pass; the cast requires a LinearLayout root.
      return new ViewEmoneyVariantBinding((LinearLayout) rootView, veviIvIcon, veviTvName, veviTvCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

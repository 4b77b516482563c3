/*
 * Binds a LinearLayout row with an operator icon ImageView and a name TextView. The inflate
 * overloads build the tree and hand it to bind, which finds both views by id, returns an instance
 * when both exist and otherwise throws naming the missing one.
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
 * A view binding for R.layout.view_mobile_operator. Provides type safe access to views.
 */
public final class ViewMobileOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operatorIcon;

  @NonNull
  public final TextView operatorName;

  private ViewMobileOperatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView operatorIcon, @NonNull TextView operatorName) {
    this.rootView = rootView;
    this.operatorIcon = operatorIcon;
    this.operatorName = operatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mobile_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first; if it is missing, the name is not looked up and the icon's id
      // is reported.
      id = R.id.operatorIcon;
      ImageView operatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (operatorIcon == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewMobileOperatorBinding((LinearLayout) rootView, operatorIcon, operatorName);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

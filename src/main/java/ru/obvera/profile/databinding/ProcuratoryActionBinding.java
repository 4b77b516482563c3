/*
 * Binds the procuratory_action layout. inflate builds the view tree and passes its root to bind,
 * which finds the one required text view by ID and wraps the root and that view in an immutable
 * holder.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.procuratory_action. Provides type safe access to views.
 */
public final class ProcuratoryActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionText;

  private ProcuratoryActionBinding(@NonNull View rootView, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcuratoryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view and not parent. Parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.procuratory_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcuratoryActionBinding bind(@NonNull View rootView) {
    int id = R.id.action_text;
    TextView actionText = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with action_text sits under rootView. The exception then names
    // the missing resource.
    if (actionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProcuratoryActionBinding(rootView, actionText);
  }
}

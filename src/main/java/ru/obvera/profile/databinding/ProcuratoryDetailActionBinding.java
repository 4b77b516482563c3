/*
 * Binds the procuratory_detail_action row, a root holding one required tv_value text view;
 * ProcuratoryBinding builds two of these from its included action rows.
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
 * A view binding for R.layout.procuratory_detail_action. Provides type safe access to views.
 */
public final class ProcuratoryDetailActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvValue;

  private ProcuratoryDetailActionBinding(@NonNull View rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcuratoryDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this row's own top view, not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.procuratory_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcuratoryDetailActionBinding bind(@NonNull View rootView) {
    int id = R.id.tv_value;
    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_value throws NullPointerException naming that resource. Inside
    // ProcuratoryBinding.bind, this error comes from the nested row rather than from the outer
    // lookup.
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProcuratoryDetailActionBinding(rootView, tvValue);
  }
}

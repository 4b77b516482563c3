/*
 * Binds the item_accrual_search_setting layout, a LinearLayout root with one TextView. Only the
 * three-argument inflate exists, so callers always pass the parent and the attach flag explicitly.
 * bind throws with the title's resource name if that TextView is missing.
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
import java.lang.NullPointerException;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_accrual_search_setting. Provides type safe access to views.
 */
public final class ItemAccrualSearchSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iassTvTitle;

  private ItemAccrualSearchSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView iassTvTitle) {
    this.rootView = rootView;
    this.iassTvTitle = iassTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccrualSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the root. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accrual_search_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccrualSearchSettingBinding bind(@NonNull View rootView) {
    TextView iassTvTitle = ViewBindings.findChildViewById(rootView, R.id.iass_tv_title);
    if (iassTvTitle == null) {
      // With a single required view, the id is used directly rather than through a labeled block.
      // getResourceName gives its readable name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iass_tv_title)));
    }
    return new ItemAccrualSearchSettingBinding((LinearLayout) rootView, iassTvTitle);
  }
}

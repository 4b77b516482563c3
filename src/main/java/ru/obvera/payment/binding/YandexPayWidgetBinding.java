/*
 * Binds a LinearLayout layout that exposes no child views, only its root. inflate builds the tree
 * and hands it to bind, which checks the root for null and casts it.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.yandex_pay_widget. Provides type safe access to views.
 */
public final class YandexPayWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YandexPayWidgetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexPayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexPayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yandex_pay_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexPayWidgetBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the null root is the only check; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException follows if the root is not a LinearLayout.
    return new YandexPayWidgetBinding((LinearLayout) rootView);
  }
}

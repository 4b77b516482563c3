/*
 * Wraps R.layout.layout_pay_button: a FrameLayout root holding a MaterialButton with id
 * lpb_btn_pay. inflate builds the tree and delegates to bind, which locates that button before
 * constructing, so lpbBtnPay is non-null on every returned binding.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_pay_button. Provides type safe access to views.
 */
public final class LayoutPayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton lpbBtnPay;

  private LayoutPayButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton lpbBtnPay) {
    this.rootView = rootView;
    this.lpbBtnPay = lpbBtnPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the root get layout params for
    // that parent. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayButtonBinding bind(@NonNull View rootView) {
    int id;
    // If lpb_btn_pay is absent, the block is left early and id, still R.id.lpb_btn_pay, is turned
    // into a resource name for the NullPointerException.
    missingId: {
      id = R.id.lpb_btn_pay;
      MaterialButton lpbBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (lpbBtnPay == null) {
        break missingId;
      }

      return new LayoutPayButtonBinding((FrameLayout) rootView, lpbBtnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

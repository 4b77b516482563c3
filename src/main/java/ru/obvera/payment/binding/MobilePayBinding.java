/*
 * Wraps R.layout.mobile_pay: a LinearLayout root containing a view with id operatorInfo and a
 * GuEditText with id phoneInput. bind finds the operatorInfo view and wraps it with
 * ViewMobileOperatorBinding.bind. It then finds phoneInput and constructs this binding only when
 * both views exist. inflate builds the tree and delegates to bind.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.mobile_pay. Provides type safe access to views.
 */
public final class MobilePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMobileOperatorBinding operatorInfo;

  @NonNull
  public final GuEditText phoneInput;

  private MobilePayBinding(@NonNull LinearLayout rootView, @NonNull ViewMobileOperatorBinding operatorInfo, @NonNull GuEditText phoneInput) {
    this.rootView = rootView;
    this.operatorInfo = operatorInfo;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.operatorInfo;
      // Found as a plain View because the field stores a nested binding built from it, not the
      // view itself.
      View operatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (operatorInfo == null) {
        break missingId;
      }
      // This nested bind runs before phoneInput is looked up. A missing phoneInput is therefore
      // reported only after operatorInfo has been found and wrapped.
      ViewMobileOperatorBinding binding_operatorInfo = ViewMobileOperatorBinding.bind(operatorInfo);

      id = R.id.phoneInput;
      GuEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      return new MobilePayBinding((LinearLayout) rootView, binding_operatorInfo, phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

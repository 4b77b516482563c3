/*
 * Binds the widget_cancel_verification_document layout with no variables and no child view fields.
 * inflate creates it through DataBindingUtil, bind wraps an already inflated root, and any other
 * binding behaviour is inherited from NoExpressionDataBinding.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.widget_cancel_verification_document, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_cancel_verification_document_0".
 */
public class WidgetCancelVerificationDocumentBinding extends NoExpressionDataBinding {
  public WidgetCancelVerificationDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static WidgetCancelVerificationDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it, and the
    // binding type follows from the return type.
    return DataBindingUtil.inflate(inflater, R.layout.widget_cancel_verification_document, root, attachToRoot);
  }

  public static WidgetCancelVerificationDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

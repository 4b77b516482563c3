/*
 * Data binding for a bottom panel that holds a single FragmentContainerView, looked up once in the
 * constructor. It declares no variables and adds nothing beyond inflation, binding and that one
 * reference.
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
import androidx.fragment.app.FragmentContainerView;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.panel_bottom_document_, created by DataBinderMapperImpl for a view tagged
 * "layout/panel_bottom_document__0".
 */
public class PanelBottomDocumentBinding extends NoExpressionDataBinding {
  @NonNull
  public final FragmentContainerView pbdFcvDocumentBottomWidget;

  public PanelBottomDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Found with findViewById on the bound root, so the same instance is kept for the binding's
    // lifetime.
    this.pbdFcvDocumentBottomWidget = root.findViewById(R.id.pbd_fcv_document_bottom_widget);
  }

  @NonNull
  public static PanelBottomDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout name ends in an underscore and is used exactly as it stands. The returned type
    // comes from DataBindingUtil's generic inference.
    return DataBindingUtil.inflate(inflater, R.layout.panel_bottom_document_, root, attachToRoot);
  }

  public static PanelBottomDocumentBinding bind(@NonNull View view) {
    // Expects a view inflated from panel_bottom_document_.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Wraps the dialog_search_inn layout and exposes its close button. Instances come from inflate,
 * which builds the view tree through DataBindingUtil, or from bind, which wraps a view that is
 * already inflated.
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
 * A data binding for R.layout.dialog_search_inn, created by DataBinderMapperImpl for a view tagged
 * "layout/dialog_search_inn_0".
 */
public class DialogSearchInnBinding extends NoExpressionDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  public DialogSearchInnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Looked up once at construction, so callers reach the button without searching the tree
    // again.
    this.btnClose = root.findViewById(R.id.btn_close);
  }

  @NonNull
  public static DialogSearchInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns the binding registered for this layout, so the constructor above
    // runs with the inflated root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_search_inn, root, attachToRoot);
  }

  public static DialogSearchInnBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Binds the view_snils layout and exposes its input field and its error text. The constructor
 * looks both views up by id in the root, so the layout must contain vs_tiet_snils and vs_tv_error
 * for the fields to hold views.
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
import android.widget.EditText;
import android.widget.TextView;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.view_snils, created by DataBinderMapperImpl for a view tagged
 * "layout/view_snils_0".
 */
public class ViewSnilsBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText vsTietSnils;

  @NonNull
  public final TextView vsTvError;

  public ViewSnilsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Each lookup searches the whole subtree of root, so the views may sit at any depth in the
    // layout.
    this.vsTietSnils = root.findViewById(R.id.vs_tiet_snils);
    this.vsTvError = root.findViewById(R.id.vs_tv_error);
  }

  @NonNull
  public static ViewSnilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_snils, root, attachToRoot);
  }

  public static ViewSnilsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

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
 * A data binding for R.layout.fragment_snils, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_snils_0".
 */
public class FragmentSnilsBinding extends NoExpressionDataBinding {
  @NonNull
  public final PanelBottomDocumentBinding fsIncBottom;

  public FragmentSnilsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fsIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fs_inc_bottom));
  }

  @NonNull
  public static FragmentSnilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_snils, root, attachToRoot);
  }

  public static FragmentSnilsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

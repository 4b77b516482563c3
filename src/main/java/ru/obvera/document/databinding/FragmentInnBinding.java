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
 * A data binding for R.layout.fragment_inn, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_inn_0".
 */
public class FragmentInnBinding extends NoExpressionDataBinding {
  @NonNull
  public final PanelBottomDocumentBinding fiIncBottom;

  public FragmentInnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fiIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fi_inc_bottom));
  }

  @NonNull
  public static FragmentInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inn, root, attachToRoot);
  }

  public static FragmentInnBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

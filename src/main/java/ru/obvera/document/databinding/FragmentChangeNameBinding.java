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
 * A data binding for R.layout.fragment_change_name, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_change_name_0".
 */
public class FragmentChangeNameBinding extends NoExpressionDataBinding {
  public FragmentChangeNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_change_name, root, attachToRoot);
  }

  public static FragmentChangeNameBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

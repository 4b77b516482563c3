package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_oms_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_oms_editing_0".
 */
public class FragmentOmsEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText numberInput;

  public FragmentOmsEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.numberInput = root.findViewById(R.id.number_input);
  }

  @NonNull
  public static FragmentOmsEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_oms_editing, root, attachToRoot);
  }

  public static FragmentOmsEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

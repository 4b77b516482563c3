package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.fragment_order_files_sending, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_order_files_sending_0".
 */
public class FragmentOrderFilesSendingBinding extends NoExpressionDataBinding {
  public FragmentOrderFilesSendingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentOrderFilesSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order_files_sending, root, attachToRoot);
  }

  public static FragmentOrderFilesSendingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

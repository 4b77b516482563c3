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
 * A data binding for R.layout.fragment_child_document_list, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_child_document_list_0".
 */
public class FragmentChildDocumentListBinding extends NoExpressionDataBinding {
  public FragmentChildDocumentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentChildDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_child_document_list, root, attachToRoot);
  }

  public static FragmentChildDocumentListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Data binding class for the personal_documents_list_item_shimmer layout with no expressions and
 * no view fields. Both factory methods delegate to DataBindingUtil, which supplies the concrete
 * binding for the layout.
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
 * A data binding for R.layout.personal_documents_list_item_shimmer, created by DataBinderMapperImpl for a view tagged
 * "layout/personal_documents_list_item_shimmer_0".
 */
public class PersonalDocumentsListItemShimmerBinding extends NoExpressionDataBinding {
  /**
   * Forwards both arguments to the shared base class and keeps no state of its own.
   */
  public PersonalDocumentsListItemShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static PersonalDocumentsListItemShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation and the optional attach are left to DataBindingUtil, with root and attachToRoot
    // passed through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.personal_documents_list_item_shimmer, root, attachToRoot);
  }

  public static PersonalDocumentsListItemShimmerBinding bind(@NonNull View view) {
    // The generic result of DataBindingUtil.bind is inferred as this class from the return type.
    return DataBindingUtil.bind(view);
  }
}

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
 * A data binding for R.layout.fragment_divorce_cert, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_divorce_cert_0".
 */
public class FragmentDivorceCertBinding extends NoExpressionDataBinding {
  @NonNull
  public final PanelBottomDocumentBinding fmcIncBottom;

  public FragmentDivorceCertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fmcIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fmc_inc_bottom));
  }

  @NonNull
  public static FragmentDivorceCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_divorce_cert, root, attachToRoot);
  }

  public static FragmentDivorceCertBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

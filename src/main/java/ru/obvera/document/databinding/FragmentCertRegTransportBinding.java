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
 * A data binding for R.layout.fragment_cert_reg_transport, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_cert_reg_transport_0".
 */
public class FragmentCertRegTransportBinding extends NoExpressionDataBinding {
  @NonNull
  public final PanelBottomDocumentBinding fcrtIncBottom;

  public FragmentCertRegTransportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcrtIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fcrt_inc_bottom));
  }

  @NonNull
  public static FragmentCertRegTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cert_reg_transport, root, attachToRoot);
  }

  public static FragmentCertRegTransportBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

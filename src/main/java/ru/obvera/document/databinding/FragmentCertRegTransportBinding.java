/*
 * Binds fragment_cert_reg_transport: the constructor finds the toolbar and five texts and wraps
 * the included bottom panel, and setViewModel stores a CertRegTransportViewModel and calls
 * invalidateAll. executeBindings wires the toolbar's navigation click to the model's onBack and
 * follows its transport state flow, writing five fields of each emitted value into the five texts.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.transport.CertRegTransportViewModel;
import android.widget.TextView;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_cert_reg_transport, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_cert_reg_transport_0": the loaded vehicle's fields go to their texts.
 */
public class FragmentCertRegTransportBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar fcrtToolbar;

  @NonNull
  public final PanelBottomDocumentBinding fcrtIncBottom;

  @NonNull
  public final TextView fcrtTvTitle;

  @NonNull
  public final TextView fcrtTvBrandModel;

  @NonNull
  public final TextView fcrtTvSeriesNumber;

  @NonNull
  public final TextView fcrtTvPlateNumber;

  @NonNull
  public final TextView fcrtTvVin;

  @Nullable
  protected CertRegTransportViewModel mViewModel;

  public FragmentCertRegTransportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcrtToolbar = root.findViewById(R.id.fcrt_toolbar);
    this.fcrtTvTitle = root.findViewById(R.id.fcrt_tv_title);
    this.fcrtTvBrandModel = root.findViewById(R.id.fcrt_tv_brand_model);
    this.fcrtTvSeriesNumber = root.findViewById(R.id.fcrt_tv_series_number);
    this.fcrtTvPlateNumber = root.findViewById(R.id.fcrt_tv_plate_number);
    this.fcrtTvVin = root.findViewById(R.id.fcrt_tv_vin);
    // The bottom panel is found by its include id and wrapped in its own binding, after the plain
    // views.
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

  public void setViewModel(@Nullable CertRegTransportViewModel viewModel) {
    this.mViewModel = viewModel;
    // The field must hold the new model before invalidateAll, since executeBindings reads it from
    // there.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // Only the viewModel variable is handled; other ids are refused with false.
      setViewModel((CertRegTransportViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final CertRegTransportViewModel viewModel = mViewModel;
    // Without a model the toolbar keeps any earlier navigation listener, and no state is observed.
    if (viewModel == null) {
      return;
    }
    // The listener captures this model, so a later model takes over only when executeBindings runs
    // again.
    fcrtToolbar.setNavigationOnClickListener(v -> viewModel.onBack());
    FlowBindings.observe(this, viewModel.getTransportState(), transport -> {
      // A null transport empties all five texts, since TextView shows null as empty text, so the
      // screen does not keep an earlier vehicle's data.
      fcrtTvTitle.setText(transport == null ? null : transport.getTitleTransport());
      fcrtTvBrandModel.setText(transport == null ? null : transport.getBrandModel());
      fcrtTvSeriesNumber.setText(transport == null ? null : transport.getSeriesNumber());
      fcrtTvPlateNumber.setText(transport == null ? null : transport.getPlateNumber());
      fcrtTvVin.setText(transport == null ? null : transport.getVin());
    });
  }
}

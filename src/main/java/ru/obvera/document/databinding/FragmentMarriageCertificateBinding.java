/*
 * Shows a marriage certificate. setViewModel stores a MarriageCertificateViewModel and invalidates
 * the binding. executeBindings then subscribes to the model's certificate stream and writes five
 * of the certificate's values into their texts on each emission: series and number, issue date,
 * issuing body, act number and act date. The included bottom panel is bound in the constructor.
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
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateViewModel;
import android.widget.TextView;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_marriage_certificate, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_marriage_certificate_0": the loaded certificate's fields go to their texts.
 */
public class FragmentMarriageCertificateBinding extends NoExpressionDataBinding {
  @NonNull
  public final PanelBottomDocumentBinding fmcIncBottom;

  @NonNull
  public final TextView fmcTvSeriesNumber;

  @NonNull
  public final TextView fmcTvIssueDate;

  @NonNull
  public final TextView fmcTvIssuedBy;

  @NonNull
  public final TextView fmcTvActNumber;

  @NonNull
  public final TextView fmcTvActDate;

  @Nullable
  protected MarriageCertificateViewModel mViewModel;

  /**
   * The five text views are found by id, and the bottom panel is bound through
   * PanelBottomDocumentBinding from the include's root.
   */
  public FragmentMarriageCertificateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fmcTvSeriesNumber = root.findViewById(R.id.fmc_tv_series_number);
    this.fmcTvIssueDate = root.findViewById(R.id.fmc_tv_issue_date);
    this.fmcTvIssuedBy = root.findViewById(R.id.fmc_tv_issued_by);
    this.fmcTvActNumber = root.findViewById(R.id.fmc_tv_act_number);
    this.fmcTvActDate = root.findViewById(R.id.fmc_tv_act_date);
    this.fmcIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fmc_inc_bottom));
  }

  @NonNull
  public static FragmentMarriageCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_marriage_certificate, root, attachToRoot);
  }

  public static FragmentMarriageCertificateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * The new model is only used after invalidateAll makes executeBindings run.
   */
  public void setViewModel(@Nullable MarriageCertificateViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id except viewModel. A value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((MarriageCertificateViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final MarriageCertificateViewModel viewModel = mViewModel;
    // A null model wires nothing, and the texts keep their last values.
    if (viewModel == null) {
      return;
    }
    // One certificate value updates all five texts together. A null certificate clears each of
    // them, so no field keeps text from a previous certificate.
    FlowBindings.observe(this, viewModel.getCertificate(), certificate -> {
      fmcTvSeriesNumber.setText(certificate == null ? null : certificate.getSeriesNumber());
      fmcTvIssueDate.setText(certificate == null ? null : certificate.getIssueDate());
      fmcTvIssuedBy.setText(certificate == null ? null : certificate.getIssuedBy());
      fmcTvActNumber.setText(certificate == null ? null : certificate.getActNumber());
      fmcTvActDate.setText(certificate == null ? null : certificate.getActDate());
    });
  }
}

/*
 * Displays a divorce certificate read-only. After a view model is set, executeBindings observes
 * the model's certificate state and, on each emission, writes the series and number, issue date,
 * issuer, act number and act date into their text views. The bottom document panel is reached
 * through a nested binding made from its included view.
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
import ru.obvera.document.presentation.viewModel.family.DivorceCertificateViewModel;
import android.widget.TextView;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_divorce_cert, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_divorce_cert_0": the loaded certificate's fields go to their texts.
 */
public class FragmentDivorceCertBinding extends NoExpressionDataBinding {
  /**
   * The nested panel binding, made in the constructor from the view with id R.id.fmc_inc_bottom.
   */
  @NonNull
  public final PanelBottomDocumentBinding fmcIncBottom;

  @NonNull
  public final TextView fdcTvSeriesNumber;

  @NonNull
  public final TextView fdcTvIssueDate;

  @NonNull
  public final TextView fdcTvIssuedBy;

  @NonNull
  public final TextView fdcTvActNumber;

  @NonNull
  public final TextView fdcTvActDate;

  /**
   * Null until setViewModel is called; executeBindings returns early while it is null.
   */
  @Nullable
  protected DivorceCertificateViewModel mViewModel;

  public FragmentDivorceCertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fdcTvSeriesNumber = root.findViewById(R.id.fdc_tv_series_number);
    this.fdcTvIssueDate = root.findViewById(R.id.fdc_tv_issue_date);
    this.fdcTvIssuedBy = root.findViewById(R.id.fdc_tv_issued_by);
    this.fdcTvActNumber = root.findViewById(R.id.fdc_tv_act_number);
    this.fdcTvActDate = root.findViewById(R.id.fdc_tv_act_date);
    // The included panel is bound with its own binding class rather than looked up view by view.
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

  /**
   * invalidateAll schedules executeBindings, which starts observing the new model's certificate
   * state.
   */
  public void setViewModel(@Nullable DivorceCertificateViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((DivorceCertificateViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final DivorceCertificateViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // All five texts are written together on each emission. A null certificate sets each of them
    // to null, so no value from an earlier certificate stays visible.
    FlowBindings.observe(this, viewModel.getCertificateState(), certificate -> {
      fdcTvSeriesNumber.setText(certificate == null ? null : certificate.getSeriesNumber());
      fdcTvIssueDate.setText(certificate == null ? null : certificate.getIssueDate());
      fdcTvIssuedBy.setText(certificate == null ? null : certificate.getIssuedBy());
      fdcTvActNumber.setText(certificate == null ? null : certificate.getActNo());
      fdcTvActDate.setText(certificate == null ? null : certificate.getActNoDate());
    });
  }
}

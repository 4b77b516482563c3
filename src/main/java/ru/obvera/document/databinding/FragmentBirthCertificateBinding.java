/*
 * Binds fragment_birth_certificate: the constructor finds three texts and wraps the included
 * bottom panel, and setViewModel stores a BirthCertificateViewModel and calls invalidateAll.
 * executeBindings then subscribes each text to a flow of that model through FlowBindings.observe,
 * so new values reach the views while the binding's lifecycle owner is active; with no owner set,
 * nothing is subscribed.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateViewModel;

/**
 * A data binding for R.layout.fragment_birth_certificate, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_birth_certificate_0": the holder's full name and birth date and the certificate's series and number, from the view model, and the place of the document's bottom widget.
 */
public class FragmentBirthCertificateBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fbcTvFullName;

  @NonNull
  public final TextView fbcTvBirthDate;

  @NonNull
  public final TextView fbcTvSeriesNumber;

  @NonNull
  public final PanelBottomDocumentBinding fbcIncBottom;

  @Nullable
  protected BirthCertificateViewModel mViewModel;

  public FragmentBirthCertificateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fbcTvFullName = root.findViewById(R.id.fbc_tv_full_name);
    this.fbcTvBirthDate = root.findViewById(R.id.fbc_tv_birth_date);
    this.fbcTvSeriesNumber = root.findViewById(R.id.fbc_tv_series_number);
    // The included layout is found by its include id and wrapped in its own binding, so the
    // panel's views are reached through fbcIncBottom.
    this.fbcIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fbc_inc_bottom));
  }

  @NonNull
  public static FragmentBirthCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_birth_certificate, root, attachToRoot);
  }

  public static FragmentBirthCertificateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable BirthCertificateViewModel viewModel) {
    this.mViewModel = viewModel;
    // mViewModel is set before invalidateAll because executeBindings reads the field, not the
    // argument.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is known; other ids return false, and an object of another type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((BirthCertificateViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final BirthCertificateViewModel viewModel = mViewModel;
    // Without a model nothing is observed, and the texts keep whatever they showed before.
    if (viewModel == null) {
      return;
    }
    FlowBindings.observe(this, viewModel.getFullNameFlow(), text -> TextViewBindingAdapter.setText(fbcTvFullName, text));
    FlowBindings.observe(this, viewModel.getBirthDateFlow(), text -> TextViewBindingAdapter.setText(fbcTvBirthDate, text));
    // The data flow may emit null, which clears the text instead of failing on getSeriesNumber.
    FlowBindings.observe(this, viewModel.getData(),
        certificate -> TextViewBindingAdapter.setText(fbcTvSeriesNumber, certificate == null ? null : certificate.getSeriesNumber()));
  }
}

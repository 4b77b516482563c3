/*
 * Shows a change-of-name certificate read-only. After a view model is set, executeBindings
 * observes the model's certificate flow to fill the full name and series-number texts, and its
 * birth-date state to fill the birth date. The bottom document panel is reached through a nested
 * binding made from its included view.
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
import ru.obvera.document.presentation.viewModel.personalDocs.ChangeNameViewModel;

/**
 * A data binding for R.layout.fragment_change_name, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_change_name_0": the previous full name, the birth date and the certificate's series and number, from the view model, and the place of the document's bottom widget.
 */
public class FragmentChangeNameBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fcnTvFullName;

  @NonNull
  public final TextView fcnTvBirthDate;

  @NonNull
  public final TextView fcnTvSeriesNumber;

  @NonNull
  public final PanelBottomDocumentBinding fcnIncBottom;

  /**
   * Null until setViewModel is called; executeBindings returns early while it is null.
   */
  @Nullable
  protected ChangeNameViewModel mViewModel;

  public FragmentChangeNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcnTvFullName = root.findViewById(R.id.fcn_tv_full_name);
    this.fcnTvBirthDate = root.findViewById(R.id.fcn_tv_birth_date);
    this.fcnTvSeriesNumber = root.findViewById(R.id.fcn_tv_series_number);
    // The included panel's root view is bound with its own binding class, so the panel's views are
    // reached through this field rather than looked up by id here.
    this.fcnIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fcn_inc_bottom));
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_change_name, root, attachToRoot);
  }

  public static FragmentChangeNameBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Replacing the model invalidates all bindings, so the new model's flows are observed on the
   * next binding pass.
   */
  public void setViewModel(@Nullable ChangeNameViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ChangeNameViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ChangeNameViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // A null certificate clears both texts instead of leaving the previous certificate's values on
    // screen.
    FlowBindings.observe(this, viewModel.getCertificateFlow(), certificate -> {
      TextViewBindingAdapter.setText(fcnTvFullName, certificate == null ? null : certificate.getFullName());
      TextViewBindingAdapter.setText(fcnTvSeriesNumber, certificate == null ? null : certificate.getSeriesNumber());
    });
    // The birth date comes from its own state, not from the certificate object, so it can change
    // independently of the other two texts.
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(fcnTvBirthDate, text));
  }
}

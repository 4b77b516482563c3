/*
 * Shows an OMS policy. The number text follows the policy data stream of OmsViewModel, and the
 * full name, birth date and gender follow three separate text streams. setViewModel stores the
 * model and calls invalidateAll, and executeBindings then wires the four streams.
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
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.health.OmsViewModel;

/**
 * A data binding for R.layout.fragment_oms, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_oms_0": the policy's number and its holder's name, birth date and gender.
 */
public class FragmentOmsBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView foTvNumber;

  @NonNull
  public final TextView foTvFullName;

  @NonNull
  public final TextView foTvBirthDate;

  @NonNull
  public final TextView foTvGender;

  @NonNull
  public final PanelBottomDocumentBinding foIncBottom;

  @Nullable
  protected OmsViewModel mViewModel;

  /**
   * Four text views are found by id, and the bottom panel is bound through its own binding from
   * the include's root.
   */
  public FragmentOmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.foTvNumber = root.findViewById(R.id.fo_tv_number);
    this.foTvFullName = root.findViewById(R.id.fo_tv_full_name);
    this.foTvBirthDate = root.findViewById(R.id.fo_tv_birth_date);
    this.foTvGender = root.findViewById(R.id.fo_tv_gender);
    this.foIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fo_inc_bottom));
  }

  @NonNull
  public static FragmentOmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_oms, root, attachToRoot);
  }

  public static FragmentOmsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * The streams of the new model are only wired when invalidateAll leads to executeBindings.
   */
  public void setViewModel(@Nullable OmsViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than viewModel gives false, and a wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((OmsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final OmsViewModel viewModel = mViewModel;
    // With no model nothing is wired, and the texts keep their previous values.
    if (viewModel == null) {
      return;
    }
    // The number is read from the policy object, and a null policy clears it. The next three texts
    // come from their own streams and do not depend on this policy value.
    FlowBindings.observe(this, viewModel.getData(), oms -> foTvNumber.setText(oms == null ? null : oms.getNumber()));
    FlowBindings.observe(this, viewModel.getFullNameFlow(), foTvFullName::setText);
    FlowBindings.observe(this, viewModel.getBirthDateFlow(), foTvBirthDate::setText);
    FlowBindings.observe(this, viewModel.getGenderFlow(), foTvGender::setText);
  }
}

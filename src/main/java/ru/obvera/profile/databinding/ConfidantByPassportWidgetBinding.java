package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.core.presentation.viewModel.BaseViewModel;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.widget_confidant_by_passport. Provides type safe access to views.
 */
public class ConfidantByPassportWidgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText wcbpEtConfidantPassportSeries;

  @NonNull
  public final EditText wcbpEtConfidantPassportNumber;

  @Nullable
  protected BaseViewModel mViewModel;

  public ConfidantByPassportWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.wcbpEtConfidantPassportSeries = root.findViewById(R.id.wcbp_et_confidant_passport_series);
    this.wcbpEtConfidantPassportNumber = root.findViewById(R.id.wcbp_et_confidant_passport_number);
  }

  @NonNull
  public static ConfidantByPassportWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidantByPassportWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_confidant_by_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfidantByPassportWidgetBinding(null, root);
  }

  @NonNull
  public static ConfidantByPassportWidgetBinding bind(@NonNull View view) {
    return new ConfidantByPassportWidgetBinding(null, view);
  }

  public void setViewModel(@Nullable BaseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((BaseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

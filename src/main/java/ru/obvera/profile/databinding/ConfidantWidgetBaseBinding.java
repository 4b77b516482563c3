package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ConfidantBaseViewModel;

/**
 * A data binding for R.layout.widget_confidant_base. Provides type safe access to views.
 */
public class ConfidantWidgetBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText wcbEtSearchField;

  @NonNull
  public final Button submitButton;

  @Nullable
  protected ConfidantBaseViewModel mViewModel;

  public ConfidantWidgetBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.wcbEtSearchField = root.findViewById(R.id.wcb_et_search_field);
    this.submitButton = root.findViewById(R.id.submit_button);
  }

  @NonNull
  public static ConfidantWidgetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidantWidgetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_confidant_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfidantWidgetBaseBinding(null, root);
  }

  @NonNull
  public static ConfidantWidgetBaseBinding bind(@NonNull View view) {
    return new ConfidantWidgetBaseBinding(null, view);
  }

  public void setViewModel(@Nullable ConfidantBaseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ConfidantBaseViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ConfidantBaseViewModel) variable);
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

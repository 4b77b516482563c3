package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.dialog.ProcuratoryChangeConfidantTypeDialogViewModel;

/**
 * A data binding for R.layout.dialog_procuratory_change_confidante_type. Provides type safe access to views.
 */
public class ChangeConfidanteTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineImage;

  @Nullable
  protected ProcuratoryChangeConfidantTypeDialogViewModel mViewModel;

  public ChangeConfidanteTypeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.lineImage = root.findViewById(R.id.line_image);
  }

  @NonNull
  public static ChangeConfidanteTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeConfidanteTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_procuratory_change_confidante_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ChangeConfidanteTypeDialogBinding(null, root);
  }

  @NonNull
  public static ChangeConfidanteTypeDialogBinding bind(@NonNull View view) {
    return new ChangeConfidanteTypeDialogBinding(null, view);
  }

  public void setViewModel(@Nullable ProcuratoryChangeConfidantTypeDialogViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ProcuratoryChangeConfidantTypeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ProcuratoryChangeConfidantTypeDialogViewModel) variable);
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

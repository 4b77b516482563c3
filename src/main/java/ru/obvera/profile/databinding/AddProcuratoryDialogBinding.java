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
import ru.obvera.profile.presentation.viewModel.dialog.AddProcuratoryDialogViewModel;

/**
 * A data binding for R.layout.dialog_add_procuratory. Provides type safe access to views.
 */
public class AddProcuratoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineImageView;

  @Nullable
  protected AddProcuratoryDialogViewModel mViewModel;

  public AddProcuratoryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.lineImageView = root.findViewById(R.id.line_image_view);
  }

  @NonNull
  public static AddProcuratoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProcuratoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_procuratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AddProcuratoryDialogBinding(null, root);
  }

  @NonNull
  public static AddProcuratoryDialogBinding bind(@NonNull View view) {
    return new AddProcuratoryDialogBinding(null, view);
  }

  public void setViewModel(@Nullable AddProcuratoryDialogViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public AddProcuratoryDialogViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((AddProcuratoryDialogViewModel) variable);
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

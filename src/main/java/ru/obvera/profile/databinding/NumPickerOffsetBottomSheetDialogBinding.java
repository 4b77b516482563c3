/*
 * Exposes the number picker and confirm button of a bottom sheet layout that has no bound
 * variables or expressions. Every ViewDataBinding hook is overridden as a no-op: setVariable
 * rejects all ids, invalidateAll does nothing and nothing is ever pending. Callers therefore
 * configure both views directly.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.num_picker_offset_b_sh_dialog. Provides type safe access to views.
 */
public class NumPickerOffsetBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final Button confirmButton;

  public NumPickerOffsetBottomSheetDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.picker = root.findViewById(R.id.picker);
    this.confirmButton = root.findViewById(R.id.confirm_button);
  }

  @NonNull
  public static NumPickerOffsetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumPickerOffsetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.num_picker_offset_b_sh_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NumPickerOffsetBottomSheetDialogBinding(null, root);
  }

  @NonNull
  public static NumPickerOffsetBottomSheetDialogBinding bind(@NonNull View view) {
    return new NumPickerOffsetBottomSheetDialogBinding(null, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable belongs to this layout, so every id is rejected, including ProfileBR.viewModel.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always reports no pending work, and executeBindings is empty as well.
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

/*
 * Exposes the list, title and save button of fragment_procuratory_edit and holds a
 * ProcuratoryEditViewModel under the vm variable. No binding logic runs here: setVm only stores
 * the model and the binding-pass methods are empty. The model therefore reaches the views only
 * through code that reads getVm or uses the public fields.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryEditViewModel;

/**
 * A data binding for R.layout.fragment_procuratory_edit. Provides type safe access to views.
 */
public class ProcuratoryEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fpeRvActions;

  @NonNull
  public final TextView fpeTvTitle;

  @NonNull
  public final Button fpeBtnSave;

  @Nullable
  protected ProcuratoryEditViewModel mVm;

  public ProcuratoryEditFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.fpeRvActions = root.findViewById(R.id.fpe_rv_actions);
    this.fpeTvTitle = root.findViewById(R.id.fpe_tv_title);
    this.fpeBtnSave = root.findViewById(R.id.fpe_btn_save);
  }

  @NonNull
  public static ProcuratoryEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_procuratory_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryEditFragmentBinding(null, root);
  }

  @NonNull
  public static ProcuratoryEditFragmentBinding bind(@NonNull View view) {
    return new ProcuratoryEditFragmentBinding(null, view);
  }

  public void setVm(@Nullable ProcuratoryEditViewModel vm) {
    // No invalidateAll call here, in contrast to the other screens' setters, so assigning a model
    // changes nothing on screen by itself.
    this.mVm = vm;
  }

  @Nullable
  public ProcuratoryEditViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the vm variable is accepted, through the same ProfileBR ID that the confidant screen
    // uses. Other IDs return false, and a value of the wrong type throws ClassCastException.
    if (ProfileBR.vm == variableId) {
      setVm((ProcuratoryEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since nothing is ever queued; a pass requested by the framework finds no work.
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

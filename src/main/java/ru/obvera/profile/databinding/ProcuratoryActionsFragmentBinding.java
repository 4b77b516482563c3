package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryActionsViewModel;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.fragment_procuratory_actions. Provides type safe access to views.
 */
public class ProcuratoryActionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fpaRvActions;

  @Nullable
  protected ProcuratoryActionsViewModel mViewModel;

  public ProcuratoryActionsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.fpaRvActions = root.findViewById(R.id.fpa_rv_actions);
  }

  @NonNull
  public static ProcuratoryActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryActionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_procuratory_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryActionsFragmentBinding(null, root);
  }

  @NonNull
  public static ProcuratoryActionsFragmentBinding bind(@NonNull View view) {
    return new ProcuratoryActionsFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable ProcuratoryActionsViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ProcuratoryActionsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ProcuratoryActionsViewModel) variable);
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

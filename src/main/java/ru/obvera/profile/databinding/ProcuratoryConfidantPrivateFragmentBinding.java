/*
 * Connects the search-type text of fragment_procuratory_confidant_private to
 * ProcuratoryConfidantPrivateViewModel. setVm stores the model and requests a rebind.
 * executeBindings then acts only when both the model and a lifecycle owner exist: it makes the
 * text open the model's type dialog on tap and keeps the text equal to the model's search hint.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryConfidantPrivateViewModel;

/**
 * A data binding for R.layout.fragment_procuratory_confidant_private. Provides type safe access to views: the way the
 * person is searched for (tapped, it offers the others) above the search widget's container.
 */
public class ProcuratoryConfidantPrivateFragmentBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fpcpTvSearchType;

  @Nullable
  protected ProcuratoryConfidantPrivateViewModel mVm;

  public ProcuratoryConfidantPrivateFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fpcpTvSearchType = root.findViewById(R.id.fpcp_tv_search_type);
  }

  @NonNull
  public static ProcuratoryConfidantPrivateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryConfidantPrivateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_procuratory_confidant_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryConfidantPrivateFragmentBinding(null, root);
  }

  @NonNull
  public static ProcuratoryConfidantPrivateFragmentBinding bind(@NonNull View view) {
    return new ProcuratoryConfidantPrivateFragmentBinding(null, view);
  }

  public void setVm(@Nullable ProcuratoryConfidantPrivateViewModel vm) {
    this.mVm = vm;
    // invalidateAll leads to executeBindings running again, so the click listener and hint
    // observer are rebuilt for the new model.
    invalidateAll();
  }

  @Nullable
  public ProcuratoryConfidantPrivateViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.vm == variableId) {
      setVm((ProcuratoryConfidantPrivateViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ProcuratoryConfidantPrivateViewModel vm = mVm;
    final LifecycleOwner owner = getLifecycleOwner();
    // Unlike the actions screen, the click listener also sits behind this check, so without a
    // lifecycle owner the text is not made tappable here.
    if (vm == null || owner == null) {
      return;
    }
    fpcpTvSearchType.setOnClickListener(v -> vm.showTypeDialog());
    // Each emitted hint replaces the text through setText. The method reference is bound to the
    // field, which is final and assigned once in the constructor.
    observeTracked(FlowLiveDataConversions.asLiveData(vm.getSearchHint()), owner, fpcpTvSearchType::setText);
  }
}

/*
 * Binds the hide-account dialog. Once a HideAccountDialogViewModel and a lifecycle owner are both
 * set, each list emitted by the model's reasons flow is handed to the reasons RecyclerView's
 * adapter.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.payment.R;
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.HideAccountDialogViewModel;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.dialog_hide_account: the list shows the view model's reasons.
 */
public class DialogHideAccountBinding extends PaymentDataBinding {
  @NonNull
  public final ImageView dhaIvLine;

  @NonNull
  public final ImageView dhaClose;

  @NonNull
  public final RecyclerView dhaRvReasons;

  private boolean pending;

  public DialogHideAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.dhaIvLine = root.findViewById(R.id.dha_iv_line);
    this.dhaClose = root.findViewById(R.id.dha_close);
    this.dhaRvReasons = root.findViewById(R.id.dha_rv_reasons);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean set = super.setVariable(variableId, variable);
    // Marks the binding pending and asks for a rebind only when the parent accepts the value and
    // it is a HideAccountDialogViewModel.
    if (set && variable instanceof HideAccountDialogViewModel) {
      pending = true;
      requestRebind();
    }
    return set;
  }

  @Override
  public boolean hasPendingBindings() {
    return pending;
  }

  /** Runs once the view model and the lifecycle owner are both set. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected void executeBindings() {
    LifecycleOwner owner = getLifecycleOwner();
    // Returns with pending still true when the model or the owner is missing.
    if (!(mViewModel instanceof HideAccountDialogViewModel) || owner == null) {
      return;
    }
    pending = false;
    FlowLiveDataConversions.asLiveData(((HideAccountDialogViewModel) mViewModel).getReasons()).observe(owner, reasons -> {
      // Items reach the list only if its adapter is a BindingRecyclerAdapter when a value arrives.
      // An emission that comes earlier is dropped, and a later emission still reaches the adapter.
      if (dhaRvReasons.getAdapter() instanceof BindingRecyclerAdapter) {
        ((BindingRecyclerAdapter) dhaRvReasons.getAdapter()).setItems(reasons);
      }
    });
  }
}

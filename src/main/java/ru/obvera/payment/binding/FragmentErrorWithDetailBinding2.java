/*
 * Keeps an error screen's title, bill number and back button in step with an
 * ErrorWithDetailViewModel by observing its flows as LiveData. Setting that view model marks a
 * rebind pending and asks for a rebind. executeBindings then drops the observers from its previous
 * pass, adds new ones tied to the lifecycle owner, and wires the back button's click to onClose.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import ru.obvera.payment.R;
import ru.obvera.payment.presentation.viewmodel.errorTemplates.ErrorWithDetailViewModel;

/**
 * A data binding for R.layout.fragment_error_with_detail: the title, the bill number and the back
 * button follow the view model.
 */
public class FragmentErrorWithDetailBinding2 extends PaymentDataBinding {
  @NonNull
  public final TextView fewdTvTitle;

  @NonNull
  public final TextView fewdTvBillNumber;

  @NonNull
  public final Button fewdBtnBack;

  /**
   * Set by a successful view model set, and cleared only when executeBindings actually binds.
   */
  private boolean pending;

  private final List<Runnable> observerRemovals = new ArrayList<>();

  /**
   * Records the matching removeObserver so the next pass can detach this observer from this exact
   * LiveData.
   */
  private <T> void observeWhileBound(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
    data.observe(owner, observer);
    observerRemovals.add(() -> data.removeObserver(observer));
  }

  public FragmentErrorWithDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fewdTvTitle = root.findViewById(R.id.fewd_tv_title);
    this.fewdTvBillNumber = root.findViewById(R.id.fewd_tv_bill_number);
    this.fewdBtnBack = root.findViewById(R.id.fewd_btn_back);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean set = super.setVariable(variableId, variable);
    if (set && variable instanceof ErrorWithDetailViewModel) {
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
  protected void executeBindings() {
    LifecycleOwner owner = getLifecycleOwner();
    // Without a view model of this type and a lifecycle owner, nothing is observed and pending
    // stays true.
    if (!(mViewModel instanceof ErrorWithDetailViewModel) || owner == null) {
      return;
    }
    pending = false;
    // asLiveData builds a fresh LiveData on each pass, so the previous pass's observers must be
    // removed here or every rebind would add three more.
    for (Runnable removal : observerRemovals) {
      removal.run();
    }
    observerRemovals.clear();
    ErrorWithDetailViewModel viewModel = (ErrorWithDetailViewModel) mViewModel;
    observeWhileBound(FlowLiveDataConversions.asLiveData(viewModel.getTitle()), owner, fewdTvTitle::setText);
    observeWhileBound(FlowLiveDataConversions.asLiveData(viewModel.getBillNumber()), owner, fewdTvBillNumber::setText);
    // GONE rather than INVISIBLE, so a hidden back button takes no layout space.
    observeWhileBound(FlowLiveDataConversions.asLiveData(viewModel.getShowBackButton()),
        owner, show -> fewdBtnBack.setVisibility(show ? View.VISIBLE : View.GONE));
    fewdBtnBack.setOnClickListener(v -> viewModel.onClose());
  }
}

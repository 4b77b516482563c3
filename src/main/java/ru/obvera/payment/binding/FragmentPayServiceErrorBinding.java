/*
 * Binds a payment service error screen to a PayServiceErrorViewModel. Each pass sets the bills
 * title and description, observes the amount flow as LiveData, and sends retry and close clicks to
 * the view model. Setting the view model runs executeBindings at once. Each pass first detaches
 * the amount observer left by the previous one, using the LiveData and owner kept in the two
 * fields.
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
import ru.obvera.payment.R;
import ru.obvera.payment.extensions.AmountExtensionsKt;
import ru.obvera.payment.presentation.viewmodel.pay.errors.PayServiceErrorViewModel;

/**
 * A data binding for R.layout.fragment_pay_service_error: the bills, their sum, retry and close.
 */
public class FragmentPayServiceErrorBinding extends PaymentDataBinding {
  @NonNull
  public final TextView fpseTvTitle;

  @NonNull
  public final TextView fpseTvDescription;

  @NonNull
  public final TextView fpseTvAmount;

  @NonNull
  public final Button fpseBtnRetry;

  @NonNull
  public final Button fpseBtnClose;

  /**
   * Amount LiveData of the last pass, kept so its observers can be removed before a new one is
   * built.
   */
  @Nullable
  private LiveData<?> amountLiveData;

  /**
   * Owner the amount was observed with, used for that removal.
   */
  @Nullable
  private LifecycleOwner amountOwner;

  public FragmentPayServiceErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fpseTvTitle = root.findViewById(R.id.fpse_tv_title);
    this.fpseTvDescription = root.findViewById(R.id.fpse_tv_description);
    this.fpseTvAmount = root.findViewById(R.id.fpse_tv_amount);
    this.fpseBtnRetry = root.findViewById(R.id.fpse_btn_retry);
    this.fpseBtnClose = root.findViewById(R.id.fpse_btn_close);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean set = super.setVariable(variableId, variable);
    if (set && variable instanceof PayServiceErrorViewModel) {
      // Binds straight away instead of scheduling; a variable of another type leads to no binding
      // here.
      executeBindings();
    }
    return set;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    if (!(mViewModel instanceof PayServiceErrorViewModel)) {
      return;
    }
    PayServiceErrorViewModel viewModel = (PayServiceErrorViewModel) mViewModel;
    fpseTvTitle.setText(viewModel.getBillsTitle());
    fpseTvDescription.setText(viewModel.getBillDescription());
    if (amountLiveData != null) {
      amountLiveData.removeObservers(amountOwner);
      amountLiveData = null;
    }
    LifecycleOwner owner = getLifecycleOwner();
    // With no lifecycle owner yet, the amount is left unobserved and amountLiveData stays null,
    // while the texts and clicks are still set.
    if (owner != null) {
      amountOwner = owner;
      keepAmountLiveData(FlowLiveDataConversions.asLiveData(viewModel.getPaymentAmountFlow()))
          .observe(owner, amount -> AmountExtensionsKt.setAmountText(fpseTvAmount, amount));
    }
    fpseBtnRetry.setOnClickListener(v -> viewModel.performOtherNavigation());
    fpseBtnClose.setOnClickListener(v -> viewModel.closeAndGoBack());
  }

  private <T> LiveData<T> keepAmountLiveData(LiveData<T> data) {
    amountLiveData = data;
    return data;
  }
}

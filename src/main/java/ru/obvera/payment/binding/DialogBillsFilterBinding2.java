/*
 * Connects the bills-filter dialog's views to a BaseBillsFilterDialogViewModel once both that
 * model and a lifecycle owner are present. setVariable marks the binding pending and asks for a
 * rebind when a model of that type arrives. executeBindings then wires the search and the two date
 * fields both ways. It makes the date fields' enabled state and error text, the two sort boxes,
 * and the apply and reset buttons follow the model's flows, and it sends checks and clicks back to
 * the model. Flows are observed as LiveData tied to the owner, so updates reach the views only
 * while the owner is active.
 */
package ru.obvera.payment.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.google.android.material.textfield.TextInputLayout;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.obvera.payment.R;
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.BaseBillsFilterDialogViewModel;
import ru.obvera.uicomponents.data.EditBottomMessage;

/**
 * A data binding for R.layout.dialog_bills_filter: the search, the own period's dates (with their
 * errors), the sort choice and the apply and reset buttons follow the view model.
 */
public class DialogBillsFilterBinding2 extends PaymentDataBinding {
  @NonNull public final ImageView lineImageView;
  @NonNull public final EditText dbfTietSearch;
  @NonNull public final RadioGroup dbfRgPeriod;
  @NonNull public final TextInputLayout dbfTilDateStartPayment;
  @NonNull public final EditText dbfTietDateStartPayment;
  @NonNull public final TextInputLayout dbfTilDateEndPayment;
  @NonNull public final EditText dbfTietDateEndPayment;
  @NonNull public final CheckBox dbfCbSortByDate;
  @NonNull public final CheckBox dbfCbSortByAmount;
  @NonNull public final RadioGroup dbfRgChooseGroup;
  @NonNull public final RadioButton dbfRbByDoc;
  @NonNull public final RadioButton dbfRbByDiscount;
  @NonNull public final Button dbfBtnApply;
  @NonNull public final Button dbfBtnReset;
  @NonNull public final Button dbfBtnCancel;

  /**
   * True from the moment a matching view model is set until executeBindings has wired it;
   * hasPendingBindings reports it.
   */
  private boolean pending;

  public DialogBillsFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.lineImageView = root.findViewById(R.id.line_image_view);
    this.dbfTietSearch = root.findViewById(R.id.dbf_tiet_search);
    this.dbfRgPeriod = root.findViewById(R.id.dbf_rg_period);
    this.dbfTilDateStartPayment = root.findViewById(R.id.dbf_til_date_start_payment);
    this.dbfTietDateStartPayment = root.findViewById(R.id.dbf_tiet_date_start_payment);
    this.dbfTilDateEndPayment = root.findViewById(R.id.dbf_til_date_end_payment);
    this.dbfTietDateEndPayment = root.findViewById(R.id.dbf_tiet_date_end_payment);
    this.dbfCbSortByDate = root.findViewById(R.id.dbf_cb_sort_by_date);
    this.dbfCbSortByAmount = root.findViewById(R.id.dbf_cb_sort_by_amount);
    this.dbfRgChooseGroup = root.findViewById(R.id.dbf_rg_choose_group);
    this.dbfRbByDoc = root.findViewById(R.id.dbf_rb_by_doc);
    this.dbfRbByDiscount = root.findViewById(R.id.dbf_rb_by_discount);
    this.dbfBtnApply = root.findViewById(R.id.dbf_btn_apply);
    this.dbfBtnReset = root.findViewById(R.id.dbf_btn_reset);
    this.dbfBtnCancel = root.findViewById(R.id.dbf_btn_cancel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only a set that the parent accepted, and whose value is a filter view model, schedules a
    // rebind; other variables pass through unchanged.
    boolean set = super.setVariable(variableId, variable);
    if (set && variable instanceof BaseBillsFilterDialogViewModel) {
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
    // Without a matching model or an owner, nothing is wired and pending stays true, so the
    // binding keeps reporting pending bindings.
    if (!(mViewModel instanceof BaseBillsFilterDialogViewModel) || owner == null) {
      return;
    }
    pending = false;
    BaseBillsFilterDialogViewModel<?, ?> viewModel = (BaseBillsFilterDialogViewModel<?, ?>) mViewModel;
    bindText(owner, dbfTietSearch, viewModel.getSearchString(), viewModel::onSearchTextChanged);
    // The date fields write typed text straight into the model's flows, while the search text goes
    // through onSearchTextChanged.
    bindText(owner, dbfTietDateStartPayment, viewModel.getStartDate(), viewModel.getStartDate()::setValue);
    bindText(owner, dbfTietDateEndPayment, viewModel.getEndDate(), viewModel.getEndDate()::setValue);
    observe(owner, viewModel.getStartDateEnabled(), dbfTietDateStartPayment::setEnabled);
    observe(owner, viewModel.getEndDateEnabled(), dbfTietDateEndPayment::setEnabled);
    observe(owner, viewModel.getStartDateMessage(), message -> dbfTilDateStartPayment.setError(errorOf(message)));
    observe(owner, viewModel.getEndDateMessage(), message -> dbfTilDateEndPayment.setError(errorOf(message)));
    observe(owner, viewModel.getSortByDateSelected(), dbfCbSortByDate::setChecked);
    observe(owner, viewModel.getSortByAmountSelected(), dbfCbSortByAmount::setChecked);
    // The listeners are set after the observers. Once they are in place, a checked state pushed
    // from the model that changes a box also reaches onSortChecked, since a CheckBox calls its
    // listener on any change of state.
    dbfCbSortByDate.setOnCheckedChangeListener(viewModel::onSortChecked);
    dbfCbSortByAmount.setOnCheckedChangeListener(viewModel::onSortChecked);
    observe(owner, viewModel.getApplyEnabled(), dbfBtnApply::setEnabled);
    observe(owner, viewModel.getResetEnabled(), dbfBtnReset::setEnabled);
    dbfBtnApply.setOnClickListener(v -> viewModel.applyFilterAndClose());
    dbfBtnReset.setOnClickListener(v -> viewModel.clearFilters());
  }

  @Nullable
  private static String errorOf(@Nullable EditBottomMessage message) {
    // Example: a message whose text is "" gives null, and setError(null) hides the error; any
    // non-empty text is returned as is.
    return message == null || message.getText().isEmpty() ? null : message.getText();
  }

  private static <T> void observe(LifecycleOwner owner, Flow<T> flow, Observer<T> observer) {
    // asLiveData collects the flow only while the LiveData has an active observer. observe with
    // owner delivers values only while that owner is at least started, and drops the observer when
    // the owner is destroyed.
    FlowLiveDataConversions.asLiveData(flow).observe(owner, observer);
  }

  /** A two-way text: the flow's value is shown, and what is typed goes to [typed]. */
  private static void bindText(LifecycleOwner owner, EditText view, MutableStateFlow<String> flow, Typed typed) {
    observe(owner, flow, text -> {
      // Skipping text equal to what is shown keeps setText from resetting the field and its
      // cursor, and from firing the watcher below with the same text again.
      if (!text.contentEquals(view.getText())) {
        view.setText(text);
      }
    });
    view.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      // Runs after every edit, including ones made by setText from the observer above, and passes
      // the whole current text.
      @Override public void afterTextChanged(Editable s) {
        typed.accept(s.toString());
      }
    });
  }

  /**
   * Lets both a model method and a flow's setValue be passed as the target for typed text.
   */
  private interface Typed {
    void accept(String text);
  }
}

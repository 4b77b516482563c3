/*
 * Connects the confirmation-code screen to ConfirmPasswordChangeViewModel in both directions.
 * setViewModel sends each edit of the code field into the model's code flow and each click on the
 * continue button to onContinueClicked. If a lifecycle owner is set, it then observes the model's
 * flows for the code, contact hint, error, SMS helper text, resend-timeout text, button label and
 * whether submitting is enabled. Without an owner only the input side works, so setLifecycleOwner
 * must come first. executeBindings and the other hooks are empty; every update goes through these
 * observers.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import android.widget.Button;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.ConfirmPasswordChangeViewModel;

/**
 * A data binding for R.layout.fragment_confirm_password_change. Provides type safe access to views.
 */
public class ConfirmPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactHint;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvSmsHelper;

  @NonNull
  public final TextView tvResendTimeout;

  @NonNull
  public final Button btnContinue;

  @Nullable
  protected ConfirmPasswordChangeViewModel mViewModel;

  /**
   * Remembered so that a later setViewModel removes it before adding a new one; two watchers would
   * write each edit into two models.
   */
  @Nullable
  private SimpleTextWatcher codeWatcher;

  public ConfirmPasswordChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvContactHint = root.findViewById(R.id.tv_contact_hint);
    this.etCode = root.findViewById(R.id.et_code);
    this.tvCodeError = root.findViewById(R.id.tv_code_error);
    this.tvSmsHelper = root.findViewById(R.id.tv_sms_helper);
    this.tvResendTimeout = root.findViewById(R.id.tv_resend_timeout);
    this.btnContinue = root.findViewById(R.id.btn_continue);
  }

  @NonNull
  public static ConfirmPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfirmPasswordChangeBinding(null, root);
  }

  @NonNull
  public static ConfirmPasswordChangeBinding bind(@NonNull View view) {
    return new ConfirmPasswordChangeBinding(null, view);
  }

  public void setViewModel(@Nullable ConfirmPasswordChangeViewModel viewModel) {
    this.mViewModel = viewModel;
    // Detaches the old watcher first, also when the new model is null.
    etCode.removeTextChangedListener(codeWatcher);
    if (viewModel == null) {
      return;
    }
    etCode.addTextChangedListener(codeWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getCode().setValue(text.toString());
      }
    });
    // The click listener is replaced on each call; a null model returns earlier and leaves the
    // previous one set.
    btnContinue.setOnClickListener(v -> viewModel.onContinueClicked());
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // The code the view model clears (after the attempts run out) is cleared in the field too.
      FlowLiveDataConversions.asLiveData(viewModel.getCode()).observe(owner, code -> {
        // The comparison stops a loop, because setText fires the watcher, which writes the same
        // value back. For example, typing 12 makes the flow emit 12, which equals the field, so
        // nothing is set. When the model clears the code, the flow emits an empty string and the
        // field is reset; the watcher's echo of the empty string then matches.
        if (!code.equals(etCode.getText().toString())) etCode.setText(code);
      });
      // Observers added here are not removed by a later setViewModel; they last until the owner's
      // lifecycle ends.
      FlowLiveDataConversions.asLiveData(viewModel.getContactHint()).observe(owner, tvContactHint::setText);
      FlowLiveDataConversions.asLiveData(viewModel.getCodeError()).observe(owner, tvCodeError::setText);
      FlowLiveDataConversions.asLiveData(viewModel.getSmsHelperText()).observe(owner, tvSmsHelper::setText);
      FlowLiveDataConversions.asLiveData(viewModel.getResendTimeoutText()).observe(owner, tvResendTimeout::setText);
      FlowLiveDataConversions.asLiveData(viewModel.getButtonLabel()).observe(owner, btnContinue::setText);
      FlowLiveDataConversions.asLiveData(viewModel.getSubmitEnabled()).observe(owner, btnContinue::setEnabled);
    }
  }

  @Nullable
  public ConfirmPasswordChangeViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((ConfirmPasswordChangeViewModel) variable);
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

/*
 * Connects the phone-or-mail login form to a PhoneMailLoginViewModelWidget. Watchers copy the
 * login and password fields into the view model, and the submit button calls onSubmit. With a
 * lifecycle owner set, the error-message and submit-enabled flows are observed onto the error text
 * and the button. Each setViewModel call first detaches the watchers it added earlier and nulls
 * the fields holding them, so at most one view model receives edits. Passing null stops after that
 * step.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.text.Editable;
import android.view.ViewGroup;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.login.PhoneMailLoginViewModelWidget;

/**
 * A data binding for R.layout.fragment_login_phone_mail_widget. Provides type safe access to views.
 */
public class PhoneMailLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView flpmTvError;

  @NonNull
  public final Button flpmBtnSubmit;

  @Nullable
  protected PhoneMailLoginViewModelWidget mViewModel;

  /**
   * The listener this binding last put on loginField, or null. It is kept so the next setViewModel
   * removes exactly that listener.
   */
  @Nullable
  private SimpleTextWatcher loginWatcher;

  /**
   * Same role for passwordField: it tracks the one listener to remove on rebinding.
   */
  @Nullable
  private SimpleTextWatcher passwordWatcher;

  public PhoneMailLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.loginField = root.findViewById(R.id.login_field);
    this.passwordField = root.findViewById(R.id.password_field);
    this.flpmTvError = root.findViewById(R.id.flpm_tv_error);
    this.flpmBtnSubmit = root.findViewById(R.id.flpm_btn_submit);
  }

  @NonNull
  public static PhoneMailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_phone_mail_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PhoneMailLoginBinding(null, root);
  }

  @NonNull
  public static PhoneMailLoginBinding bind(@NonNull View view) {
    return new PhoneMailLoginBinding(null, view);
  }

  public void setViewModel(@Nullable PhoneMailLoginViewModelWidget viewModel) {
    this.mViewModel = viewModel;
    // The null check and reset keep the field in step with what is actually attached to the view.
    if (loginWatcher != null) {
      loginField.removeTextChangedListener(loginWatcher);
      loginWatcher = null;
    }
    if (passwordWatcher != null) {
      passwordField.removeTextChangedListener(passwordWatcher);
      passwordWatcher = null;
    }
    if (viewModel == null) {
      return;
    }
    // Stored in the field before being attached, so the field always names the listener the view
    // holds.
    loginWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getLoginField().setValue(text.toString());
      }
    };
    loginField.addTextChangedListener(loginWatcher);
    passwordWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getPasswordField().setValue(text.toString());
      }
    };
    passwordField.addTextChangedListener(passwordWatcher);
    // Set only for a non-null view model, and it replaces any previous click listener.
    flpmBtnSubmit.setOnClickListener(v -> viewModel.onSubmit());
    // Without an owner set before this call, neither flow is observed, and the error text and
    // button keep their layout state.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // LiveData delivers values only while the owner is at least started, so updates pause when
      // the screen is stopped.
      FlowLiveDataConversions.asLiveData(viewModel.getErrorMessage()).observe(owner, flpmTvError::setText);
      FlowLiveDataConversions.asLiveData(viewModel.getCanSubmit()).observe(owner, flpmBtnSubmit::setEnabled);
    }
  }

  @Nullable
  public PhoneMailLoginViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((PhoneMailLoginViewModelWidget) variable);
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

/*
 * Binds the Snils login widget layout to a SnilsLoginViewModelWidget in both directions. Text
 * watchers copy every edit of the login and password fields into the view model's loginField and
 * passwordField, and the submit button calls onSubmit. When a lifecycle owner is set,
 * getErrorMessage fills the error text and getCanSubmit enables or disables the button. Both
 * watchers are kept in fields so the next setViewModel call can detach them before attaching new
 * ones. The data binding hooks are empty, so setViewModel does all the work.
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
import com.google.android.material.textfield.TextInputLayout;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.login.SnilsLoginViewModelWidget;

/**
 * A data binding for R.layout.fragment_login_snils_widget. Provides type safe access to views.
 */
public class SnilsLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout flswTilLogin;

  @NonNull
  public final EditText flswEtLogin;

  @NonNull
  public final EditText flswEtPassword;

  @NonNull
  public final TextView flswTvError;

  @NonNull
  public final Button flswBtnSubmit;

  @Nullable
  protected SnilsLoginViewModelWidget mViewModel;

  /**
   * The watcher last attached to the login field, kept so setViewModel can remove it. Without
   * this, an earlier view model would keep receiving every edit.
   */
  @Nullable
  private SimpleTextWatcher loginWatcher;

  @Nullable
  private SimpleTextWatcher passwordWatcher;

  public SnilsLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.flswTilLogin = root.findViewById(R.id.flsw_til_login);
    this.flswEtLogin = root.findViewById(R.id.flsw_et_login);
    this.flswEtPassword = root.findViewById(R.id.flsw_et_password);
    this.flswTvError = root.findViewById(R.id.flsw_tv_error);
    this.flswBtnSubmit = root.findViewById(R.id.flsw_btn_submit);
  }

  @NonNull
  public static SnilsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnilsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_snils_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SnilsLoginBinding(null, root);
  }

  @NonNull
  public static SnilsLoginBinding bind(@NonNull View view) {
    return new SnilsLoginBinding(null, view);
  }

  public void setViewModel(@Nullable SnilsLoginViewModelWidget viewModel) {
    this.mViewModel = viewModel;
    // Detaching first means that switching view models leaves this binding with at most one
    // watcher per field. With a null view model, this detach is all that happens to the fields.
    flswEtLogin.removeTextChangedListener(loginWatcher);
    flswEtPassword.removeTextChangedListener(passwordWatcher);
    if (viewModel == null) {
      return;
    }
    // Assigns and attaches in one step. afterTextChanged sends the whole current text, so typing
    // 1, 2, 3 sets the login value to "1", then "12", then "123".
    flswEtLogin.addTextChangedListener(loginWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getLoginField().setValue(text.toString());
      }
    });
    // Same scheme as the login watcher, feeding passwordField.
    flswEtPassword.addTextChangedListener(passwordWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getPasswordField().setValue(text.toString());
      }
    });
    flswBtnSubmit.setOnClickListener(v -> viewModel.onSubmit());
    // Both observers require setLifecycleOwner to have been called before setViewModel. Without an
    // owner, the view model never drives the error text or the button's enabled state.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      FlowLiveDataConversions.asLiveData(viewModel.getErrorMessage()).observe(owner, flswTvError::setText);
      // Each Boolean from getCanSubmit is passed straight to setEnabled, so the view model alone
      // decides when submitting is allowed.
      FlowLiveDataConversions.asLiveData(viewModel.getCanSubmit()).observe(owner, flswBtnSubmit::setEnabled);
    }
  }

  @Nullable
  public SnilsLoginViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The framework sets the view model through this variable id. Other ids return false as
    // unhandled.
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((SnilsLoginViewModelWidget) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, because setViewModel wires everything at once and executeBindings has nothing to
   * do.
   */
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

/*
 * Binds the QR login widget layout to a QrLoginViewModelWidget. setViewModel sends the scan
 * button's clicks to checkCameraAndShowQr. If a lifecycle owner is already set, it also shows each
 * value emitted by getStateFlow in the error text view. Views are found once in the constructor,
 * and the data binding hooks are empty, so all wiring happens inside setViewModel.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.login.QrLoginViewModelWidget;

/**
 * A data binding for R.layout.fragment_login_qr_widget. Provides type safe access to views.
 */
public class QrLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView flqrTvError;

  @NonNull
  public final Button flqrBtnScan;

  @Nullable
  protected QrLoginViewModelWidget mViewModel;

  public QrLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero is the count of observed local fields, which matches onFieldChange never reacting to a
    // change.
    super(bindingComponent, root, 0);
    this.flqrTvError = root.findViewById(R.id.flqr_tv_error);
    this.flqrBtnScan = root.findViewById(R.id.flqr_btn_scan);
  }

  @NonNull
  public static QrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_qr_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new QrLoginBinding(null, root);
  }

  @NonNull
  public static QrLoginBinding bind(@NonNull View view) {
    return new QrLoginBinding(null, view);
  }

  public void setViewModel(@Nullable QrLoginViewModelWidget viewModel) {
    this.mViewModel = viewModel;
    if (viewModel == null) {
      return;
    }
    // The lambda captures the new view model, so clicks always go to the model passed in this
    // call.
    flqrBtnScan.setOnClickListener(v -> viewModel.checkCameraAndShowQr());
    // The observer is registered only if setLifecycleOwner was called before setViewModel.
    // Otherwise the error text is never updated from the view model.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      FlowLiveDataConversions.asLiveData(viewModel.getStateFlow()).observe(owner, flqrTvError::setText);
    }
  }

  @Nullable
  public QrLoginViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The framework sets the view model through this variable id. Any other id is reported as
    // unhandled by returning false.
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((QrLoginViewModelWidget) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, because setViewModel applies everything at once and leaves nothing for
   * executeBindings to run.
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

/*
 * Shows two account contacts and turns a tap on either into a confirmation request. setViewModel
 * copies both contact values into the text views and sets click listeners that call
 * sendConfirmationTo with AccountContactType.MBT for fcccTvPhone and EML for fcccTvEmail. The
 * values are read once, so the views show whatever the model held at that call; a later change
 * appears only after setViewModel is called again. The remaining data-binding hooks are empty.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization_api.domain.models.recovery.AccountContact.AccountContactType;
import ru.obvera.authorization.presentation.viewModel.recovery.ChooseConfirmationContactViewModelWidget;

/**
 * A data binding for R.layout.fragment_choose_confirmation_contact_wiget. Provides type safe access to views.
 */
public class ChooseConfirmationContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView fcccTvPhone;

  @NonNull
  public final TextView fcccTvEmail;

  @Nullable
  protected ChooseConfirmationContactViewModelWidget mViewModel;

  public ChooseConfirmationContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.fcccTvPhone = root.findViewById(R.id.fccc_tv_phone);
    this.fcccTvEmail = root.findViewById(R.id.fccc_tv_email);
  }

  @NonNull
  public static ChooseConfirmationContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseConfirmationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_confirmation_contact_wiget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ChooseConfirmationContactBinding(null, root);
  }

  @NonNull
  public static ChooseConfirmationContactBinding bind(@NonNull View view) {
    return new ChooseConfirmationContactBinding(null, view);
  }

  public void setViewModel(@Nullable ChooseConfirmationContactViewModelWidget viewModel) {
    this.mViewModel = viewModel;
    // A null model returns before touching the views, so the previous texts and click listeners,
    // still pointing at the old model, stay in place.
    if (viewModel == null) {
      return;
    }
    fcccTvPhone.setText(viewModel.getMbtContactValue());
    fcccTvEmail.setText(viewModel.getEmailContactValue());
    // Each call replaces the listener, so only the latest model receives clicks.
    fcccTvPhone.setOnClickListener(v -> viewModel.sendConfirmationTo(AccountContactType.MBT));
    fcccTvEmail.setOnClickListener(v -> viewModel.sendConfirmationTo(AccountContactType.EML));
  }

  @Nullable
  public ChooseConfirmationContactViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes the viewModel variable to setViewModel; any other type fails at the cast with
    // ClassCastException.
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((ChooseConfirmationContactViewModelWidget) variable);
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

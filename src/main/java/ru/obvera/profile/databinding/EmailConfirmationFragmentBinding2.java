/*
 * Data binding for the email confirmation layout: two TextViews and a close Button driven by an
 * EmailConfirmationViewModel. The view model arrives through setViewModel or setVariable, is
 * stored in mViewModel, and is read only when executeBindings runs. At that point the close button
 * is wired to closeScreen, and the email-input and contact-email flows are turned into LiveData
 * and observed into the two text views. The text observers are registered only when both a view
 * model and a lifecycle owner are present.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.EmailConfirmationViewModel;

/**
 * A data binding for R.layout.fragment_email_confirmation. Provides type safe access to views.
 */
public class EmailConfirmationFragmentBinding2 extends NoExpressionDataBinding {
  @NonNull public final TextView newEmail;
  @NonNull public final TextView contactEmail;
  @NonNull public final Button close;

  @Nullable
  protected EmailConfirmationViewModel mViewModel;

  public EmailConfirmationFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The text views come from R.id.title and R.id.subtitle and the button from R.id.button, so
    // the layout's views must carry those ids.
    this.newEmail = root.findViewById(R.id.title);
    this.contactEmail = root.findViewById(R.id.subtitle);
    this.close = root.findViewById(R.id.button);
  }

  @NonNull
  public static EmailConfirmationFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailConfirmationFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new EmailConfirmationFragmentBinding2(null, root);
  }

  @NonNull
  public static EmailConfirmationFragmentBinding2 bind(@NonNull View view) {
    return new EmailConfirmationFragmentBinding2(null, view);
  }

  public void setViewModel(@Nullable EmailConfirmationViewModel viewModel) {
    this.mViewModel = viewModel;
    // executeBindings is the only reader of mViewModel, so the new value reaches the screen only
    // once bindings run again. invalidateAll is called to bring that about.
    invalidateAll();
  }

  @Nullable
  public EmailConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is accepted; any other id returns false. A non-null value of
    // another type throws ClassCastException, and null clears the model.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((EmailConfirmationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final EmailConfirmationViewModel viewModel = mViewModel;
    // Copying the field into a final local makes the lambda call the model bound in this pass.
    // With no model, the click listener is removed.
    close.setOnClickListener(viewModel == null ? null : v -> viewModel.closeScreen());
    final LifecycleOwner owner = getLifecycleOwner();
    // Without a lifecycle owner nothing is observed, so the texts stay unset until a later binding
    // pass has both a model and an owner.
    if (viewModel == null || owner == null) {
      return;
    }
    // Each Flow is converted into LiveData and fed to setText through observeTracked, using the
    // current owner.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getEmailInput()), owner, newEmail::setText);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getContactEmail()), owner, contactEmail::setText);
  }
}

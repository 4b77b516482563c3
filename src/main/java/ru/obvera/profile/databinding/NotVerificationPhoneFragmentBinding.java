/*
 * Binds the layout's close, verify and edit buttons and one text view to a view model's actions
 * and phone text flow. setViewModel stores the model and invalidates. executeBindings then
 * replaces all three click listeners on every pass, and subscribes to the phone flow only when
 * both a model and a lifecycle owner are present.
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
import ru.obvera.profile.presentation.viewModel.PhoneNumberNotVerifiedViewModel;

/**
 * A data binding for R.layout.fragment_not_verification_phone. Provides type safe access to views.
 */
public class NotVerificationPhoneFragmentBinding extends NoExpressionDataBinding {
  @NonNull public final Button close;
  @NonNull public final TextView phone;
  @NonNull public final Button verify;
  @NonNull public final Button editPhone;

  @Nullable
  protected PhoneNumberNotVerifiedViewModel mViewModel;

  public NotVerificationPhoneFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.close = root.findViewById(R.id.close);
    // The phone field is the view with id title, and verify and editPhone are the views with ids
    // button and edit_button; the field names do not follow the layout ids.
    this.phone = root.findViewById(R.id.title);
    this.verify = root.findViewById(R.id.button);
    this.editPhone = root.findViewById(R.id.edit_button);
  }

  @NonNull
  public static NotVerificationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotVerificationPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NotVerificationPhoneFragmentBinding(null, root);
  }

  @NonNull
  public static NotVerificationPhoneFragmentBinding bind(@NonNull View view) {
    return new NotVerificationPhoneFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable PhoneNumberNotVerifiedViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public PhoneNumberNotVerifiedViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only ProfileBR.viewModel; other ids return false so callers know the variable is not
    // part of this layout.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((PhoneNumberNotVerifiedViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Captured once so all three lambdas call the same model even if mViewModel is replaced before
    // a click.
    final PhoneNumberNotVerifiedViewModel viewModel = mViewModel;
    // Each pass replaces the listeners; with a null model all three are cleared.
    close.setOnClickListener(viewModel == null ? null : v -> viewModel.onClose());
    verify.setOnClickListener(viewModel == null ? null : v -> viewModel.requestVerification());
    editPhone.setOnClickListener(viewModel == null ? null : v -> viewModel.onEditPhone());
    final LifecycleOwner owner = getLifecycleOwner();
    // Unlike the listeners, the phone text needs an owner to be observed; without one the text
    // view keeps whatever it showed.
    if (viewModel != null && owner != null) {
      observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getPhoneText()), owner, phone::setText);
    }
  }
}

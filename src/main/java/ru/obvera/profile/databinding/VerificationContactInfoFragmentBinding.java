/*
 * Connects the contact-verification fragment's layout to a VerificationContactInfoViewModel. Views
 * are found by id once, in the constructor. setViewModel stores the model and invalidates, so that
 * executeBindings picks it up. On every run executeBindings sets the submit click handler, but it
 * attaches the flow observers and the code text watcher only once per model instance, and only
 * after a lifecycle owner is set. Callbacks from a model that has since been replaced compare
 * against mBoundViewModel and leave the views alone.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.verification.VerificationContactInfoViewModel;

/**
 * A data binding for R.layout.fragment_verification_contact_info. Provides type safe access to views.
 */
public class VerificationContactInfoFragmentBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar toolbar;
  @NonNull public final TextView contact;
  @NonNull public final EditText code;
  @NonNull public final TextView error;
  @NonNull public final TextView timer;
  @NonNull public final Button submit;

  @Nullable
  protected VerificationContactInfoViewModel mViewModel;

  /**
   * The model whose observers and watcher are currently attached; it differs from mViewModel until
   * a run with a lifecycle owner has taken place.
   */
  @Nullable
  private VerificationContactInfoViewModel mBoundViewModel;

  public VerificationContactInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.toolbar = root.findViewById(R.id.toolbar);
    // contact is looked up under R.id.title and timer under R.id.description, so the field names
    // and the layout ids differ.
    this.contact = root.findViewById(R.id.title);
    this.code = root.findViewById(R.id.et_code);
    this.error = root.findViewById(R.id.tv_error);
    this.timer = root.findViewById(R.id.description);
    this.submit = root.findViewById(R.id.submit_button);
  }

  @NonNull
  public static VerificationContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added by hand so the binding is
    // built on the inflated root, not on the parent.
    View root = inflater.inflate(R.layout.fragment_verification_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new VerificationContactInfoFragmentBinding(null, root);
  }

  @NonNull
  public static VerificationContactInfoFragmentBinding bind(@NonNull View view) {
    return new VerificationContactInfoFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable VerificationContactInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public VerificationContactInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is recognised and any other id returns false; a value of the
    // wrong type fails the cast.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((VerificationContactInfoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final VerificationContactInfoViewModel viewModel = mViewModel;
    // This is set on every run, so a null model clears the click handler.
    submit.setOnClickListener(viewModel == null ? null : v -> viewModel.onSubmit());
    final LifecycleOwner owner = getLifecycleOwner();
    // Without an owner the LiveData observers have no lifecycle to follow, so attaching waits for
    // a later run; an unchanged model skips this step so its observers are not registered twice.
    if (viewModel == null || owner == null || viewModel == mBoundViewModel) {
      return;
    }
    mBoundViewModel = viewModel;
    // the contact the code went to, the timer, the error; the button resends once the code expired; the typed code goes to the view model
    FlowLiveDataConversions.asLiveData(viewModel.getFormattedContact()).observe(owner, text -> {
      if (mBoundViewModel == viewModel) contact.setText(text);
    });
    FlowLiveDataConversions.asLiveData(viewModel.getTimerText()).observe(owner, text -> {
      if (mBoundViewModel == viewModel) timer.setText(text);
    });
    FlowLiveDataConversions.asLiveData(viewModel.getErrorMessage()).observe(owner, message -> {
      if (mBoundViewModel != viewModel) return;
      error.setText(message);
      // A null message hides the error view; any non-null text, even an empty one, shows it.
      error.setVisibility(message == null ? View.GONE : View.VISIBLE);
    });
    FlowLiveDataConversions.asLiveData(viewModel.getResendAvailable()).observe(owner, resend -> {
      if (mBoundViewModel == viewModel) submit.setText(resend
          ? R.string.recovery_confirmation_button_label_send_again : R.string.recovery_confirmation_button_label_continue);
    });
    code.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(@Nullable android.text.Editable s) {
        // A null Editable is ignored; otherwise the full current text, not a diff, is pushed on
        // each change.
        if (mBoundViewModel == viewModel && s != null) viewModel.getCode().setValue(s.toString());
      }
    });
  }
}

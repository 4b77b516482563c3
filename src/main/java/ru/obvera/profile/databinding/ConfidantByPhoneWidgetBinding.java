/*
 * Binds the confidant phone widget. A watcher set up in the constructor copies every edit of the
 * phone field into the model's phoneNumber. Once a model and a lifecycle owner are both present,
 * executeBindings wires the submit button to checkConfidant and observes the validity and error
 * flows.
 */
package ru.obvera.profile.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ConfidantPhoneWidgetViewModel;

/**
 * A data binding for R.layout.widget_confidant_by_phone. Provides type safe access to views: the number typed goes to
 * the view model's phoneNumber, its error is shown under the field, the search button works once the number is whole.
 */
public class ConfidantByPhoneWidgetBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wcbpEtConfidantPhone;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button submitButton;

  @Nullable
  protected ConfidantPhoneWidgetViewModel mViewModel;

  public ConfidantByPhoneWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wcbpEtConfidantPhone = root.findViewById(R.id.wcbp_et_confidant_phone);
    this.errorText = root.findViewById(R.id.error_text);
    this.submitButton = root.findViewById(R.id.submit_button);
    // The watcher reads mViewModel on each edit rather than capturing it, so a model set after
    // construction still receives input. Edits made while none is set are dropped, not queued.
    wcbpEtConfidantPhone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        ConfidantPhoneWidgetViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Only afterTextChanged forwards text, once per change, with the field's full contents
          // rather than the changed span.
          viewModel.getPhoneNumber().setValue(s.toString());
        }
      }
    });
  }

  @NonNull
  public static ConfidantByPhoneWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidantByPhoneWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_confidant_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfidantByPhoneWidgetBinding(null, root);
  }

  @NonNull
  public static ConfidantByPhoneWidgetBinding bind(@NonNull View view) {
    return new ConfidantByPhoneWidgetBinding(null, view);
  }

  public void setViewModel(@Nullable ConfidantPhoneWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    // A full rebind makes executeBindings run again for the new model, which attaches a fresh
    // click listener and new observations.
    invalidateAll();
  }

  @Nullable
  public ConfidantPhoneWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ConfidantPhoneWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ConfidantPhoneWidgetViewModel viewModel = mViewModel;
    final LifecycleOwner owner = getLifecycleOwner();
    // Both are needed: the owner drives the flow-to-LiveData observations, and without a model
    // there is nothing to call or observe.
    if (viewModel == null || owner == null) {
      return;
    }
    submitButton.setOnClickListener(v -> viewModel.checkConfidant());
    // isPhoneValid drives setEnabled directly; until its first value arrives, the button keeps
    // whatever enabled state the layout gave it.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.isPhoneValid()), owner, submitButton::setEnabled);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getErrorMessage()), owner, message -> {
      errorText.setText(message);
      // The error line takes no space when the message is empty and appears as soon as the message
      // has any character.
      errorText.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    });
  }
}

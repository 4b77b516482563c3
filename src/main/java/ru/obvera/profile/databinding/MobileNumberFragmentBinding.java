/*
 * Links a phone number layout to its view model in both directions. The form's value flow writes
 * into the edit text, and the form's bottom message becomes the field's error. Meanwhile a mask
 * watcher from the model and a second watcher copy typed text back into the form's value. Wiring
 * happens once per model: mBoundViewModel records which model is attached, and every callback
 * checks it first, so observers and watchers left from an earlier model ignore events after a new
 * one is bound.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import ru.obvera.profile.presentation.viewModel.contacts.MobileNumberViewModel;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.fragment_mobile_number. Provides type safe access to views.
 */
public class MobileNumberFragmentBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText phoneEditText;

  @Nullable
  protected MobileNumberViewModel mViewModel;

  /**
   * The model whose observers and watchers are currently live, as distinct from mViewModel, which
   * only records what was last set.
   */
  @Nullable
  private MobileNumberViewModel mBoundViewModel;

  public MobileNumberFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.phoneEditText = root.findViewById(R.id.phone_edit_text);
  }

  @NonNull
  public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MobileNumberFragmentBinding(null, root);
  }

  @NonNull
  public static MobileNumberFragmentBinding bind(@NonNull View view) {
    return new MobileNumberFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable MobileNumberViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public MobileNumberViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((MobileNumberViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final MobileNumberViewModel viewModel = mViewModel;
    final LifecycleOwner owner = getLifecycleOwner();
    // A repeated pass with the same model returns here, so invalidateAll does not stack duplicate
    // observers and watchers on the field.
    if (viewModel == null || owner == null || viewModel == mBoundViewModel) {
      return;
    }
    // Assigned before any registration so that the callbacks' identity checks already pass for
    // this model.
    mBoundViewModel = viewModel;
    // the phone field shows the form's value (the stored number once loaded) and hands what is typed back to it
    FlowLiveDataConversions.asLiveData(viewModel.getValidationForm().getValueFlow()).observe(owner, value -> {
      // Skipped when the field already holds the emitted string; otherwise setText would reset the
      // cursor and fire both text watchers again.
      if (mBoundViewModel == viewModel && !value.equals(phoneEditText.getText().toString())) phoneEditText.setText(value);
    });
    // and the form's message under it as the field's error (none while it is empty)
    FlowLiveDataConversions.asLiveData(viewModel.getValidationForm().getBottomMessage()).observe(owner, message -> {
      if (mBoundViewModel == viewModel) phoneEditText.setError(message.getText().isEmpty() ? null : message.getText());
    });
    // TextWatchers run in the order they are added, so the mask watcher sees each change before
    // the watcher that writes to the form.
    phoneEditText.addTextChangedListener(viewModel.getPhoneMaskTextWatcher());
    phoneEditText.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(@Nullable android.text.Editable s) {
        // A null Editable is ignored; otherwise the whole current text is stored as a String.
        if (mBoundViewModel == viewModel && s != null) viewModel.getValidationForm().value().set(s.toString());
      }
    });
  }
}

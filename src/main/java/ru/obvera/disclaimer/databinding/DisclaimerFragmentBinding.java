/*
 * Binds fragment_disclaimer to a DisclaimerViewModel by hand. setViewModel wires the two buttons
 * to the view model and, when a lifecycle owner is set, observes the message flow as LiveData to
 * fill the title, text and buttons. The usual binding hooks do nothing, so every view update comes
 * from showMessage. Set the lifecycle owner before the view model: a view model set without an
 * owner gets click listeners but no message updates.
 */
package ru.obvera.disclaimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import ru.obvera.disclaimer_api.data.models.MessageV2;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.disclaimer.R;
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerViewModel;

/**
 * A data binding for R.layout.fragment_disclaimer. Provides type safe access to views.
 */
public class DisclaimerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fdTvTitle;

  @NonNull
  public final TextView fdTvText;

  @NonNull
  public final Button fdBtnTarget;

  @NonNull
  public final Button fdBtnClose;

  @Nullable
  protected DisclaimerViewModel mViewModel;

  @Nullable
  private Runnable mMessageObserverRemoval;

  public DisclaimerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With zero local fields the base class tracks no observables, so onFieldChange never has
    // anything to handle.
    super(bindingComponent, root, 0);
    // The layout must contain all four ids, since findViewById returns null for an id it cannot
    // find and these fields are never checked.
    this.fdTvTitle = root.findViewById(R.id.fd_tv_title);
    this.fdTvText = root.findViewById(R.id.fd_tv_text);
    this.fdBtnTarget = root.findViewById(R.id.fd_btn_target);
    this.fdBtnClose = root.findViewById(R.id.fd_btn_close);
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate and bind pass a null binding component, while the mapper passes on the one it
    // receives.
    return new DisclaimerFragmentBinding(null, root);
  }

  @NonNull
  public static DisclaimerFragmentBinding bind(@NonNull View view) {
    return new DisclaimerFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable DisclaimerViewModel viewModel) {
    this.mViewModel = viewModel;
    // The observer attached for the previous view model is removed first, so replacing or clearing
    // the view model never leaves two message sources feeding the views.
    if (mMessageObserverRemoval != null) {
      mMessageObserverRemoval.run();
      mMessageObserverRemoval = null;
    }
    // When the view model is null, the old click listeners stay on the buttons and still call the
    // previous view model.
    if (viewModel == null) {
      return;
    }
    fdBtnTarget.setOnClickListener(v -> viewModel.openTarget());
    fdBtnClose.setOnClickListener(v -> viewModel.closeDisclaimer());
    // Without an owner nothing is observed and nothing needs removing later; the views keep their
    // layout defaults until setViewModel is called again with an owner set.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // asLiveData collects the flow only while the observer is active, that is while the owner is
      // at least STARTED; when the owner starts again, the latest message is delivered.
      final LiveData<MessageV2> messages = FlowLiveDataConversions.asLiveData(viewModel.getMessageState());
      final Observer<MessageV2> observer = this::showMessage;
      messages.observe(owner, observer);
      // The removal captures this exact LiveData and observer, because each asLiveData call
      // creates a new LiveData.
      mMessageObserverRemoval = () -> messages.removeObserver(observer);
    }
  }

  private void showMessage(@Nullable MessageV2 message) {
    // A null message clears both texts and hides both buttons.
    fdTvTitle.setText(message == null ? null : message.getTitle());
    fdTvText.setText(message == null ? null : message.getText());
    ru.obvera.disclaimer_api.data.models.Button button = message == null ? null : message.getButton();
    fdBtnTarget.setText(button == null ? null : button.getButtonTitle());
    fdBtnTarget.setVisibility(button == null ? View.GONE : View.VISIBLE);
    // The close button is shown only when closable is exactly true; null or false hide it.
    fdBtnClose.setVisibility(message != null && Boolean.TRUE.equals(message.getClosable()) ? View.VISIBLE : View.GONE);
  }

  @Nullable
  public DisclaimerViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only viewModel is accepted; any other id returns false to signal that nothing was set.
    if (ru.obvera.disclaimer.BR.viewModel == variableId) {
      setViewModel((DisclaimerViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Nothing is bound through expressions, so there is nothing to invalidate; showMessage updates
   * the views directly.
   */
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

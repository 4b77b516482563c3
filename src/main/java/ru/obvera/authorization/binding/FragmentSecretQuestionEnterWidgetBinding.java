/*
 * Binds the secret-question layout to a SecretQuestionEnterViewModelWidget. setViewModel shows the
 * question, sends each edit of the answer field to the view model's answer state and, when a
 * lifecycle owner is set, keeps canSubmit collected. The watcher field remembers the listener this
 * binding added, so a later setViewModel call can remove it before attaching another. setVariable
 * sends the viewModel variable to the same method, and the other binding hooks do nothing.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.SecretQuestionEnterViewModelWidget;

/**
 * A data binding for R.layout.fragment_secret_question_enter_widget. Provides type safe access to views.
 */
public class FragmentSecretQuestionEnterWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final EditText answerInput;

  @Nullable
  protected SecretQuestionEnterViewModelWidget mViewModel;

  /**
   * The listener currently attached to answerInput, or null. The next setViewModel uses it to
   * detach exactly that listener, so an old view model stops receiving text.
   */
  @Nullable
  private SimpleTextWatcher answerWatcher;

  public FragmentSecretQuestionEnterWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.questionText = root.findViewById(R.id.question_text);
    this.answerInput = root.findViewById(R.id.answer_input);
  }

  @NonNull
  public static FragmentSecretQuestionEnterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretQuestionEnterWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_secret_question_enter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentSecretQuestionEnterWidgetBinding(null, root);
  }

  @NonNull
  public static FragmentSecretQuestionEnterWidgetBinding bind(@NonNull View view) {
    return new FragmentSecretQuestionEnterWidgetBinding(null, view);
  }

  public void setViewModel(@Nullable SecretQuestionEnterViewModelWidget viewModel) {
    this.mViewModel = viewModel;
    // Detached first, so binding a second view model, or null, never leaves the previous one
    // receiving edits.
    if (answerWatcher != null) {
      answerInput.removeTextChangedListener(answerWatcher);
      answerWatcher = null;
    }
    if (viewModel == null) {
      return;
    }
    // The question is set only here and no observer updates it, so a later change in the view
    // model is not shown.
    questionText.setText(viewModel.getSecretQuestion());
    answerInput.addTextChangedListener(answerWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getAnswerState().setValue(text.toString());
      }
    });
    // Without an owner set before this call, nothing is collected. Set the lifecycle owner first,
    // then the view model.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // canSubmit follows the answer only while collected; the keyboard's Done reads its value.
      FlowLiveDataConversions.asLiveData(viewModel.getCanSubmit()).observe(owner, canSubmit -> { });
    }
  }

  @Nullable
  public SecretQuestionEnterViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is handled. Any other id returns false, so the caller knows it
    // was not bound.
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((SecretQuestionEnterViewModelWidget) variable);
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

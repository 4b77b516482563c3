/*
 * Binds the user-data entry field to an InitialUserDataEnterViewModelWidget in both directions.
 * Typing writes the view model's input, and, once a lifecycle owner is set, the input and hint
 * flows are observed back onto the field. The watcher and the observer meet on the same value, so
 * the observer writes only when the text differs, which stops them feeding each other. setVariable
 * sends the viewModel variable to setViewModel, and the remaining binding hooks are empty.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.InitialUserDataEnterViewModelWidget;

/**
 * A data binding for R.layout.fragment_inital_user_data_enter_widget. Provides type safe access to views.
 */
public class InitialUserDataEnterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterData;

  @Nullable
  protected InitialUserDataEnterViewModelWidget mViewModel;

  @Nullable
  private SimpleTextWatcher inputWatcher;

  public InitialUserDataEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.etEnterData = root.findViewById(R.id.et_enter_data);
  }

  @NonNull
  public static InitialUserDataEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialUserDataEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inital_user_data_enter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new InitialUserDataEnterBinding(null, root);
  }

  @NonNull
  public static InitialUserDataEnterBinding bind(@NonNull View view) {
    return new InitialUserDataEnterBinding(null, view);
  }

  public void setViewModel(@Nullable InitialUserDataEnterViewModelWidget viewModel) {
    this.mViewModel = viewModel;
    // Drops the watcher of any earlier view model before a new one is attached or the binding is
    // cleared with null.
    etEnterData.removeTextChangedListener(inputWatcher);
    if (viewModel == null) {
      return;
    }
    etEnterData.addTextChangedListener(inputWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getInput().setValue(text.toString());
      }
    });
    // Observers are registered only if an owner is already set when this runs.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // The input the view model clears (another kind of search chosen) is cleared in the field too.
      FlowLiveDataConversions.asLiveData(viewModel.getInput()).observe(owner, input -> {
        // Equal text is skipped because setText would fire the watcher, which would set the same
        // value again. For example, typing "ab" sets input to "ab", and the echoed "ab" is
        // ignored. A null input leaves the field as it is.
        if (input != null && !input.equals(etEnterData.getText().toString())) etEnterData.setText(input);
      });
      // A hint id of 0 means no hint. Any other value is passed to getString, so it must be a
      // string resource id.
      FlowLiveDataConversions.asLiveData(viewModel.getHintResId()).observe(owner, hint ->
          etEnterData.setHint(hint == 0 ? null : etEnterData.getContext().getString(hint)));
    }
  }

  @Nullable
  public InitialUserDataEnterViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((InitialUserDataEnterViewModelWidget) variable);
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

/*
 * Binds the single text field of the additional-user-data screen to its view model by hand. The
 * constructor finds the field, and setViewModel does all the wiring: it pushes every edit into the
 * model's input and, when a lifecycle owner is set, shows the model's hint resource as the field's
 * hint. The data-binding hooks at the end are empty, so nothing is deferred to executeBindings and
 * no binding is ever pending. setLifecycleOwner has to be called before setViewModel, or the hint
 * is never observed.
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
import ru.obvera.authorization.presentation.viewModel.recovery.AdditionalUserDataEnterViewModelWidget;

/**
 * A data binding for R.layout.fragment_additional_user_data_enter_widget. Provides type safe access to views.
 */
public class AdditionalUserDataEnterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterData;

  @Nullable
  protected AdditionalUserDataEnterViewModelWidget mViewModel;

  /**
   * Kept so the next setViewModel call can detach it; otherwise edits would keep going into a
   * model that has been replaced.
   */
  @Nullable
  private SimpleTextWatcher inputWatcher;

  public AdditionalUserDataEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.etEnterData = root.findViewById(R.id.et_enter_data);
  }

  @NonNull
  public static AdditionalUserDataEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalUserDataEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_additional_user_data_enter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AdditionalUserDataEnterBinding(null, root);
  }

  @NonNull
  public static AdditionalUserDataEnterBinding bind(@NonNull View view) {
    return new AdditionalUserDataEnterBinding(null, view);
  }

  public void setViewModel(@Nullable AdditionalUserDataEnterViewModelWidget viewModel) {
    this.mViewModel = viewModel;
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
    // This is null when no owner has been set yet; the hint is then not observed, and nothing
    // subscribes to it later.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // A hint id of 0 clears the hint by mapping it to null; any other id is looked up as a
      // string in the field's context.
      FlowLiveDataConversions.asLiveData(viewModel.getHintResId()).observe(owner, hint ->
          etEnterData.setHint(hint == 0 ? null : etEnterData.getContext().getString(hint)));
    }
  }

  @Nullable
  public AdditionalUserDataEnterViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((AdditionalUserDataEnterViewModelWidget) variable);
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

/*
 * Connects the new-password screen to a NewPasswordViewModel. Two text watchers copy the password
 * and its confirmation into the view model, and the submit button calls submitNewPassword. With a
 * lifecycle owner set, the message, enabled and per-rule flows are observed onto the views. The
 * rule list is applied later: setViewModel marks mRulesDirty and requests a rebind, then
 * executeBindings clears the flag and hands the rules to the RecyclerView adapter. The flag is
 * read and written under the binding's own lock, and hasPendingBindings reports it until that pass
 * runs.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher;
import android.widget.Button;
import android.widget.TextView;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.NewPasswordViewModel;

/**
 * A data binding for R.layout.fragment_new_password. Provides type safe access to views.
 */
public class NewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final Button btnSubmit;

  /**
   * True from setViewModel until the next executeBindings consumes it. Every access is inside
   * synchronized (this).
   */
  private boolean mRulesDirty;

  @Nullable
  protected NewPasswordViewModel mViewModel;

  @Nullable
  private SimpleTextWatcher passwordWatcher;

  @Nullable
  private SimpleTextWatcher confirmPasswordWatcher;

  public NewPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.etPassword = root.findViewById(R.id.et_password);
    this.tvRequirements = root.findViewById(R.id.tv_requirements);
    this.etConfirmPassword = root.findViewById(R.id.et_confirm_password);
    this.tvMatch = root.findViewById(R.id.tv_match);
    this.rvRules = root.findViewById(R.id.rv_rules);
    this.btnSubmit = root.findViewById(R.id.btn_submit);
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewPasswordBinding(null, root);
  }

  @NonNull
  public static NewPasswordBinding bind(@NonNull View view) {
    return new NewPasswordBinding(null, view);
  }

  public void setViewModel(@Nullable NewPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    // Removes the watchers of any earlier view model before new ones are added.
    etPassword.removeTextChangedListener(passwordWatcher);
    etConfirmPassword.removeTextChangedListener(confirmPasswordWatcher);
    if (viewModel == null) {
      return;
    }
    etPassword.addTextChangedListener(passwordWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getPassword().setValue(text.toString());
      }
    });
    etConfirmPassword.addTextChangedListener(confirmPasswordWatcher = new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        viewModel.getConfirmPassword().setValue(text.toString());
      }
    });
    // Replaces any earlier click listener, so submits go only to the current view model.
    btnSubmit.setOnClickListener(v -> viewModel.submitNewPassword());
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // The messages are text, or no message (null, or false before the first password).
      FlowLiveDataConversions.asLiveData(viewModel.getRequirementsMessage())
          .observe(owner, text -> tvRequirements.setText(text instanceof String ? (String) text : null));
      FlowLiveDataConversions.asLiveData(viewModel.getMatchMessage())
          .observe(owner, text -> tvMatch.setText(text instanceof String ? (String) text : null));
      FlowLiveDataConversions.asLiveData(viewModel.getSubmitEnabled()).observe(owner, btnSubmit::setEnabled);
      // A rule's icon and colour follow the password only while collected; each change redraws its row.
      for (int i = 0; i < viewModel.getRules().size(); i++) {
        // Copied into a local so each lambda captures its own index. With three rules, rows 0, 1
        // and 2 each get an icon observer and a colour observer.
        int position = i;
        NewPasswordViewModel.PasswordRuleItem rule = viewModel.getRules().get(i);
        FlowLiveDataConversions.asLiveData(rule.getIconFlow()).observe(owner, icon -> rvRules.getAdapter().notifyItemChanged(position));
        FlowLiveDataConversions.asLiveData(rule.getColorFlow()).observe(owner, color -> rvRules.getAdapter().notifyItemChanged(position));
      }
    }
    // Set under the same lock that hasPendingBindings and executeBindings take.
    synchronized (this) {
      mRulesDirty = true;
    }
    // The rules are not passed to the adapter here. requestRebind schedules executeBindings, which
    // does that on the next binding pass.
    requestRebind();
  }

  @Nullable
  public NewPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((NewPasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports the pending rules update until executeBindings has consumed it.
      return mRulesDirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    boolean rulesDirty;
    synchronized (this) {
      // Read and reset in one locked step. A flag set by a concurrent setViewModel is either taken
      // now or left true for the next pass, so it is never lost.
      rulesDirty = mRulesDirty;
      mRulesDirty = false;
    }
    // The rules go to the list's adapter, which the screen sets once its view is created.
    if (rulesDirty && mViewModel != null && rvRules.getAdapter() instanceof BindingRecyclerAdapter) {
      ((BindingRecyclerAdapter<Object>) rvRules.getAdapter()).setItems(mViewModel.getRules());
    }
  }
}

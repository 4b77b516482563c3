/*
 * Data binding class for the registration layout that exposes its root container and phone field
 * and holds one variable, a BaseViewModel. Both inflate overloads and bind construct it directly
 * with no binding component. Setting the view model only stores the reference. executeBindings and
 * invalidateAll do nothing and no observable field is tracked, so the binding itself updates no
 * view.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import ru.obvera.core.presentation.viewModel.BaseViewModel;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.fragment_registration. Provides type safe access to views.
 */
public class RegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frClRoot;

  @NonNull
  public final TextInputEditText frTietPhone;

  @Nullable
  protected BaseViewModel mViewModel;

  public RegistrationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument is the count of observed local fields; zero matches onFieldChange, which
    // never reports a change.
    super(bindingComponent, root, 0);
    this.frClRoot = root.findViewById(R.id.fr_cl_root);
    this.frTietPhone = root.findViewById(R.id.fr_tiet_phone);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RegistrationFragmentBinding(null, root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View view) {
    return new RegistrationFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable BaseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the viewModel id and false for any other id; a value that is not a
    // BaseViewModel throws ClassCastException at the cast.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((BaseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever queued, since setViewModel touches no view.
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

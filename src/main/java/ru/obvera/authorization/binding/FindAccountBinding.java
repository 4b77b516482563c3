/*
 * Holds the find-account screen's frame container, found by id in the constructor, and stores a
 * FindAccountViewModel for getViewModel without attaching anything to it. Its container id is the
 * one AuthResources.AuthorizationViewIds exposes to Java as ffa_fl_container. setVariable accepts
 * only BR.viewModel, and the remaining data-binding hooks are empty.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.FindAccountViewModel;

/**
 * A data binding for R.layout.fragment_find_account. Provides type safe access to views.
 */
public class FindAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ffaFlContainer;

  @Nullable
  protected FindAccountViewModel mViewModel;

  public FindAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Unchecked lookup: a root without ffa_fl_container leaves this field null.
    this.ffaFlContainer = root.findViewById(R.id.ffa_fl_container);
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FindAccountBinding(null, root);
  }

  @NonNull
  public static FindAccountBinding bind(@NonNull View view) {
    return new FindAccountBinding(null, view);
  }

  /**
   * Plain assignment; passing null just clears what getViewModel returns.
   */
  public void setViewModel(@Nullable FindAccountViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public FindAccountViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id other than BR.viewModel returns false, and a wrong model type fails at the
    // cast.
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((FindAccountViewModel) variable);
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

/*
 * Data-binding class for fragment_disclaimer_service_target_widget that keeps the disclaimers
 * RecyclerView and a view-model variable. setVariable routes the generated viewModel id to
 * setViewModel, which only stores the reference. Its lifecycle overrides report nothing pending
 * and observe no fields, so setting the view model changes no view by itself.
 */
package ru.obvera.disclaimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.disclaimer.R;
import ru.obvera.disclaimer.presentation.viewModel.DisclaimerServiceTargetViewModelWidget;

/**
 * A data binding for R.layout.fragment_disclaimer_service_target_widget. Provides type safe access to views.
 */
public class DisclaimerServiceTargetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fsdwRvDisclaimers;

  @Nullable
  protected DisclaimerServiceTargetViewModelWidget mViewModel;

  public DisclaimerServiceTargetFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The trailing 0 tells ViewDataBinding there are no observable fields to track, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    // findViewById returns null when the id is absent from root, and no check follows, so the
    // field then holds null.
    this.fsdwRvDisclaimers = root.findViewById(R.id.fsdw_rv_disclaimers);
  }

  @NonNull
  public static DisclaimerServiceTargetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerServiceTargetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclaimer_service_target_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DisclaimerServiceTargetFragmentBinding(null, root);
  }

  @NonNull
  public static DisclaimerServiceTargetFragmentBinding bind(@NonNull View view) {
    return new DisclaimerServiceTargetFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable DisclaimerServiceTargetViewModelWidget viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public DisclaimerServiceTargetViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Compares against ru.obvera.disclaimer.BR.viewModel; any other variable id returns false, and
    // a non-null variable of another type throws ClassCastException at the cast.
    if (ru.obvera.disclaimer.BR.viewModel == variableId) {
      setViewModel((DisclaimerServiceTargetViewModelWidget) variable);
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

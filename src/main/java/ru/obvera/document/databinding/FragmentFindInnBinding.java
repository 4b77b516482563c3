/*
 * Fills a search form's four text views from a FindInnViewModel: full name, birth date, document
 * number and issue date. The constructor only looks up the views. setViewModel, or setVariable
 * with the viewModel id, stores the model and calls invalidateAll, so executeBindings runs again.
 * That pass subscribes each text view to its own state flow through FlowBindings.observe, and with
 * a null model it subscribes to nothing.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.FindInnViewModel;

/**
 * A data binding for R.layout.fragment_find_inn, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_find_inn_0": the search form's full name, birth date, identity document number and issue date
 * come from the view model.
 */
public class FragmentFindInnBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ffiTvFullName;

  @NonNull
  public final TextView ffiTvBirthDate;

  @NonNull
  public final TextView ffiTvDocNumber;

  @NonNull
  public final TextView ffiTvIssueDate;

  /**
   * Null until a model is bound; executeBindings reads it once into a local.
   */
  @Nullable
  protected FindInnViewModel mViewModel;

  public FragmentFindInnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ffiTvFullName = root.findViewById(R.id.ffi_tv_full_name);
    this.ffiTvBirthDate = root.findViewById(R.id.ffi_tv_birth_date);
    this.ffiTvDocNumber = root.findViewById(R.id.ffi_tv_doc_number);
    this.ffiTvIssueDate = root.findViewById(R.id.ffi_tv_issue_date);
  }

  @NonNull
  public static FragmentFindInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_find_inn, root, attachToRoot);
  }

  public static FragmentFindInnBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable FindInnViewModel viewModel) {
    this.mViewModel = viewModel;
    // Setting null also invalidates, but the next executeBindings pass then returns before
    // subscribing.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is handled. Other ids return false, and a value of another type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((FindInnViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final FindInnViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Each of the four states feeds exactly one text view, and each emitted value is written as it
    // arrives.
    FlowBindings.observe(this, viewModel.getFullNameState(), text -> TextViewBindingAdapter.setText(ffiTvFullName, text));
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(ffiTvBirthDate, text));
    FlowBindings.observe(this, viewModel.getDocNumberState(), text -> TextViewBindingAdapter.setText(ffiTvDocNumber, text));
    FlowBindings.observe(this, viewModel.getIssueDateState(), text -> TextViewBindingAdapter.setText(ffiTvIssueDate, text));
  }
}

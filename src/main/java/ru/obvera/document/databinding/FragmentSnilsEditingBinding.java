/*
 * Binds the SNILS editing form to a SnilsEditingViewModel. The constructor wraps the included
 * SNILS widget in a ViewSnilsBinding, and setViewModel stores the model and invalidates.
 * executeBindings then ties the widget's input field to the SNILS field's text flow via
 * FlowBindings.bindText and writes each bottom message into the widget's error label.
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
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_snils_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_snils_editing_0": the SNILS field both ways with the view model's SNILS field, and its message under it.
 */
public class FragmentSnilsEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final ViewSnilsBinding fseIncSnils;

  @Nullable
  protected SnilsEditingViewModel mViewModel;

  public FragmentSnilsEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // fseIncSnils exposes the nested vsTietSnils input and vsTvError label that executeBindings
    // uses.
    this.fseIncSnils = ViewSnilsBinding.bind(root.findViewById(R.id.fse_inc_snils));
  }

  public void setViewModel(@Nullable SnilsEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than viewModel is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((SnilsEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final SnilsEditingViewModel viewModel = mViewModel;
    // When the model is null, neither the field nor the message is bound, and both views keep
    // their content.
    if (viewModel != null) {
      FlowBindings.bindText(this, fseIncSnils.vsTietSnils, viewModel.getPersonalDocsHelper().getSnilsField().getTextFlow());
      // Each emitted message replaces the error label's text with its getText value.
      FlowBindings.observe(this, viewModel.getPersonalDocsHelper().getSnilsField().getBottomMessage(), message -> fseIncSnils.vsTvError.setText(message.getText()));
    }
  }

  @NonNull
  public static FragmentSnilsEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_snils_editing, root, attachToRoot);
  }

  public static FragmentSnilsEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

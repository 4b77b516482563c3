/*
 * Binds the widget_bottom_doc layout to a DocumentBottomViewModel. Storing a model through
 * setViewModel or setVariable calls invalidateAll. executeBindings then sets the delete button's
 * click handler and drives each button's visibility from the editing and deleting availability
 * flows of the model's document contract.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.widget.DocumentBottomViewModel;

/**
 * A data binding for R.layout.widget_bottom_doc, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_bottom_doc_0": the document's edit button (its click is the widget's) and delete button,
 * each shown while the document in work allows it.
 */
public class WidgetBottomDocBinding extends NoExpressionDataBinding {
  @NonNull
  public final Button documentButton;

  @NonNull
  public final Button documentDeleteButton;

  @Nullable
  protected DocumentBottomViewModel mViewModel;

  public WidgetBottomDocBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.documentButton = root.findViewById(R.id.document_button);
    this.documentDeleteButton = root.findViewById(R.id.document_delete_button);
  }

  /**
   * invalidateAll is called after the assignment, so any rebind it leads to sees the new model.
   */
  public void setViewModel(@Nullable DocumentBottomViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than viewModel; null passes the cast and clears the model.
    if (BR.viewModel == variableId) {
      setViewModel((DocumentBottomViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final DocumentBottomViewModel viewModel = mViewModel;
    // Set before the null check so that a cleared model also removes the delete handler;
    // documentButton gets no listener here.
    documentDeleteButton.setOnClickListener(viewModel == null ? null : v -> viewModel.showDeleteDialog());
    if (viewModel == null) {
      return;
    }
    // A true value shows the button, while false hides it with GONE so that it takes no space in
    // the layout.
    FlowBindings.observe(this, viewModel.getDocumentContract().isEditingAvailable(),
        available -> documentButton.setVisibility(available ? View.VISIBLE : View.GONE));
    FlowBindings.observe(this, viewModel.getDocumentContract().isDeleteAvailable(),
        available -> documentDeleteButton.setVisibility(available ? View.VISIBLE : View.GONE));
  }

  @NonNull
  public static WidgetBottomDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_bottom_doc, root, attachToRoot);
  }

  public static WidgetBottomDocBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

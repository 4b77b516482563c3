/*
 * Binds the child document list screen. After a view model is set, executeBindings observes the
 * model's full name for the title text and its button state to show or hide the add button, and
 * sends add and delete clicks to the model. The RecyclerView is only looked up by id; nothing in
 * this class sets its adapter or items.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.family.ChildDocumentsViewModel;

/**
 * A data binding for R.layout.fragment_child_document_list, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_child_document_list_0": the child's name, his documents (the list the screen gives an adapter),
 * the add-document button while a kind is missing, and the delete button.
 */
public class FragmentChildDocumentListBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fcdlTvName;

  @NonNull
  public final RecyclerView fcdlRvDocuments;

  @NonNull
  public final Button fcdlBtnAdd;

  @NonNull
  public final Button fcdlBtnDelete;

  /**
   * Null until setViewModel is called; executeBindings does nothing while it is null.
   */
  @Nullable
  protected ChildDocumentsViewModel mViewModel;

  public FragmentChildDocumentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcdlTvName = root.findViewById(R.id.fcdl_tv_name);
    this.fcdlRvDocuments = root.findViewById(R.id.fcdl_rv_documents);
    this.fcdlBtnAdd = root.findViewById(R.id.fcdl_btn_add);
    this.fcdlBtnDelete = root.findViewById(R.id.fcdl_btn_delete);
  }

  /**
   * Inflates through DataBindingUtil, whose mapper creates this class from the layout's tag.
   */
  @NonNull
  public static FragmentChildDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_child_document_list, root, attachToRoot);
  }

  public static FragmentChildDocumentListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll schedules executeBindings, which re-observes both flows and replaces both click
   * listeners for the new model.
   */
  public void setViewModel(@Nullable ChildDocumentsViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is handled; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ChildDocumentsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ChildDocumentsViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.observe(this, viewModel.getFullName(), fcdlTvName::setText);
    // false hides the add button with GONE, so it also gives up its layout space; true shows it
    // again.
    FlowBindings.observe(this, viewModel.getButtonState(), shown -> fcdlBtnAdd.setVisibility(shown ? View.VISIBLE : View.GONE));
    // Both click handlers capture the local model, so they keep calling it until a later rebind
    // replaces them.
    fcdlBtnAdd.setOnClickListener(v -> viewModel.showAddDocumentDialog());
    fcdlBtnDelete.setOnClickListener(v -> viewModel.confirmDelete());
  }
}

/*
 * Binds dialog_add_document through data binding. The constructor looks up the handle image and
 * the list, and setViewModel stores the view model and calls invalidateAll so executeBindings runs
 * again. On each run with a non-null view model, executeBindings passes the view model's items to
 * FlowBindings.observe with a callback that hands each received list to the recycler's adapter.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.data.AddDocumentItem;
import ru.obvera.document.presentation.viewModel.dialog.AddDocumentDialogViewModel;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.dialog_add_document, created by DataBinderMapperImpl for a view tagged
 * "layout/dialog_add_document_0": the kinds of document the view model offers, in the list the dialog gives an adapter.
 */
public class DialogAddDocumentBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected AddDocumentDialogViewModel mViewModel;

  public DialogAddDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.lineImage = root.findViewById(R.id.line_image);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  @NonNull
  public static DialogAddDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed straight to DataBindingUtil, unlike the view bindings, which attach
    // by hand.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_add_document, root, attachToRoot);
  }

  public static DialogAddDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable AddDocumentDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // Any other type throws ClassCastException; null passes and leaves no view model, so
      // executeBindings observes nothing.
      setViewModel((AddDocumentDialogViewModel) variable);
      return true;
    }
    // Returning false tells the caller this layout has no variable with that id.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    super.executeBindings();
    final AddDocumentDialogViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // The adapter must already be a BindingRecyclerAdapter<AddDocumentItem> when items arrive;
      // the cast is unchecked, hence the suppressed warning.
      FlowBindings.observe(this, viewModel.getItems(),
          items -> ((BindingRecyclerAdapter<AddDocumentItem>) recyclerView.getAdapter()).setItems(items));
    }
  }
}

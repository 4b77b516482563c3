/*
 * Binds dialog_read_document_barcode through data binding, with a ReadDocumentNfcDialogViewModel
 * as the layout's only variable. The constructor finds the image and the status text. setViewModel
 * stores the view model and calls invalidateAll. For a non-null view model, executeBindings then
 * passes its status text to FlowBindings.observe with statusText::setText as the callback.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.dialog.ReadDocumentNfcDialogViewModel;

/**
 * A data binding for R.layout.dialog_read_document_barcode, created by DataBinderMapperImpl for a view tagged
 * "layout/dialog_read_document_barcode_0": the reader's status lines go to the text under the image.
 */
public class DialogReadDocumentBarcodeBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView statusText;

  @Nullable
  protected ReadDocumentNfcDialogViewModel mViewModel;

  public DialogReadDocumentBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Lookups are unchecked, so an id missing from the layout leaves its field null.
    super(bindingComponent, root);
    this.imageView = root.findViewById(R.id.image_view);
    this.statusText = root.findViewById(R.id.status_text);
  }

  @NonNull
  public static DialogReadDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed straight to DataBindingUtil rather than handled by hand.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_read_document_barcode, root, attachToRoot);
  }

  public static DialogReadDocumentBarcodeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable ReadDocumentNfcDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // Any other type throws ClassCastException; null passes and leaves nothing to observe.
      setViewModel((ReadDocumentNfcDialogViewModel) variable);
      return true;
    }
    // Returning false tells the caller this layout has no variable with that id.
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ReadDocumentNfcDialogViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // The method reference targets the final statusText field, so every run feeds the same
      // TextView.
      FlowBindings.observe(this, viewModel.getStatusText(), statusText::setText);
    }
  }
}

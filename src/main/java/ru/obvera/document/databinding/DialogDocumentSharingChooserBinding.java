/*
 * Binds dialog_document_sharing_chooser through data binding. The constructor finds the handle
 * image, the title and three buttons by id, and the view model is the layout's only variable.
 * setViewModel stores it and calls invalidateAll. After that, executeBindings passes the view
 * model's title to FlowBindings.observe with title::setText as the callback, but only when a view
 * model is set.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.dialog.DocumentSharingChooserDialogViewModel;

/**
 * A data binding for R.layout.dialog_document_sharing_chooser, created by DataBinderMapperImpl for a view tagged
 * "layout/dialog_document_sharing_chooser_0": the document's title over the QR / NFC / cancel buttons.
 */
public class DialogDocumentSharingChooserBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button qrButton;

  @NonNull
  public final Button nfcButton;

  @NonNull
  public final Button cancelButton;

  @Nullable
  protected DocumentSharingChooserDialogViewModel mViewModel;

  public DialogDocumentSharingChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Lookups are unchecked, so an id missing from the layout leaves its field null.
    super(bindingComponent, root);
    this.lineImage = root.findViewById(R.id.line_image);
    this.title = root.findViewById(R.id.title);
    this.qrButton = root.findViewById(R.id.qr_button);
    this.nfcButton = root.findViewById(R.id.nfc_button);
    this.cancelButton = root.findViewById(R.id.cancel_button);
  }

  @NonNull
  public static DialogDocumentSharingChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed straight to DataBindingUtil rather than handled by hand.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_document_sharing_chooser, root, attachToRoot);
  }

  public static DialogDocumentSharingChooserBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable DocumentSharingChooserDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // Any other type throws ClassCastException; null passes and clears the stored view model.
      setViewModel((DocumentSharingChooserDialogViewModel) variable);
      return true;
    }
    // Returning false tells the caller this layout has no variable with that id.
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final DocumentSharingChooserDialogViewModel viewModel = mViewModel;
    // With no view model set, nothing is observed on this run.
    if (viewModel != null) {
      // The method reference is bound to the final title field, so every run feeds the same
      // TextView.
      FlowBindings.observe(this, viewModel.getTitle(), title::setText);
    }
  }
}

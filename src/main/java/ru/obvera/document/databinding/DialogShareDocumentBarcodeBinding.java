/*
 * Connects the share dialog's views to a ShareDocumentDialogViewModel. setViewModel stores the
 * model and invalidates the binding, and executeBindings then subscribes views to the model's
 * values through FlowBindings. The title, owner text and QR bitmap go straight to their views.
 * Changes to view state, sharing type or time text all re-run showState, which reads the three
 * current values together to set QR visibility and the status text.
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
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel;
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel.SharingType;
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel.ViewState;

/**
 * A data binding for R.layout.dialog_share_document_barcode, created by DataBinderMapperImpl for a view tagged
 * "layout/dialog_share_document_barcode_0": the document's title and owner, its QR code with the time left while
 * the code is valid, else how the sharing stands.
 */
public class DialogShareDocumentBarcodeBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView stateText;

  /**
   * Null until setViewModel is called; executeBindings subscribes nothing while it stays null.
   */
  @Nullable
  protected ShareDocumentDialogViewModel mViewModel;

  public DialogShareDocumentBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.barcodeImage = root.findViewById(R.id.barcode_image);
    this.title = root.findViewById(R.id.title);
    this.profileText = root.findViewById(R.id.profile_text);
    this.qrCode = root.findViewById(R.id.qr_code);
    this.stateText = root.findViewById(R.id.state_text);
  }

  @NonNull
  public static DialogShareDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_share_document_barcode, root, attachToRoot);
  }

  public static DialogShareDocumentBarcodeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable ShareDocumentDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    // Requests a rebind so that executeBindings runs again with the new model.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is handled; any other id returns false to say it was not
    // consumed. A value of the wrong type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ShareDocumentDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Read once into a local, so every subscription and lambda below uses the same model even if
    // the field is replaced later.
    final ShareDocumentDialogViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    FlowBindings.observe(this, viewModel.getTitle(), title::setText);
    FlowBindings.observe(this, viewModel.getProfileText(), profileText::setText);
    FlowBindings.observe(this, viewModel.getQrBitmap(), qrCode::setImageBitmap);
    // These three subscriptions share one handler that ignores the emitted value and rereads all
    // three sources with getValue, so the result depends on their combination rather than on which
    // one changed.
    FlowBindings.observe(this, viewModel.getViewState(), state -> showState(viewModel));
    FlowBindings.observe(this, viewModel.getSharingType(), type -> showState(viewModel));
    FlowBindings.observe(this, viewModel.getTimeText(), time -> showState(viewModel));
  }

  /**
   * Example: OK with QR shows the code and the time text; OK with any other type hides the code
   * and shows the NFC hint; LOADING hides the code and clears the text; SUCCESS and EXPIRED show
   * their own messages; any other state, including null, shows the error message.
   */
  private void showState(@NonNull ShareDocumentDialogViewModel viewModel) {
    ViewState state = viewModel.getViewState().getValue();
    boolean qr = viewModel.getSharingType().getValue() == SharingType.QR;
    // The code is visible only when the state is OK and the type is QR; in every other case it is
    // GONE and takes no space.
    qrCode.setVisibility(state == ViewState.OK && qr ? View.VISIBLE : View.GONE);
    if (state == ViewState.OK) {
      stateText.setText(qr ? viewModel.getTimeText().getValue() : getRoot().getResources().getString(R.string.share_document_nfc_hint));
    } else if (state == ViewState.LOADING) {
      // Cleared so a message from an earlier state does not stay on screen while loading.
      stateText.setText(null);
    } else {
      stateText.setText(state == ViewState.SUCCESS ? R.string.share_document_success
          : state == ViewState.EXPIRED ? R.string.share_document_expired : R.string.share_document_error);
    }
  }
}

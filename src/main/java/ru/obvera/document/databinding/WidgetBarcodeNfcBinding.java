/*
 * Binds the widget_barcode_nfc layout to a BarcodeNfcViewModel. setViewModel or setVariable stores
 * the model and calls invalidateAll. executeBindings then ties the root's visibility to the
 * model's verified flow and wires the QR and NFC buttons to open the share dialog with the
 * matching sharing type.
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
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel;
import ru.obvera.document.presentation.viewModel.widget.BarcodeNfcViewModel;

/**
 * A data binding for R.layout.widget_barcode_nfc, created by DataBinderMapperImpl for a view tagged
 * "layout/widget_barcode_nfc_0": shown while the document is the user's own and verified; its buttons share it by QR code
 * or NFC.
 */
public class WidgetBarcodeNfcBinding extends NoExpressionDataBinding {
  @NonNull
  public final Button qrButton;

  @NonNull
  public final Button nfcButton;

  /**
   * Set only through setViewModel; null means no model is bound.
   */
  @Nullable
  protected BarcodeNfcViewModel mViewModel;

  public WidgetBarcodeNfcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.qrButton = root.findViewById(R.id.qr_button);
    this.nfcButton = root.findViewById(R.id.nfc_button);
  }

  @NonNull
  public static WidgetBarcodeNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_barcode_nfc, root, attachToRoot);
  }

  public static WidgetBarcodeNfcBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable BarcodeNfcViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted; any other id returns false so the caller can tell
    // it was not handled, and a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((BarcodeNfcViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Read once into a final local so the listeners keep the model that was current in this pass.
    final BarcodeNfcViewModel viewModel = mViewModel;
    // With no model nothing is touched, so listeners and visibility from an earlier pass remain.
    if (viewModel != null) {
      FlowBindings.observe(this, viewModel.getParentVerified(),
          verified -> getRoot().setVisibility(verified ? View.VISIBLE : View.GONE));
      qrButton.setOnClickListener(v -> viewModel.showShareDialog(ShareDocumentDialogViewModel.SharingType.QR));
      nfcButton.setOnClickListener(v -> viewModel.showShareDialog(ShareDocumentDialogViewModel.SharingType.NFC));
    }
  }
}

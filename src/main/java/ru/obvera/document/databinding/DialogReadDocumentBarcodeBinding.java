package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.dialog_read_document_barcode, created by DataBinderMapperImpl for a view tagged
 * "layout/dialog_read_document_barcode_0".
 */
public class DialogReadDocumentBarcodeBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView imageView;

  public DialogReadDocumentBarcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.imageView = root.findViewById(R.id.image_view);
  }

  @NonNull
  public static DialogReadDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_read_document_barcode, root, attachToRoot);
  }

  public static DialogReadDocumentBarcodeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

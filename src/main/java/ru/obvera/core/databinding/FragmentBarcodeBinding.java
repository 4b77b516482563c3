/*
 * Holds the views of the barcode scanning layout: the scanner view, its container, the torch
 * image, the cancel button and the top and bottom texts. inflate builds the layout and hands its
 * root to bind. bind finds each required child by id and either returns the binding or throws with
 * the name of the first absent id.
 */
package ru.obvera.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.budiyev.android.codescanner.CodeScannerView;
import ru.obvera.core.R;

/**
 * A view binding for R.layout.fragment_barcode. Provides type safe access to views.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CodeScannerView fbbBarcodeScanner;

  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final TextView topText;

  @NonNull
  public final ImageView torchButton;

  private FragmentBarcodeBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomText, @NonNull Button cancelButton, @NonNull CodeScannerView fbbBarcodeScanner, @NonNull FrameLayout scannerContainer, @NonNull TextView topText, @NonNull ImageView torchButton) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.cancelButton = cancelButton;
    this.fbbBarcodeScanner = fbbBarcodeScanner;
    this.scannerContainer = scannerContainer;
    this.topText = topText;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, and
    // bind needs that root; attaching happens afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the error can name it.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return inside is reached
    // only when all six views are present.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fbb_barcode_scanner;
      CodeScannerView fbbBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (fbbBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.scanner_container;
      FrameLayout scannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerContainer == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.torch_button;
      ImageView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast fails.
      return new FragmentBarcodeBinding((FrameLayout) rootView, bottomText, cancelButton, fbbBarcodeScanner, scannerContainer, topText, torchButton);
    }
    // getResourceName yields the package:type/entry form, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

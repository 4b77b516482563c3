/*
 * Binds the input_additional_document layout, a LinearLayout root holding an ImageView, two
 * TextViews, an EditText and a Button. inflate hands the tree to bind, which looks up the five
 * children in order. It either returns a binding holding all of them or throws, naming the first
 * missing id.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.input_additional_document. Provides type safe access to views.
 */
public final class InputAdditionalDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView diaTvTitle;

  @NonNull
  public final EditText diaEtNumber;

  @NonNull
  public final TextView diaTvMessage;

  @NonNull
  public final Button diaBtnConfirm;

  /**
   * Private; bind is the only caller and passes the views in the order it finds them.
   */
  private InputAdditionalDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView diaTvTitle,
      @NonNull EditText diaEtNumber, @NonNull TextView diaTvMessage, @NonNull Button diaBtnConfirm) {
    this.rootView = rootView;
    this.close = close;
    this.diaTvTitle = diaTvTitle;
    this.diaEtNumber = diaEtNumber;
    this.diaTvMessage = diaTvMessage;
    this.diaBtnConfirm = diaBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAdditionalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputAdditionalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout params from parent.
    // The addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.input_additional_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputAdditionalDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id on the failing view. If
    // dia_et_number is absent, close and dia_tv_title have already been found, id is
    // R.id.dia_et_number, and its resource name ends the message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.dia_tv_title;
      TextView diaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaTvTitle == null) {
        break missingId;
      }
      id = R.id.dia_et_number;
      // findChildViewById is generic, so the check against EditText happens at this assignment. A
      // view of another class under this id fails here with ClassCastException.
      EditText diaEtNumber = ViewBindings.findChildViewById(rootView, id);
      if (diaEtNumber == null) {
        break missingId;
      }
      id = R.id.dia_tv_message;
      TextView diaTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (diaTvMessage == null) {
        break missingId;
      }
      id = R.id.dia_btn_confirm;
      Button diaBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (diaBtnConfirm == null) {
        break missingId;
      }
      return new InputAdditionalDocumentBinding((LinearLayout) rootView, close, diaTvTitle, diaEtNumber, diaTvMessage, diaBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the text input component layout: a LinearLayout root with the EditText, an end icon, and
 * label, assistive, error, link and character count texts. The one-argument inflate calls the full
 * form with no parent. The full form inflates, optionally attaches, then calls bind. bind resolves
 * the seven children in order and returns a binding only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package ru.obvera.uicomponents.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.uicomponents.R;

/**
 * A view binding for R.layout.edit_text. Provides type safe access to views.
 */
public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etuEdInput;

  @NonNull
  public final ImageView etuIvEndDrawable;

  @NonNull
  public final TextView etuTvAssistive;

  @NonNull
  public final TextView etuTvCountSymbol;

  @NonNull
  public final TextView etuTvError;

  @NonNull
  public final TextView etuTvLabel;

  @NonNull
  public final TextView etuTvLink;

  /**
   * Private: instances exist only through bind, once every child reference is non-null.
   */
  private EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etuEdInput, @NonNull ImageView etuIvEndDrawable, @NonNull TextView etuTvAssistive, @NonNull TextView etuTvCountSymbol, @NonNull TextView etuTvError, @NonNull TextView etuTvLabel, @NonNull TextView etuTvLink) {
    this.rootView = rootView;
    this.etuEdInput = etuEdInput;
    this.etuIvEndDrawable = etuIvEndDrawable;
    this.etuTvAssistive = etuTvAssistive;
    this.etuTvCountSymbol = etuTvCountSymbol;
    this.etuTvError = etuTvError;
    this.etuTvLabel = etuTvLabel;
    this.etuTvLink = etuTvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when not attaching; with attachToParent true
    // it must be non-null.
    View root = inflater.inflate(R.layout.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so after a break it holds the first id whose view was not found.
    // For example, it holds etu_tv_label when the input, the icon and the assistive, count and
    // error texts exist but the label does not.
    int id;
    missingId: {
      id = R.id.etu_ed_input;
      // The result is assigned as EditText, so a view of another class with this id throws
      // ClassCastException.
      EditText etuEdInput = ViewBindings.findChildViewById(rootView, id);
      if (etuEdInput == null) {
        break missingId;
      }

      id = R.id.etu_iv_end_drawable;
      ImageView etuIvEndDrawable = ViewBindings.findChildViewById(rootView, id);
      if (etuIvEndDrawable == null) {
        break missingId;
      }

      id = R.id.etu_tv_assistive;
      TextView etuTvAssistive = ViewBindings.findChildViewById(rootView, id);
      if (etuTvAssistive == null) {
        break missingId;
      }

      id = R.id.etu_tv_count_symbol;
      TextView etuTvCountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (etuTvCountSymbol == null) {
        break missingId;
      }

      id = R.id.etu_tv_error;
      TextView etuTvError = ViewBindings.findChildViewById(rootView, id);
      if (etuTvError == null) {
        break missingId;
      }

      id = R.id.etu_tv_label;
      TextView etuTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (etuTvLabel == null) {
        break missingId;
      }

      id = R.id.etu_tv_link;
      TextView etuTvLink = ViewBindings.findChildViewById(rootView, id);
      if (etuTvLink == null) {
        break missingId;
      }

      return new EditTextBinding((LinearLayout) rootView, etuEdInput, etuIvEndDrawable, etuTvAssistive, etuTvCountSymbol, etuTvError, etuTvLabel, etuTvLink);
    }
    // Reached only through a break from the block above; getResourceName gives the
    // package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the enter_address_dialog layout. inflate creates the view tree and hands its root to bind,
 * which looks up the description text, address text, flat GuEditText, no-flat checkbox and save
 * button by ID, in that order. The binding is built only when all five exist; the first one not
 * found ends bind with a NullPointerException naming its ID. The root ConstraintLayout is exposed
 * both through getRoot and as deaClRoot.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.enter_address_dialog. Provides type safe access to views.
 */
public final class EnterAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deaClRoot;

  @NonNull
  public final TextView deaTvDescription;

  @NonNull
  public final TextView deaTvAddress;

  @NonNull
  public final GuEditText deaGuetFlat;

  @NonNull
  public final CheckBox deaCbNoFlat;

  @NonNull
  public final Button deaBtnSave;

  private EnterAddressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deaTvDescription,
      @NonNull TextView deaTvAddress, @NonNull GuEditText deaGuetFlat, @NonNull CheckBox deaCbNoFlat, @NonNull Button deaBtnSave) {
    this.rootView = rootView;
    // deaClRoot is the same object as rootView, not a separate child lookup, so changes through
    // either reference affect one view.
    this.deaClRoot = rootView;
    this.deaTvDescription = deaTvDescription;
    this.deaTvAddress = deaTvAddress;
    this.deaGuetFlat = deaGuetFlat;
    this.deaCbNoFlat = deaCbNoFlat;
    this.deaBtnSave = deaBtnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs, while
    // parent still provides layout params. Attaching happens afterwards and only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.enter_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterAddressDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the first view that
    // was missing. For example, if both TextViews are found but dea_guet_flat is not, id is
    // R.id.dea_guet_flat when the block exits, and the checkbox and button are never searched.
    int id;
    missingId: {
      id = R.id.dea_tv_description;
      TextView deaTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (deaTvDescription == null) {
        break missingId;
      }

      id = R.id.dea_tv_address;
      TextView deaTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (deaTvAddress == null) {
        break missingId;
      }

      id = R.id.dea_guet_flat;
      GuEditText deaGuetFlat = ViewBindings.findChildViewById(rootView, id);
      if (deaGuetFlat == null) {
        break missingId;
      }

      id = R.id.dea_cb_no_flat;
      CheckBox deaCbNoFlat = ViewBindings.findChildViewById(rootView, id);
      if (deaCbNoFlat == null) {
        break missingId;
      }

      id = R.id.dea_btn_save;
      Button deaBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (deaBtnSave == null) {
        break missingId;
      }

      return new EnterAddressDialogBinding((ConstraintLayout) rootView, deaTvDescription, deaTvAddress, deaGuetFlat, deaCbNoFlat,
          deaBtnSave);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

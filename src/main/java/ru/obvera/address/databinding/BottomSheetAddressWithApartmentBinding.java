/*
 * Binds the views of the bottom_sheet_address_with_apartment layout into one object whose public
 * fields give typed access to each labelled child. Either inflate method creates the layout and
 * hands the root to bind. bind looks up each required child by id and fails fast with the resource
 * name of the first missing one. Only when all lookups succeed does it call the private
 * constructor. The root LinearLayout serves both as getRoot() and as the bsawaContainer field, so
 * the two always refer to the same view.
 */
package ru.obvera.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;

/**
 * A view binding for R.layout.bottom_sheet_address_with_apartment. Provides type safe access to views.
 */
public final class BottomSheetAddressWithApartmentBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot(), which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root view here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout bsawaContainer;

  @NonNull
  public final TextView bsawaTvTitle;

  @NonNull
  public final TextView bsawaTvAddressLabel;

  @NonNull
  public final TextView bsawaTvPrgAddress;

  @NonNull
  public final TextView bsawaTvPrgAddressValue;

  @NonNull
  public final EditText bsawaRegistrationApartment;

  @NonNull
  public final CheckBox bsawaCbPrgApartment;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View bsawaIvLineGreyV2;

  @NonNull
  public final TextView bsawaTvPlvAddress;

  /**
   * Typed as the AppCompat SwitchCompat, so a platform android.widget.Switch under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat bsawaSwitch;

  @NonNull
  public final TextView bsawaTvPlvAddressTitle;

  @NonNull
  public final TextView bsawaTvPlvAddressDescription;

  @NonNull
  public final TextView bsawaTvApartmentV2;

  @NonNull
  public final EditText bsawaLivingApartment;

  @NonNull
  public final CheckBox bsawaCbLivingWithoutApartment;

  @NonNull
  public final TextView bsawaTvNoHouseV2;

  @NonNull
  public final Button bsawaSubmit;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field of an existing
   * binding is null.
   */
  private BottomSheetAddressWithApartmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bsawaContainer, @NonNull TextView bsawaTvTitle, @NonNull TextView bsawaTvAddressLabel, @NonNull TextView bsawaTvPrgAddress, @NonNull TextView bsawaTvPrgAddressValue, @NonNull EditText bsawaRegistrationApartment, @NonNull CheckBox bsawaCbPrgApartment, @NonNull View bsawaIvLineGreyV2, @NonNull TextView bsawaTvPlvAddress, @NonNull SwitchCompat bsawaSwitch, @NonNull TextView bsawaTvPlvAddressTitle, @NonNull TextView bsawaTvPlvAddressDescription, @NonNull TextView bsawaTvApartmentV2, @NonNull EditText bsawaLivingApartment, @NonNull CheckBox bsawaCbLivingWithoutApartment, @NonNull TextView bsawaTvNoHouseV2, @NonNull Button bsawaSubmit) {
    this.rootView = rootView;
    this.bsawaContainer = bsawaContainer;
    this.bsawaTvTitle = bsawaTvTitle;
    this.bsawaTvAddressLabel = bsawaTvAddressLabel;
    this.bsawaTvPrgAddress = bsawaTvPrgAddress;
    this.bsawaTvPrgAddressValue = bsawaTvPrgAddressValue;
    this.bsawaRegistrationApartment = bsawaRegistrationApartment;
    this.bsawaCbPrgApartment = bsawaCbPrgApartment;
    this.bsawaIvLineGreyV2 = bsawaIvLineGreyV2;
    this.bsawaTvPlvAddress = bsawaTvPlvAddress;
    this.bsawaSwitch = bsawaSwitch;
    this.bsawaTvPlvAddressTitle = bsawaTvPlvAddressTitle;
    this.bsawaTvPlvAddressDescription = bsawaTvPlvAddressDescription;
    this.bsawaTvApartmentV2 = bsawaTvApartmentV2;
    this.bsawaLivingApartment = bsawaLivingApartment;
    this.bsawaCbLivingWithoutApartment = bsawaCbLivingWithoutApartment;
    this.bsawaTvNoHouseV2 = bsawaTvNoHouseV2;
    this.bsawaSubmit = bsawaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressWithApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressWithApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, when given, only supplies layout
    // params. Attaching is done by hand below so that root is the inflated layout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_address_with_apartment, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers pass true only
    // together with a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressWithApartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still names the view that was missing.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout bsawaContainer = (LinearLayout) rootView;

      id = R.id.bsawa_tv_title;
      // The result is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      TextView bsawaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvTitle == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_address_label;
      TextView bsawaTvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvAddressLabel == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_prg_address;
      TextView bsawaTvPrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvPrgAddress == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_prg_address_value;
      TextView bsawaTvPrgAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvPrgAddressValue == null) {
        break missingId;
      }

      id = R.id.bsawa_registration_apartment;
      EditText bsawaRegistrationApartment = ViewBindings.findChildViewById(rootView, id);
      if (bsawaRegistrationApartment == null) {
        break missingId;
      }

      id = R.id.bsawa_cb_prg_apartment;
      CheckBox bsawaCbPrgApartment = ViewBindings.findChildViewById(rootView, id);
      if (bsawaCbPrgApartment == null) {
        break missingId;
      }

      id = R.id.bsawa_iv_line_grey_v2;
      View bsawaIvLineGreyV2 = ViewBindings.findChildViewById(rootView, id);
      if (bsawaIvLineGreyV2 == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_plv_address;
      TextView bsawaTvPlvAddress = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvPlvAddress == null) {
        break missingId;
      }

      id = R.id.bsawa_switch;
      SwitchCompat bsawaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bsawaSwitch == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_plv_address_title;
      TextView bsawaTvPlvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvPlvAddressTitle == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_plv_address_description;
      TextView bsawaTvPlvAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvPlvAddressDescription == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_apartment_v2;
      TextView bsawaTvApartmentV2 = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvApartmentV2 == null) {
        break missingId;
      }

      id = R.id.bsawa_living_apartment;
      EditText bsawaLivingApartment = ViewBindings.findChildViewById(rootView, id);
      if (bsawaLivingApartment == null) {
        break missingId;
      }

      id = R.id.bsawa_cb_living_without_apartment;
      CheckBox bsawaCbLivingWithoutApartment = ViewBindings.findChildViewById(rootView, id);
      if (bsawaCbLivingWithoutApartment == null) {
        break missingId;
      }

      id = R.id.bsawa_tv_no_house_v2;
      TextView bsawaTvNoHouseV2 = ViewBindings.findChildViewById(rootView, id);
      if (bsawaTvNoHouseV2 == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if several views are missing only the first is
      // reported. With both bsawa_switch and bsawa_submit absent, the message names bsawa_switch.
      id = R.id.bsawa_submit;
      Button bsawaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bsawaSubmit == null) {
        break missingId;
      }

      return new BottomSheetAddressWithApartmentBinding((LinearLayout) rootView, bsawaContainer, bsawaTvTitle, bsawaTvAddressLabel, bsawaTvPrgAddress, bsawaTvPrgAddressValue, bsawaRegistrationApartment, bsawaCbPrgApartment, bsawaIvLineGreyV2, bsawaTvPlvAddress, bsawaSwitch, bsawaTvPlvAddressTitle, bsawaTvPlvAddressDescription, bsawaTvApartmentV2, bsawaLivingApartment, bsawaCbLivingWithoutApartment, bsawaTvNoHouseV2, bsawaSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

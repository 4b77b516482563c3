/*
 * Gives typed access to the nineteen children of the hand_address layout as public final fields,
 * from the toolbar through the address-part inputs to the save Button. inflate creates the layout
 * and calls bind, which resolves every child by id in a fixed order. The binding is built only
 * when all children are found; otherwise bind throws with the resource name of the first absent
 * view. Most inputs share the GuEditText type, while houseToggle and flatToggle are CheckBoxes and
 * fhaSmLivingIsTheSame is a SwitchCompat.
 */
package ru.obvera.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.hand_address. Provides type safe access to views.
 */
public final class HandAddressBinding implements ViewBinding {
  /**
   * The root is not one of the nineteen looked-up fields; it is reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat Toolbar, so a platform android.widget.Toolbar under this id fails the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView fhaTvDescription;

  @NonNull
  public final TextView fhaTvLivingIsTheSame;

  /**
   * Typed as SwitchCompat, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat fhaSmLivingIsTheSame;

  /**
   * Twelve fields share this GuEditText type; a view under these ids that is not a GuEditText
   * throws ClassCastException in bind rather than being skipped.
   */
  @NonNull
  public final GuEditText fhaGetRegion;

  @NonNull
  public final GuEditText fhaGetDistrict;

  @NonNull
  public final GuEditText fhaGetCity;

  @NonNull
  public final GuEditText fhaGetIntracityArea;

  @NonNull
  public final GuEditText fhaGetStreet;

  @NonNull
  public final GuEditText fhaGetAdditionalTerritory;

  @NonNull
  public final GuEditText fhaGetAdditionalTerritoryStreet;

  @NonNull
  public final GuEditText fhaGetHouse;

  @NonNull
  public final CheckBox houseToggle;

  @NonNull
  public final GuEditText fhaGetFrame;

  @NonNull
  public final GuEditText fhaGetBuilding;

  @NonNull
  public final GuEditText fhaGetFlat;

  @NonNull
  public final CheckBox flatToggle;

  @NonNull
  public final GuEditText fhaGetPostCode;

  @NonNull
  public final Button save;

  /**
   * Private and called only from bind once every view is found, so each field of an existing
   * binding is non-null.
   */
  private HandAddressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView fhaTvDescription, @NonNull TextView fhaTvLivingIsTheSame, @NonNull SwitchCompat fhaSmLivingIsTheSame, @NonNull GuEditText fhaGetRegion, @NonNull GuEditText fhaGetDistrict, @NonNull GuEditText fhaGetCity, @NonNull GuEditText fhaGetIntracityArea, @NonNull GuEditText fhaGetStreet, @NonNull GuEditText fhaGetAdditionalTerritory, @NonNull GuEditText fhaGetAdditionalTerritoryStreet, @NonNull GuEditText fhaGetHouse, @NonNull CheckBox houseToggle, @NonNull GuEditText fhaGetFrame, @NonNull GuEditText fhaGetBuilding, @NonNull GuEditText fhaGetFlat, @NonNull CheckBox flatToggle, @NonNull GuEditText fhaGetPostCode, @NonNull Button save) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fhaTvDescription = fhaTvDescription;
    this.fhaTvLivingIsTheSame = fhaTvLivingIsTheSame;
    this.fhaSmLivingIsTheSame = fhaSmLivingIsTheSame;
    this.fhaGetRegion = fhaGetRegion;
    this.fhaGetDistrict = fhaGetDistrict;
    this.fhaGetCity = fhaGetCity;
    this.fhaGetIntracityArea = fhaGetIntracityArea;
    this.fhaGetStreet = fhaGetStreet;
    this.fhaGetAdditionalTerritory = fhaGetAdditionalTerritory;
    this.fhaGetAdditionalTerritoryStreet = fhaGetAdditionalTerritoryStreet;
    this.fhaGetHouse = fhaGetHouse;
    this.houseToggle = houseToggle;
    this.fhaGetFrame = fhaGetFrame;
    this.fhaGetBuilding = fhaGetBuilding;
    this.fhaGetFlat = fhaGetFlat;
    this.flatToggle = flatToggle;
    this.fhaGetPostCode = fhaGetPostCode;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and is joined by
    // hand below; this keeps root as the hand_address layout rather than the parent.
    View root = inflater.inflate(R.layout.hand_address, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so when a lookup returns null and breaks out, the id of
    // the missing view survives for the message below.
    missingId: {
      id = R.id.toolbar;
      // The result is cast to Toolbar on assignment, so a mismatched type throws
      // ClassCastException rather than reaching the break.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fha_tv_description;
      TextView fhaTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fhaTvDescription == null) {
        break missingId;
      }

      id = R.id.fha_tv_living_is_the_same;
      TextView fhaTvLivingIsTheSame = ViewBindings.findChildViewById(rootView, id);
      if (fhaTvLivingIsTheSame == null) {
        break missingId;
      }

      id = R.id.fha_sm_living_is_the_same;
      SwitchCompat fhaSmLivingIsTheSame = ViewBindings.findChildViewById(rootView, id);
      if (fhaSmLivingIsTheSame == null) {
        break missingId;
      }

      id = R.id.fha_get_region;
      GuEditText fhaGetRegion = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetRegion == null) {
        break missingId;
      }

      id = R.id.fha_get_district;
      GuEditText fhaGetDistrict = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetDistrict == null) {
        break missingId;
      }

      id = R.id.fha_get_city;
      GuEditText fhaGetCity = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetCity == null) {
        break missingId;
      }

      id = R.id.fha_get_intracity_area;
      GuEditText fhaGetIntracityArea = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetIntracityArea == null) {
        break missingId;
      }

      id = R.id.fha_get_street;
      GuEditText fhaGetStreet = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetStreet == null) {
        break missingId;
      }

      id = R.id.fha_get_additional_territory;
      GuEditText fhaGetAdditionalTerritory = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetAdditionalTerritory == null) {
        break missingId;
      }

      id = R.id.fha_get_additional_territory_street;
      GuEditText fhaGetAdditionalTerritoryStreet = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetAdditionalTerritoryStreet == null) {
        break missingId;
      }

      id = R.id.fha_get_house;
      GuEditText fhaGetHouse = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetHouse == null) {
        break missingId;
      }

      // Lookups run in a fixed order; if houseToggle and save are both absent, the message names
      // house_toggle because it is searched first.
      id = R.id.house_toggle;
      CheckBox houseToggle = ViewBindings.findChildViewById(rootView, id);
      if (houseToggle == null) {
        break missingId;
      }

      id = R.id.fha_get_frame;
      GuEditText fhaGetFrame = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetFrame == null) {
        break missingId;
      }

      id = R.id.fha_get_building;
      GuEditText fhaGetBuilding = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetBuilding == null) {
        break missingId;
      }

      id = R.id.fha_get_flat;
      GuEditText fhaGetFlat = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetFlat == null) {
        break missingId;
      }

      id = R.id.flat_toggle;
      CheckBox flatToggle = ViewBindings.findChildViewById(rootView, id);
      if (flatToggle == null) {
        break missingId;
      }

      id = R.id.fha_get_post_code;
      GuEditText fhaGetPostCode = ViewBindings.findChildViewById(rootView, id);
      if (fhaGetPostCode == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type is
      // reported only when every child is present.
      return new HandAddressBinding((LinearLayout) rootView, toolbar, fhaTvDescription, fhaTvLivingIsTheSame, fhaSmLivingIsTheSame, fhaGetRegion, fhaGetDistrict, fhaGetCity, fhaGetIntracityArea, fhaGetStreet, fhaGetAdditionalTerritory, fhaGetAdditionalTerritoryStreet, fhaGetHouse, houseToggle, fhaGetFrame, fhaGetBuilding, fhaGetFlat, flatToggle, fhaGetPostCode, save);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

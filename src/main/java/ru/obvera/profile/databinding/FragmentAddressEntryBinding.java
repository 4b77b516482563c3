/*
 * Binds the address entry form, a LinearLayout root holding a toolbar, eleven text fields, two
 * checkboxes and a submit button. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing root to bind; both paths end in bind, which looks up the fourteen
 * children in declaration order and builds the binding only when all are present. The container
 * field and the private root refer to the same view.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_address_entry. Provides type safe access to views.
 */
public final class FragmentAddressEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both this field and the
   * root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText regionField;

  @NonNull
  public final EditText districtField;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final EditText localityField;

  @NonNull
  public final EditText streetField;

  @NonNull
  public final EditText houseField;

  @NonNull
  public final CheckBox checkboxOne;

  @NonNull
  public final EditText blockField;

  @NonNull
  public final EditText buildingField;

  @NonNull
  public final EditText apartmentField;

  @NonNull
  public final CheckBox checkboxTwo;

  @NonNull
  public final EditText indexField;

  @NonNull
  public final Button submitButton;

  private FragmentAddressEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull Toolbar toolbar, @NonNull EditText regionField, @NonNull EditText districtField, @NonNull EditText cityField, @NonNull EditText localityField, @NonNull EditText streetField, @NonNull EditText houseField, @NonNull CheckBox checkboxOne, @NonNull EditText blockField, @NonNull EditText buildingField, @NonNull EditText apartmentField, @NonNull CheckBox checkboxTwo, @NonNull EditText indexField, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.regionField = regionField;
    this.districtField = districtField;
    this.cityField = cityField;
    this.localityField = localityField;
    this.streetField = streetField;
    this.houseField = houseField;
    this.checkboxOne = checkboxOne;
    this.blockField = blockField;
    this.buildingField = buildingField;
    this.apartmentField = apartmentField;
    this.checkboxTwo = checkboxTwo;
    this.indexField = indexField;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs, instead of the
    // parent; the optional add happens explicitly below, after inflation but before binding.
    View root = inflater.inflate(R.layout.fragment_address_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child ID exists.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first miss; id always holds the ID being
      // checked, which is what the error path after this block reports.
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants, not the root itself, so an ID placed on
      // the root view would count as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.region_field;
      EditText regionField = ViewBindings.findChildViewById(rootView, id);
      if (regionField == null) {
        break missingId;
      }

      id = R.id.district_field;
      EditText districtField = ViewBindings.findChildViewById(rootView, id);
      if (districtField == null) {
        break missingId;
      }

      id = R.id.city_field;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.locality_field;
      EditText localityField = ViewBindings.findChildViewById(rootView, id);
      if (localityField == null) {
        break missingId;
      }

      id = R.id.street_field;
      EditText streetField = ViewBindings.findChildViewById(rootView, id);
      if (streetField == null) {
        break missingId;
      }

      id = R.id.house_field;
      EditText houseField = ViewBindings.findChildViewById(rootView, id);
      if (houseField == null) {
        break missingId;
      }

      // The two checkboxes sit between field groups in lookup order, so which ID a broken layout
      // reports depends on this sequence: if house_field and checkbox_one are both absent,
      // house_field is named.
      id = R.id.checkbox_one;
      CheckBox checkboxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOne == null) {
        break missingId;
      }

      id = R.id.block_field;
      EditText blockField = ViewBindings.findChildViewById(rootView, id);
      if (blockField == null) {
        break missingId;
      }

      id = R.id.building_field;
      EditText buildingField = ViewBindings.findChildViewById(rootView, id);
      if (buildingField == null) {
        break missingId;
      }

      id = R.id.apartment_field;
      EditText apartmentField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentField == null) {
        break missingId;
      }

      id = R.id.checkbox_two;
      CheckBox checkboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTwo == null) {
        break missingId;
      }

      id = R.id.index_field;
      EditText indexField = ViewBindings.findChildViewById(rootView, id);
      if (indexField == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentAddressEntryBinding((LinearLayout) rootView, container, toolbar, regionField, districtField, cityField, localityField, streetField, houseField, checkboxOne, blockField, buildingField, apartmentField, checkboxTwo, indexField, submitButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // string, so a missing submit button yields a message ending in id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

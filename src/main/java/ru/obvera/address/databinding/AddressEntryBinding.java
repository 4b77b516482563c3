/*
 * Holds typed references to the views of the address_entry layout: the field-by-field address
 * inputs, two checkboxes, a confirm button, an error text and a toolbar. inflate creates the view
 * tree and hands it to bind. bind looks up every required view by id and builds the binding only
 * when all of them are found; otherwise it throws with the name of the first missing id. Fields
 * are final and set once in the private constructor, so a binding always reflects the tree it was
 * bound to.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;

/**
 * A view binding for R.layout.address_entry. Provides type safe access to views.
 */
public final class AddressEntryBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind takes it from the root itself, so the root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatEditText region;

  @NonNull
  public final AppCompatEditText district;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText locality;

  @NonNull
  public final AppCompatEditText street;

  @NonNull
  public final AppCompatEditText house;

  @NonNull
  public final CheckBox houseNumberMissing;

  @NonNull
  public final AppCompatEditText block;

  @NonNull
  public final AppCompatEditText building;

  @NonNull
  public final AppCompatEditText apartment;

  @NonNull
  public final CheckBox apartmentMissing;

  @NonNull
  public final AppCompatEditText index;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView faeTvError;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private AddressEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull AppCompatEditText region, @NonNull AppCompatEditText district, @NonNull AppCompatEditText city, @NonNull AppCompatEditText locality, @NonNull AppCompatEditText street, @NonNull AppCompatEditText house, @NonNull CheckBox houseNumberMissing, @NonNull AppCompatEditText block, @NonNull AppCompatEditText building, @NonNull AppCompatEditText apartment, @NonNull CheckBox apartmentMissing, @NonNull AppCompatEditText index, @NonNull Button confirm, @NonNull TextView faeTvError) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
    this.title = title;
    this.region = region;
    this.district = district;
    this.city = city;
    this.locality = locality;
    this.street = street;
    this.house = house;
    this.houseNumberMissing = houseNumberMissing;
    this.block = block;
    this.building = building;
    this.apartment = apartment;
    this.apartmentMissing = apartmentMissing;
    this.index = index;
    this.confirm = confirm;
    this.faeTvError = faeTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets a given parent supply layout params for the
    // root, while the explicit addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.address_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view not found. Views after that one are not checked.
    missingId: {
      // The root is cast here, so a root of any other type throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatEditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.district;
      AppCompatEditText district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.locality;
      AppCompatEditText locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.street;
      AppCompatEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.house;
      AppCompatEditText house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.house_number_missing;
      CheckBox houseNumberMissing = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberMissing == null) {
        break missingId;
      }

      id = R.id.block;
      AppCompatEditText block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.building;
      AppCompatEditText building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.apartment;
      AppCompatEditText apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.apartment_missing;
      CheckBox apartmentMissing = ViewBindings.findChildViewById(rootView, id);
      if (apartmentMissing == null) {
        break missingId;
      }

      id = R.id.index;
      AppCompatEditText index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fae_tv_error;
      TextView faeTvError = ViewBindings.findChildViewById(rootView, id);
      if (faeTvError == null) {
        break missingId;
      }

      // Reached only when all 16 lookups found a view. The root is passed twice, as rootView and
      // as content.
      return new AddressEntryBinding((LinearLayout) rootView, content, toolbar, title, region, district, city, locality, street, house, houseNumberMissing, block, building, apartment, apartmentMissing, index, confirm, faeTvError);
    }
    // getResourceName turns the numeric id into its resource name. For example, if title is
    // absent, id still holds R.id.title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers get either
    // a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

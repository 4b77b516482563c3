/*
 * Holds typed references to the auto_address views, whose root is a CustomConstraintLayout. The
 * views are several texts, a switch, two GuEditText inputs, two checkboxes, a plain line view, a
 * RecyclerView and a button. inflate builds the tree and hands it to bind. bind searches for the
 * views by id one after another and returns a binding only when every one is present; otherwise it
 * throws with the name of the first missing id. Fields are final and set once in the private
 * constructor.
 */
package ru.obvera.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;
import ru.obvera.address.presentation.view.CustomConstraintLayout;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.auto_address. Provides type safe access to views.
 */
public final class AutoAddressBinding implements ViewBinding {
  /**
   * The root returned by getRoot. faaContainer refers to the same view.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  /**
   * Taken from the root by a cast, not by an id lookup, so the layout root must be a
   * CustomConstraintLayout.
   */
  @NonNull
  public final CustomConstraintLayout faaContainer;

  @NonNull
  public final TextView faaTvTitle;

  @NonNull
  public final TextView faaTvDescription;

  @NonNull
  public final TextView faaTvLivingIsTheSame;

  @NonNull
  public final SwitchCompat faaSmLivingIsTheSame;

  @NonNull
  public final GuEditText faaGetAddress;

  @NonNull
  public final CheckBox faaMcbNoHouse;

  @NonNull
  public final CheckBox faaMcbNoFlat;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View faaViewLine;

  @NonNull
  public final TextView faaTvHand;

  @NonNull
  public final TextView faaTvHandTransfer;

  /**
   * Only the RecyclerView itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView faaRvAddresses;

  @NonNull
  public final GuEditText faaGetPostcode;

  @NonNull
  public final TextView faaTvIndexHint;

  @NonNull
  public final Button faaButton;

  /**
   * Private; reached only from bind after all 14 id lookups succeed.
   */
  private AutoAddressBinding(@NonNull CustomConstraintLayout rootView, @NonNull CustomConstraintLayout faaContainer, @NonNull TextView faaTvTitle, @NonNull TextView faaTvDescription, @NonNull TextView faaTvLivingIsTheSame, @NonNull SwitchCompat faaSmLivingIsTheSame, @NonNull GuEditText faaGetAddress, @NonNull CheckBox faaMcbNoHouse, @NonNull CheckBox faaMcbNoFlat, @NonNull View faaViewLine, @NonNull TextView faaTvHand, @NonNull TextView faaTvHandTransfer, @NonNull RecyclerView faaRvAddresses, @NonNull GuEditText faaGetPostcode, @NonNull TextView faaTvIndexHint, @NonNull Button faaButton) {
    this.rootView = rootView;
    this.faaContainer = faaContainer;
    this.faaTvTitle = faaTvTitle;
    this.faaTvDescription = faaTvDescription;
    this.faaTvLivingIsTheSame = faaTvLivingIsTheSame;
    this.faaSmLivingIsTheSame = faaSmLivingIsTheSame;
    this.faaGetAddress = faaGetAddress;
    this.faaMcbNoHouse = faaMcbNoHouse;
    this.faaMcbNoFlat = faaMcbNoFlat;
    this.faaViewLine = faaViewLine;
    this.faaTvHand = faaTvHand;
    this.faaTvHandTransfer = faaTvHandTransfer;
    this.faaRvAddresses = faaRvAddresses;
    this.faaGetPostcode = faaGetPostcode;
    this.faaTvIndexHint = faaTvIndexHint;
    this.faaButton = faaButton;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent applies the root's XML layout_* attributes, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A given parent only provides layout params, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. Lookups
    // stop at the first miss.
    missingId: {
      // When the root has another type, this cast throws ClassCastException rather than the
      // NullPointerException below.
      CustomConstraintLayout faaContainer = (CustomConstraintLayout) rootView;

      id = R.id.faa_tv_title;
      TextView faaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (faaTvTitle == null) {
        break missingId;
      }

      id = R.id.faa_tv_description;
      TextView faaTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (faaTvDescription == null) {
        break missingId;
      }

      id = R.id.faa_tv_living_is_the_same;
      TextView faaTvLivingIsTheSame = ViewBindings.findChildViewById(rootView, id);
      if (faaTvLivingIsTheSame == null) {
        break missingId;
      }

      id = R.id.faa_sm_living_is_the_same;
      SwitchCompat faaSmLivingIsTheSame = ViewBindings.findChildViewById(rootView, id);
      if (faaSmLivingIsTheSame == null) {
        break missingId;
      }

      // The generic lookup is cast to GuEditText on assignment, so a view of another class under
      // this id fails with ClassCastException.
      id = R.id.faa_get_address;
      GuEditText faaGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (faaGetAddress == null) {
        break missingId;
      }

      id = R.id.faa_mcb_no_house;
      CheckBox faaMcbNoHouse = ViewBindings.findChildViewById(rootView, id);
      if (faaMcbNoHouse == null) {
        break missingId;
      }

      id = R.id.faa_mcb_no_flat;
      CheckBox faaMcbNoFlat = ViewBindings.findChildViewById(rootView, id);
      if (faaMcbNoFlat == null) {
        break missingId;
      }

      id = R.id.faa_view_line;
      View faaViewLine = ViewBindings.findChildViewById(rootView, id);
      if (faaViewLine == null) {
        break missingId;
      }

      id = R.id.faa_tv_hand;
      TextView faaTvHand = ViewBindings.findChildViewById(rootView, id);
      if (faaTvHand == null) {
        break missingId;
      }

      id = R.id.faa_tv_hand_transfer;
      TextView faaTvHandTransfer = ViewBindings.findChildViewById(rootView, id);
      if (faaTvHandTransfer == null) {
        break missingId;
      }

      id = R.id.faa_rv_addresses;
      RecyclerView faaRvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (faaRvAddresses == null) {
        break missingId;
      }

      id = R.id.faa_get_postcode;
      GuEditText faaGetPostcode = ViewBindings.findChildViewById(rootView, id);
      if (faaGetPostcode == null) {
        break missingId;
      }

      id = R.id.faa_tv_index_hint;
      TextView faaTvIndexHint = ViewBindings.findChildViewById(rootView, id);
      if (faaTvIndexHint == null) {
        break missingId;
      }

      id = R.id.faa_button;
      Button faaButton = ViewBindings.findChildViewById(rootView, id);
      if (faaButton == null) {
        break missingId;
      }

      // All 14 lookups found views. The root appears twice, as rootView and as faaContainer.
      return new AutoAddressBinding((CustomConstraintLayout) rootView, faaContainer, faaTvTitle, faaTvDescription, faaTvLivingIsTheSame, faaSmLivingIsTheSame, faaGetAddress, faaMcbNoHouse, faaMcbNoFlat, faaViewLine, faaTvHand, faaTvHandTransfer, faaRvAddresses, faaGetPostcode, faaTvIndexHint, faaButton);
    }
    // For example, without faa_rv_addresses in the layout, id still holds R.id.faa_rv_addresses,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

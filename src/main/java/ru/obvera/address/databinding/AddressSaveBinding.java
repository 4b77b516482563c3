/*
 * Holds typed references to the address_save views: a toolbar, an address text, a flat input, a
 * no-flat checkbox and a save button. inflate builds the tree and passes it to bind. bind finds
 * each view by id in turn and, instead of returning a partial binding, throws with the name of the
 * first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.address_save. Provides type safe access to views.
 */
public final class AddressSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView fasTvAddress;

  @NonNull
  public final GuEditText fasGetFlat;

  @NonNull
  public final CheckBox fasCbNoFlat;

  @NonNull
  public final Button fasBtnSave;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private AddressSaveBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView fasTvAddress, @NonNull GuEditText fasGetFlat, @NonNull CheckBox fasCbNoFlat, @NonNull Button fasBtnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fasTvAddress = fasTvAddress;
    this.fasGetFlat = fasGetFlat;
    this.fasCbNoFlat = fasCbNoFlat;
    this.fasBtnSave = fasBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, but the view is not attached here. addView does that,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.address_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so after a break it names the view not found. Views
    // after it are not looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fas_tv_address;
      TextView fasTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (fasTvAddress == null) {
        break missingId;
      }

      id = R.id.fas_get_flat;
      GuEditText fasGetFlat = ViewBindings.findChildViewById(rootView, id);
      if (fasGetFlat == null) {
        break missingId;
      }

      id = R.id.fas_cb_no_flat;
      CheckBox fasCbNoFlat = ViewBindings.findChildViewById(rootView, id);
      if (fasCbNoFlat == null) {
        break missingId;
      }

      id = R.id.fas_btn_save;
      Button fasBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fasBtnSave == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the root to be a LinearLayout.
      return new AddressSaveBinding((LinearLayout) rootView, toolbar, fasTvAddress, fasGetFlat, fasCbNoFlat, fasBtnSave);
    }
    // For example, a layout lacking fas_cb_no_flat ends up with the message "Missing required view
    // with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

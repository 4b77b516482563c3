/*
 * Gives typed access to a military ID editing form: a toolbar, three GuEditText fields for series
 * and number, issuing body and issue date, a FrameLayout for the date, and an included action
 * block. Both inflate overloads inflate detached and hand the root to bind. bind checks the six
 * children in order and throws on the first missing one, naming its resource. The action block is
 * wrapped in its own binding during that same pass.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.military_id_editing. Provides type safe access to views.
 */
public final class MilitaryIdEditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fmeToolbar;

  @NonNull
  public final GuEditText fmeGuetSeriesNumber;

  @NonNull
  public final GuEditText fmeGuetIssuedBy;

  @NonNull
  public final GuEditText fmeGuetIssuedDate;

  @NonNull
  public final FrameLayout fmeFlDate;

  /**
   * A nested binding for the included action block, built with ViewDocumentActionBinding.bind, so
   * its own views are resolved when this binding is created.
   */
  @NonNull
  public final ViewDocumentActionBinding fmeIncCda;

  private MilitaryIdEditingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fmeToolbar, @NonNull GuEditText fmeGuetSeriesNumber, @NonNull GuEditText fmeGuetIssuedBy, @NonNull GuEditText fmeGuetIssuedDate, @NonNull FrameLayout fmeFlDate, @NonNull ViewDocumentActionBinding fmeIncCda) {
    this.rootView = rootView;
    this.fmeToolbar = fmeToolbar;
    this.fmeGuetSeriesNumber = fmeGuetSeriesNumber;
    this.fmeGuetIssuedBy = fmeGuetIssuedBy;
    this.fmeGuetIssuedDate = fmeGuetIssuedDate;
    this.fmeFlDate = fmeFlDate;
    this.fmeIncCda = fmeIncCda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilitaryIdEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilitaryIdEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching happens below. attachToParent true
    // with a null parent therefore throws.
    View root = inflater.inflate(R.layout.military_id_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilitaryIdEditingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the view being searched. For example, a
    // layout lacking fme_fl_date reaches the throw with that id after the four earlier views were
    // found.
    missingId: {
      id = R.id.fme_toolbar;
      Toolbar fmeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fmeToolbar == null) {
        break missingId;
      }

      id = R.id.fme_guet_series_number;
      GuEditText fmeGuetSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (fmeGuetSeriesNumber == null) {
        break missingId;
      }

      id = R.id.fme_guet_issued_by;
      GuEditText fmeGuetIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (fmeGuetIssuedBy == null) {
        break missingId;
      }

      id = R.id.fme_guet_issued_date;
      GuEditText fmeGuetIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (fmeGuetIssuedDate == null) {
        break missingId;
      }

      id = R.id.fme_fl_date;
      FrameLayout fmeFlDate = ViewBindings.findChildViewById(rootView, id);
      if (fmeFlDate == null) {
        break missingId;
      }

      id = R.id.fme_inc_cda;
      // Checked as a plain View first, so a missing include reports fme_inc_cda through the shared
      // throw before any nested binding is built.
      View fmeIncCdaView = ViewBindings.findChildViewById(rootView, id);
      if (fmeIncCdaView == null) {
        break missingId;
      }
      ViewDocumentActionBinding fmeIncCda = ViewDocumentActionBinding.bind(fmeIncCdaView);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new MilitaryIdEditingBinding((LinearLayout) rootView, fmeToolbar, fmeGuetSeriesNumber, fmeGuetIssuedBy, fmeGuetIssuedDate, fmeFlDate, fmeIncCda);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a military ID screen: a toolbar, an edit icon, a nested shimmer
 * placeholder binding, a card with title, series-and-number and expiry texts, and an action
 * button. Inflation always goes through bind, which looks up the eight children in a fixed order.
 * It stops at the first one missing and throws with that id's resource name. The shimmer section
 * is itself bound with ViewMilitaryIdShimmerBinding.bind, so its own required views are checked at
 * the same time.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.military_id. Provides type safe access to views.
 */
public final class MilitaryIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar idBackTopBar;

  @NonNull
  public final ImageView fmiIvEdit;

  /**
   * Holds a nested binding for the included shimmer section rather than a plain view, so the views
   * inside it are reached through that object's fields.
   */
  @NonNull
  public final ViewMilitaryIdShimmerBinding fmiLShimmers;

  @NonNull
  public final MaterialCardView fmiCvMilidRoot;

  @NonNull
  public final TextView milidTitle;

  @NonNull
  public final TextView milidSeriesNumber;

  @NonNull
  public final TextView milidExpiration;

  @NonNull
  public final Button idAction;

  private MilitaryIdBinding(@NonNull LinearLayout rootView, @NonNull Toolbar idBackTopBar, @NonNull ImageView fmiIvEdit, @NonNull ViewMilitaryIdShimmerBinding fmiLShimmers, @NonNull MaterialCardView fmiCvMilidRoot, @NonNull TextView milidTitle, @NonNull TextView milidSeriesNumber, @NonNull TextView milidExpiration, @NonNull Button idAction) {
    this.rootView = rootView;
    this.idBackTopBar = idBackTopBar;
    this.fmiIvEdit = fmiIvEdit;
    this.fmiLShimmers = fmiLShimmers;
    this.fmiCvMilidRoot = fmiCvMilidRoot;
    this.milidTitle = milidTitle;
    this.milidSeriesNumber = milidSeriesNumber;
    this.milidExpiration = milidExpiration;
    this.idAction = idAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilitaryIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilitaryIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the LinearLayout root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.military_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilitaryIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id points at the missing view. For
    // example, if everything up to milid_title is found but milid_series_number is absent, the
    // exception names milid_series_number and no later view is searched.
    missingId: {
      id = R.id.id_back_top_bar;
      Toolbar idBackTopBar = ViewBindings.findChildViewById(rootView, id);
      if (idBackTopBar == null) {
        break missingId;
      }

      id = R.id.fmi_iv_edit;
      ImageView fmiIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (fmiIvEdit == null) {
        break missingId;
      }

      id = R.id.fmi_l_shimmers;
      // The included section is first found as a plain View and checked for null, and only then
      // wrapped. A missing include therefore reports its own id here through the shared throw.
      View fmiLShimmersView = ViewBindings.findChildViewById(rootView, id);
      if (fmiLShimmersView == null) {
        break missingId;
      }
      ViewMilitaryIdShimmerBinding fmiLShimmers = ViewMilitaryIdShimmerBinding.bind(fmiLShimmersView);

      id = R.id.fmi_cv_milid_root;
      MaterialCardView fmiCvMilidRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmiCvMilidRoot == null) {
        break missingId;
      }

      id = R.id.milid_title;
      TextView milidTitle = ViewBindings.findChildViewById(rootView, id);
      if (milidTitle == null) {
        break missingId;
      }

      id = R.id.milid_series_number;
      TextView milidSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (milidSeriesNumber == null) {
        break missingId;
      }

      id = R.id.milid_expiration;
      TextView milidExpiration = ViewBindings.findChildViewById(rootView, id);
      if (milidExpiration == null) {
        break missingId;
      }

      id = R.id.id_action;
      Button idAction = ViewBindings.findChildViewById(rootView, id);
      if (idAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MilitaryIdBinding((LinearLayout) rootView, idBackTopBar, fmiIvEdit, fmiLShimmers, fmiCvMilidRoot, milidTitle, milidSeriesNumber, milidExpiration, idAction);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

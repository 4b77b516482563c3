/*
 * Binds the rf_passport_editing layout, a LinearLayout root with a toolbar, an included banner,
 * four edit fields, a date container and a send button. inflate creates the tree detached,
 * attaches it to the parent only on request, and then calls bind. bind resolves each child in a
 * fixed order and throws on the first one that is absent. The included banner view is wrapped in a
 * ViewDocumentBannerBinding, whose own bind requires that view to be a TextView.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * A view binding for R.layout.rf_passport_editing. Provides type safe access to views.
 */
public final class RfPassportEditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar frpeToolbar;

  /**
   * Nested binding whose root is the view found under frpe_inc_banner.
   */
  @NonNull
  public final ViewDocumentBannerBinding frpeIncBanner;

  @NonNull
  public final GuEditText frpeGuetSeriesNumber;

  @NonNull
  public final GuEditText frpeGuetIssuedBy;

  @NonNull
  public final GuEditText frpeGuetIssueId;

  @NonNull
  public final GuEditText frpeGuetIssuedDate;

  @NonNull
  public final FrameLayout frpeFlDate;

  @NonNull
  public final Button frpeBtnSend;

  /**
   * Private, so instances come only from bind after all eight views have been found.
   */
  private RfPassportEditingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar frpeToolbar, @NonNull ViewDocumentBannerBinding frpeIncBanner, @NonNull GuEditText frpeGuetSeriesNumber, @NonNull GuEditText frpeGuetIssuedBy, @NonNull GuEditText frpeGuetIssueId, @NonNull GuEditText frpeGuetIssuedDate, @NonNull FrameLayout frpeFlDate, @NonNull Button frpeBtnSend) {
    this.rootView = rootView;
    this.frpeToolbar = frpeToolbar;
    this.frpeIncBanner = frpeIncBanner;
    this.frpeGuetSeriesNumber = frpeGuetSeriesNumber;
    this.frpeGuetIssuedBy = frpeGuetIssuedBy;
    this.frpeGuetIssueId = frpeGuetIssueId;
    this.frpeGuetIssuedDate = frpeGuetIssuedDate;
    this.frpeFlDate = frpeFlDate;
    this.frpeBtnSend = frpeBtnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfPassportEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfPassportEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_passport_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfPassportEditingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks to the throw after this block, with id still set to that
    // view's id. Falling through to the return means every view was found.
    missingId: {
      id = R.id.frpe_toolbar;
      Toolbar frpeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frpeToolbar == null) {
        break missingId;
      }

      id = R.id.frpe_inc_banner;
      // Looked up as a plain View, because only the nested binding below needs its concrete type.
      View frpeIncBannerView = ViewBindings.findChildViewById(rootView, id);
      if (frpeIncBannerView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing, this nested binding has
      // already been created and is then dropped by the throw.
      ViewDocumentBannerBinding frpeIncBanner = ViewDocumentBannerBinding.bind(frpeIncBannerView);

      id = R.id.frpe_guet_series_number;
      GuEditText frpeGuetSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (frpeGuetSeriesNumber == null) {
        break missingId;
      }

      id = R.id.frpe_guet_issued_by;
      GuEditText frpeGuetIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (frpeGuetIssuedBy == null) {
        break missingId;
      }

      id = R.id.frpe_guet_issue_id;
      GuEditText frpeGuetIssueId = ViewBindings.findChildViewById(rootView, id);
      if (frpeGuetIssueId == null) {
        break missingId;
      }

      id = R.id.frpe_guet_issued_date;
      GuEditText frpeGuetIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (frpeGuetIssuedDate == null) {
        break missingId;
      }

      id = R.id.frpe_fl_date;
      FrameLayout frpeFlDate = ViewBindings.findChildViewById(rootView, id);
      if (frpeFlDate == null) {
        break missingId;
      }

      id = R.id.frpe_btn_send;
      Button frpeBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (frpeBtnSend == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new RfPassportEditingBinding((LinearLayout) rootView, frpeToolbar, frpeIncBanner, frpeGuetSeriesNumber, frpeGuetIssuedBy, frpeGuetIssueId, frpeGuetIssuedDate, frpeFlDate, frpeBtnSend);
    }
    // Converts the failing id to its resource name, so the exception message names the view
    // instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the foreign_passport layout: a toolbar, GuEditText fields, two
 * FrameLayouts, and two included layouts wrapped in their own bindings. Unlike the bindings here
 * that call findViewById in the constructor, bind first finds every required view and throws with
 * the missing id's name; only when all are present does it call the constructor, which just stores
 * the references. Both inflate overloads build the tree and go through this bind.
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
 * A view binding for R.layout.foreign_passport. Provides type safe access to views.
 */
public final class ForeignPassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar ffpToolbar;

  /**
   * Holds a ViewDocumentBannerBinding built on the included view rather than the view itself, so
   * the banner's own views are reached through this field.
   */
  @NonNull
  public final ViewDocumentBannerBinding ffpIncBanner;

  @NonNull
  public final GuEditText ffpGuetSurname;

  @NonNull
  public final GuEditText ffpGuetName;

  @NonNull
  public final GuEditText ffpGuetSeriesNumber;

  @NonNull
  public final GuEditText ffpGuetIssuedBy;

  @NonNull
  public final GuEditText ffpGuetIssuedDate;

  @NonNull
  public final FrameLayout ffpFlDate;

  @NonNull
  public final GuEditText ffpGuetExpireDate;

  @NonNull
  public final FrameLayout ffpFlExpireDate;

  @NonNull
  public final ViewDocumentSendButtonBinding ffpIncButton;

  /**
   * Takes the views already found and checked by bind and does no lookups itself; being private,
   * it can only be reached through bind.
   */
  private ForeignPassportBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ffpToolbar, @NonNull ViewDocumentBannerBinding ffpIncBanner, @NonNull GuEditText ffpGuetSurname, @NonNull GuEditText ffpGuetName, @NonNull GuEditText ffpGuetSeriesNumber, @NonNull GuEditText ffpGuetIssuedBy, @NonNull GuEditText ffpGuetIssuedDate, @NonNull FrameLayout ffpFlDate, @NonNull GuEditText ffpGuetExpireDate, @NonNull FrameLayout ffpFlExpireDate, @NonNull ViewDocumentSendButtonBinding ffpIncButton) {
    this.rootView = rootView;
    this.ffpToolbar = ffpToolbar;
    this.ffpIncBanner = ffpIncBanner;
    this.ffpGuetSurname = ffpGuetSurname;
    this.ffpGuetName = ffpGuetName;
    this.ffpGuetSeriesNumber = ffpGuetSeriesNumber;
    this.ffpGuetIssuedBy = ffpGuetIssuedBy;
    this.ffpGuetIssuedDate = ffpGuetIssuedDate;
    this.ffpFlDate = ffpFlDate;
    this.ffpGuetExpireDate = ffpGuetExpireDate;
    this.ffpFlExpireDate = ffpFlExpireDate;
    this.ffpIncButton = ffpIncButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens through addView
    // so that the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.foreign_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignPassportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error below,
    // with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup, which is what lets the error name the exact missing view.
      id = R.id.ffp_toolbar;
      Toolbar ffpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffpToolbar == null) {
        break missingId;
      }

      id = R.id.ffp_inc_banner;
      // An included layout is first found as a plain View and then wrapped by its binding's bind.
      View ffpIncBannerView = ViewBindings.findChildViewById(rootView, id);
      if (ffpIncBannerView == null) {
        break missingId;
      }
      ViewDocumentBannerBinding ffpIncBanner = ViewDocumentBannerBinding.bind(ffpIncBannerView);

      id = R.id.ffp_guet_surname;
      GuEditText ffpGuetSurname = ViewBindings.findChildViewById(rootView, id);
      if (ffpGuetSurname == null) {
        break missingId;
      }

      id = R.id.ffp_guet_name;
      GuEditText ffpGuetName = ViewBindings.findChildViewById(rootView, id);
      if (ffpGuetName == null) {
        break missingId;
      }

      id = R.id.ffp_guet_series_number;
      GuEditText ffpGuetSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffpGuetSeriesNumber == null) {
        break missingId;
      }

      id = R.id.ffp_guet_issued_by;
      GuEditText ffpGuetIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (ffpGuetIssuedBy == null) {
        break missingId;
      }

      id = R.id.ffp_guet_issued_date;
      GuEditText ffpGuetIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (ffpGuetIssuedDate == null) {
        break missingId;
      }

      id = R.id.ffp_fl_date;
      FrameLayout ffpFlDate = ViewBindings.findChildViewById(rootView, id);
      if (ffpFlDate == null) {
        break missingId;
      }

      id = R.id.ffp_guet_expire_date;
      GuEditText ffpGuetExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (ffpGuetExpireDate == null) {
        break missingId;
      }

      id = R.id.ffp_fl_expire_date;
      FrameLayout ffpFlExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (ffpFlExpireDate == null) {
        break missingId;
      }

      id = R.id.ffp_inc_button;
      View ffpIncButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ffpIncButtonView == null) {
        break missingId;
      }
      ViewDocumentSendButtonBinding ffpIncButton = ViewDocumentSendButtonBinding.bind(ffpIncButtonView);

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ForeignPassportBinding((LinearLayout) rootView, ffpToolbar, ffpIncBanner, ffpGuetSurname, ffpGuetName, ffpGuetSeriesNumber, ffpGuetIssuedBy, ffpGuetIssuedDate, ffpFlDate, ffpGuetExpireDate, ffpFlExpireDate, ffpIncButton);
    }
    // For example, if the layout lacks ffp_guet_name, the walk stops at that check with id set to
    // R.id.ffp_guet_name, and the message ends with id/ffp_guet_name in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding at once, so no partly filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

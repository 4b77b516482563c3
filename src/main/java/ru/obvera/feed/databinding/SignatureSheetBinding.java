/*
 * Binds a sheet whose FrameLayout root holds a title, a status icon with its texts, three buttons,
 * some layout views and seven rows of the ItemSignatureRowBinding type. bind looks up each view in
 * a fixed order and stops at the first missing one, throwing with that view's resource name. Each
 * row is then bound on its own, so its hint and value are checked too. The root is cast and the
 * private constructor called only when every lookup passes, and the constructor just stores the
 * references.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.signature_sheet. Provides type safe access to views.
 */
public final class SignatureSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvMainStatusTitle;

  @NonNull
  public final TextView dsvTvMainStatusDescription;

  @NonNull
  public final View dsvMcvMainContentBackground;

  @NonNull
  public final View dsvViewBorderBetweenTitleAndMainContent;

  @NonNull
  public final LinearLayout dsvLlMainContent;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button dsvBtnRestart;

  @NonNull
  public final Button dsvBtnCheckSignature;

  /**
   * Each row field wraps the view found under its own id, so all seven rows share the hint and
   * value ids yet expose distinct views.
   */
  @NonNull
  public final ItemSignatureRowBinding dsvLlDateOfCheck;

  @NonNull
  public final ItemSignatureRowBinding dsvLlStatus;

  @NonNull
  public final ItemSignatureRowBinding dsvLlCertificateStatus;

  @NonNull
  public final ItemSignatureRowBinding dsvLlCertificateOwner;

  @NonNull
  public final ItemSignatureRowBinding dsvLlCertificatePublisher;

  @NonNull
  public final ItemSignatureRowBinding dsvLlSerialNumber;

  @NonNull
  public final ItemSignatureRowBinding dsvLlValidTo;

  /**
   * Reached only from bind with arguments already checked, so it only assigns.
   */
  private SignatureSheetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvTitle, @NonNull ImageView ivStatusIcon, @NonNull TextView tvMainStatusTitle, @NonNull TextView dsvTvMainStatusDescription, @NonNull View dsvMcvMainContentBackground, @NonNull View dsvViewBorderBetweenTitleAndMainContent, @NonNull LinearLayout dsvLlMainContent, @NonNull Button btnDownload, @NonNull Button dsvBtnRestart, @NonNull Button dsvBtnCheckSignature, @NonNull ItemSignatureRowBinding dsvLlDateOfCheck, @NonNull ItemSignatureRowBinding dsvLlStatus, @NonNull ItemSignatureRowBinding dsvLlCertificateStatus, @NonNull ItemSignatureRowBinding dsvLlCertificateOwner, @NonNull ItemSignatureRowBinding dsvLlCertificatePublisher, @NonNull ItemSignatureRowBinding dsvLlSerialNumber, @NonNull ItemSignatureRowBinding dsvLlValidTo) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvTitle = tvTitle;
    this.ivStatusIcon = ivStatusIcon;
    this.tvMainStatusTitle = tvMainStatusTitle;
    this.dsvTvMainStatusDescription = dsvTvMainStatusDescription;
    this.dsvMcvMainContentBackground = dsvMcvMainContentBackground;
    this.dsvViewBorderBetweenTitleAndMainContent = dsvViewBorderBetweenTitleAndMainContent;
    this.dsvLlMainContent = dsvLlMainContent;
    this.btnDownload = btnDownload;
    this.dsvBtnRestart = dsvBtnRestart;
    this.dsvBtnCheckSignature = dsvBtnCheckSignature;
    this.dsvLlDateOfCheck = dsvLlDateOfCheck;
    this.dsvLlStatus = dsvLlStatus;
    this.dsvLlCertificateStatus = dsvLlCertificateStatus;
    this.dsvLlCertificateOwner = dsvLlCertificateOwner;
    this.dsvLlCertificatePublisher = dsvLlCertificatePublisher;
    this.dsvLlSerialNumber = dsvLlSerialNumber;
    this.dsvLlValidTo = dsvLlValidTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from a parent at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the sheet root itself, which bind needs to
    // cast; attachToParent then decides whether it is added, and a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.signature_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit; id is updated before each search so
    // the error after the block names the view that was missing.
    missingId: {
      id = R.id.constraint_layout;
      // findChildViewById returns the typed view or null and searches the descendants of rootView,
      // not rootView itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_main_status_title;
      TextView tvMainStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStatusTitle == null) {
        break missingId;
      }

      id = R.id.dsv_tv_main_status_description;
      TextView dsvTvMainStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (dsvTvMainStatusDescription == null) {
        break missingId;
      }

      id = R.id.dsv_mcv_main_content_background;
      // Declared as a plain View, so this lookup and the next can fail only on absence, never on
      // view type.
      View dsvMcvMainContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (dsvMcvMainContentBackground == null) {
        break missingId;
      }

      id = R.id.dsv_view_border_between_title_and_main_content;
      View dsvViewBorderBetweenTitleAndMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dsvViewBorderBetweenTitleAndMainContent == null) {
        break missingId;
      }

      id = R.id.dsv_ll_main_content;
      LinearLayout dsvLlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlMainContent == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.dsv_btn_restart;
      Button dsvBtnRestart = ViewBindings.findChildViewById(rootView, id);
      if (dsvBtnRestart == null) {
        break missingId;
      }

      id = R.id.dsv_btn_check_signature;
      Button dsvBtnCheckSignature = ViewBindings.findChildViewById(rootView, id);
      if (dsvBtnCheckSignature == null) {
        break missingId;
      }

      // From here each row is found as a plain View and only then bound, so two checks apply. A
      // missing row view breaks out with this row's id. A row lacking hint or value throws from
      // ItemSignatureRowBinding.bind with the inner id.
      id = R.id.dsv_ll_date_of_check;
      View dsvLlDateOfCheckView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlDateOfCheckView == null) {
        break missingId;
      }
      // Example: if the date-of-check row exists but has no value child, the exception names
      // R.id.value rather than R.id.dsv_ll_date_of_check, and the remaining rows are never looked
      // up.
      ItemSignatureRowBinding dsvLlDateOfCheck = ItemSignatureRowBinding.bind(dsvLlDateOfCheckView);

      id = R.id.dsv_ll_status;
      View dsvLlStatusView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlStatusView == null) {
        break missingId;
      }
      ItemSignatureRowBinding dsvLlStatus = ItemSignatureRowBinding.bind(dsvLlStatusView);

      id = R.id.dsv_ll_certificate_status;
      View dsvLlCertificateStatusView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlCertificateStatusView == null) {
        break missingId;
      }
      ItemSignatureRowBinding dsvLlCertificateStatus = ItemSignatureRowBinding.bind(dsvLlCertificateStatusView);

      id = R.id.dsv_ll_certificate_owner;
      View dsvLlCertificateOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlCertificateOwnerView == null) {
        break missingId;
      }
      ItemSignatureRowBinding dsvLlCertificateOwner = ItemSignatureRowBinding.bind(dsvLlCertificateOwnerView);

      id = R.id.dsv_ll_certificate_publisher;
      View dsvLlCertificatePublisherView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlCertificatePublisherView == null) {
        break missingId;
      }
      ItemSignatureRowBinding dsvLlCertificatePublisher = ItemSignatureRowBinding.bind(dsvLlCertificatePublisherView);

      id = R.id.dsv_ll_serial_number;
      View dsvLlSerialNumberView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlSerialNumberView == null) {
        break missingId;
      }
      ItemSignatureRowBinding dsvLlSerialNumber = ItemSignatureRowBinding.bind(dsvLlSerialNumberView);

      // Last lookup; reaching the return below means all eighteen children were found.
      id = R.id.dsv_ll_valid_to;
      View dsvLlValidToView = ViewBindings.findChildViewById(rootView, id);
      if (dsvLlValidToView == null) {
        break missingId;
      }
      ItemSignatureRowBinding dsvLlValidTo = ItemSignatureRowBinding.bind(dsvLlValidToView);

      // The root cast to FrameLayout happens only here, after all child checks, so a missing child
      // is reported before a wrong root type would throw ClassCastException.
      return new SignatureSheetBinding((FrameLayout) rootView, constraintLayout, tvTitle, ivStatusIcon, tvMainStatusTitle, dsvTvMainStatusDescription, dsvMcvMainContentBackground, dsvViewBorderBetweenTitleAndMainContent, dsvLlMainContent, btnDownload, dsvBtnRestart, dsvBtnCheckSignature, dsvLlDateOfCheck, dsvLlStatus, dsvLlCertificateStatus, dsvLlCertificateOwner, dsvLlCertificatePublisher, dsvLlSerialNumber, dsvLlValidTo);
    }
    // getResourceName converts the numeric id to its full resource name; if btnDownload is
    // missing, for example, id still holds R.id.btn_download and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

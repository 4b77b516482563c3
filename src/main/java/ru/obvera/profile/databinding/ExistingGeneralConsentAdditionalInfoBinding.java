/*
 * Binds a FrameLayout layout with twelve required children: a LinearLayout, a NestedScrollView,
 * nine TextViews and a RecyclerView. Both inflate overloads end in bind, which resolves the
 * children one by one against the root. Only if all twelve are present does it hand them to the
 * private constructor in the same order. The first absent id stops binding with a
 * NullPointerException carrying its resource name, so a returned binding never holds a partial set
 * of views. Fields are final and public; callers read the views directly, and the binding does not
 * follow later changes to the tree.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.existing_general_consent_additional_info. Provides type safe access to views.
 */
public final class ExistingGeneralConsentAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved first, so a layout lacking it fails before any other lookup.
   */
  @NonNull
  public final LinearLayout egcaibsdLlHeaderContainer;

  /**
   * Every later lookup still starts from rootView, so views inside this scroll container are found
   * without going through it.
   */
  @NonNull
  public final NestedScrollView egcaibsdNsvContainer;

  @NonNull
  public final TextView egcaibsdTvActionNames;

  @NonNull
  public final TextView egcaibsdTvOrganization;

  /**
   * Label fields are bound as required views just like the value fields. Removing a label from the
   * layout breaks bind as surely as removing a value.
   */
  @NonNull
  public final TextView egcaibsdTvRequestDateLabel;

  @NonNull
  public final TextView egcaibsdTvValidityPeriod;

  @NonNull
  public final TextView egcaibsdTvRevokedDateLabel;

  @NonNull
  public final TextView egcaibsdTvRevokedPeriod;

  @NonNull
  public final TextView egcaibsdTvRequestArchiveDateLabel;

  @NonNull
  public final TextView egcaibsdTvRequestArchiveDate;

  /**
   * Separate from egcaibsdRvUpdatesHistory; both must exist for the binding to be built.
   */
  @NonNull
  public final TextView egcaibsdTvUpdatesHistory;

  /**
   * Looked up last. Its adapter and layout manager are not set in this class, so configuring them
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView egcaibsdRvUpdatesHistory;

  /**
   * Parameters come in the exact order bind resolves them. Swapping two TextView arguments would
   * still compile but bind the wrong views, since nine of them share one type.
   */
  private ExistingGeneralConsentAdditionalInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout egcaibsdLlHeaderContainer, @NonNull NestedScrollView egcaibsdNsvContainer, @NonNull TextView egcaibsdTvActionNames, @NonNull TextView egcaibsdTvOrganization, @NonNull TextView egcaibsdTvRequestDateLabel, @NonNull TextView egcaibsdTvValidityPeriod, @NonNull TextView egcaibsdTvRevokedDateLabel, @NonNull TextView egcaibsdTvRevokedPeriod, @NonNull TextView egcaibsdTvRequestArchiveDateLabel, @NonNull TextView egcaibsdTvRequestArchiveDate, @NonNull TextView egcaibsdTvUpdatesHistory, @NonNull RecyclerView egcaibsdRvUpdatesHistory) {
    this.rootView = rootView;
    this.egcaibsdLlHeaderContainer = egcaibsdLlHeaderContainer;
    this.egcaibsdNsvContainer = egcaibsdNsvContainer;
    this.egcaibsdTvActionNames = egcaibsdTvActionNames;
    this.egcaibsdTvOrganization = egcaibsdTvOrganization;
    this.egcaibsdTvRequestDateLabel = egcaibsdTvRequestDateLabel;
    this.egcaibsdTvValidityPeriod = egcaibsdTvValidityPeriod;
    this.egcaibsdTvRevokedDateLabel = egcaibsdTvRevokedDateLabel;
    this.egcaibsdTvRevokedPeriod = egcaibsdTvRevokedPeriod;
    this.egcaibsdTvRequestArchiveDateLabel = egcaibsdTvRequestArchiveDateLabel;
    this.egcaibsdTvRequestArchiveDate = egcaibsdTvRequestArchiveDate;
    this.egcaibsdTvUpdatesHistory = egcaibsdTvUpdatesHistory;
    this.egcaibsdRvUpdatesHistory = egcaibsdRvUpdatesHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingGeneralConsentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistingGeneralConsentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from parent, and addView runs only on request.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.existing_general_consent_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistingGeneralConsentAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The label block, together with the id set before each lookup, is how the shared error path
    // knows which view failed. With a dozen lookups, this order decides which view is reported
    // when several are missing.
    missingId: {
      id = R.id.egcaibsd_ll_header_container;
      LinearLayout egcaibsdLlHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdLlHeaderContainer == null) {
        break missingId;
      }

      id = R.id.egcaibsd_nsv_container;
      NestedScrollView egcaibsdNsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdNsvContainer == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_action_names;
      TextView egcaibsdTvActionNames = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvActionNames == null) {
        break missingId;
      }

      // Example: a layout missing only egcaibsd_tv_organization passes the first three checks and
      // breaks here with id holding R.id.egcaibsd_tv_organization. The message then reads "Missing
      // required view with ID: <package>:id/egcaibsd_tv_organization".
      id = R.id.egcaibsd_tv_organization;
      TextView egcaibsdTvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvOrganization == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_request_date_label;
      TextView egcaibsdTvRequestDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvRequestDateLabel == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_validity_period;
      TextView egcaibsdTvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_revoked_date_label;
      TextView egcaibsdTvRevokedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvRevokedDateLabel == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_revoked_period;
      TextView egcaibsdTvRevokedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvRevokedPeriod == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_request_archive_date_label;
      TextView egcaibsdTvRequestArchiveDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvRequestArchiveDateLabel == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_request_archive_date;
      TextView egcaibsdTvRequestArchiveDate = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvRequestArchiveDate == null) {
        break missingId;
      }

      id = R.id.egcaibsd_tv_updates_history;
      TextView egcaibsdTvUpdatesHistory = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdTvUpdatesHistory == null) {
        break missingId;
      }

      // The last check; once it passes, all twelve views are known to be present.
      id = R.id.egcaibsd_rv_updates_history;
      RecyclerView egcaibsdRvUpdatesHistory = ViewBindings.findChildViewById(rootView, id);
      if (egcaibsdRvUpdatesHistory == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ExistingGeneralConsentAdditionalInfoBinding((FrameLayout) rootView, egcaibsdLlHeaderContainer, egcaibsdNsvContainer, egcaibsdTvActionNames, egcaibsdTvOrganization, egcaibsdTvRequestDateLabel, egcaibsdTvValidityPeriod, egcaibsdTvRevokedDateLabel, egcaibsdTvRevokedPeriod, egcaibsdTvRequestArchiveDateLabel, egcaibsdTvRequestArchiveDate, egcaibsdTvUpdatesHistory, egcaibsdRvUpdatesHistory);
    }
    // getResourceName resolves the integer id into its name; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout layout with eight required TextViews, found by ids such as action_names,
 * created_on and organization plus three ecaibsd_ ones. inflate builds the view tree and passes it
 * to bind. bind resolves the eight views in field order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The
 * returned object gives final references to each view.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.external_consent_info. Provides type safe access to views.
 */
public final class ExternalConsentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionNames;

  /**
   * Field names mirror the ids they are bound from: the three ecaibsd_ ids keep that prefix, while
   * the other five ids carry none.
   */
  @NonNull
  public final TextView ecaibsdTvValidityPeriodLabel;

  @NonNull
  public final TextView validityPeriod;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView responsibleObject;

  @NonNull
  public final TextView ecaibsdTvRevokeDateLabel;

  @NonNull
  public final TextView ecaibsdTvRevokeDate;

  /**
   * All eight views are TextViews, so the compiler cannot catch arguments passed in the wrong
   * order. bind passes them in the same sequence as this list.
   */
  private ExternalConsentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView actionNames, @NonNull TextView ecaibsdTvValidityPeriodLabel, @NonNull TextView validityPeriod, @NonNull TextView createdOn, @NonNull TextView organization, @NonNull TextView responsibleObject, @NonNull TextView ecaibsdTvRevokeDateLabel, @NonNull TextView ecaibsdTvRevokeDate) {
    this.rootView = rootView;
    this.actionNames = actionNames;
    this.ecaibsdTvValidityPeriodLabel = ecaibsdTvValidityPeriodLabel;
    this.validityPeriod = validityPeriod;
    this.createdOn = createdOn;
    this.organization = organization;
    this.responsibleObject = responsibleObject;
    this.ecaibsdTvRevokeDateLabel = ecaibsdTvRevokeDateLabel;
    this.ecaibsdTvRevokeDate = ecaibsdTvRevokeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalConsentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalConsentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true; that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.external_consent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalConsentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from action_names to ecaibsd_tv_revoke_date. Example: if only
    // responsible_object is absent, five lookups succeed and the sixth breaks out with id set to
    // R.id.responsible_object, so the message ends with "id/responsible_object".
    missingId: {
      id = R.id.action_names;
      TextView actionNames = ViewBindings.findChildViewById(rootView, id);
      if (actionNames == null) {
        break missingId;
      }

      id = R.id.ecaibsd_tv_validity_period_label;
      TextView ecaibsdTvValidityPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecaibsdTvValidityPeriodLabel == null) {
        break missingId;
      }

      id = R.id.validity_period;
      TextView validityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriod == null) {
        break missingId;
      }

      id = R.id.created_on;
      TextView createdOn = ViewBindings.findChildViewById(rootView, id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.responsible_object;
      TextView responsibleObject = ViewBindings.findChildViewById(rootView, id);
      if (responsibleObject == null) {
        break missingId;
      }

      id = R.id.ecaibsd_tv_revoke_date_label;
      TextView ecaibsdTvRevokeDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecaibsdTvRevokeDateLabel == null) {
        break missingId;
      }

      id = R.id.ecaibsd_tv_revoke_date;
      // The last lookup; reaching the constructor means every id was found beneath the root.
      TextView ecaibsdTvRevokeDate = ViewBindings.findChildViewById(rootView, id);
      if (ecaibsdTvRevokeDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ExternalConsentInfoBinding((LinearLayout) rootView, actionNames, ecaibsdTvValidityPeriodLabel, validityPeriod, createdOn, organization, responsibleObject, ecaibsdTvRevokeDateLabel, ecaibsdTvRevokeDate);
    }
    // The message joins the fixed prefix with the resource name, for example "Missing required
    // view with ID: <package>:id/created_on".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

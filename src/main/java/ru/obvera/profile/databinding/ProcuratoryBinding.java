/*
 * Binds the procuratory layout, whose root is a LinearLayout, to typed fields. These cover a
 * toolbar, shimmer and error blocks, a scroll container, subject and object parameter rows with
 * dividers, period and revoked-date texts, an error card and two detail-action rows. inflate
 * builds the tree and hands it to bind. bind looks up each required view in a fixed order and
 * builds nested bindings for included layouts; the first ID not found aborts with an exception
 * naming it. The resulting holder is immutable and can only be obtained through inflate or bind.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.obvera.profile.R;
import ru.obvera.profile.view.ProcuratoryParamView;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.procuratory. Provides type safe access to views.
 */
public final class ProcuratoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the root it is given. A root of another type fails with
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included shimmer layout, built from the view found under fp_v_shimmer.
   */
  @NonNull
  public final UserActionsShimmerBinding fpVShimmer;

  @NonNull
  public final Toolbar topBar;

  /**
   * Nested binding, from the shared UI components module, for the included error layout under
   * fp_v_error.
   */
  @NonNull
  public final ViewErrorUiKitBinding fpVError;

  @NonNull
  public final NestedScrollView fpNsvContentContainer;

  @NonNull
  public final TextView fpTvSubjectTitle;

  @NonNull
  public final ProcuratoryParamView fpPpvSubjectName;

  @NonNull
  public final ProcuratoryParamView fpPpvSubjectBoss;

  @NonNull
  public final ProcuratoryParamView fpPpvSubjectOgrn;

  @NonNull
  public final ProcuratoryParamView fpPpvSubjectInn;

  @NonNull
  public final View fpVDidivderSubject;

  @NonNull
  public final TextView fpTvObjectTitle;

  @NonNull
  public final ProcuratoryParamView fpPpvObjectName;

  @NonNull
  public final ProcuratoryParamView fpPpvObjectBirth;

  @NonNull
  public final ProcuratoryParamView fpPpvObjectPassport;

  @NonNull
  public final ProcuratoryParamView fpPpvObjectPassportIssueDate;

  @NonNull
  public final ProcuratoryParamView fpPpvObjectPassportIssueBy;

  @NonNull
  public final View fpVDidivderObject;

  @NonNull
  public final TextView viewPeriod;

  @NonNull
  public final MaterialCardView fpMcvContentError;

  @NonNull
  public final TextView viewRevokedDate;

  @NonNull
  public final TextView fpTvActionTitle;

  /**
   * The two action rows are separate nested bindings of the same procuratory_detail_action layout.
   * Each wraps its own tv_value, so their texts are set independently.
   */
  @NonNull
  public final ProcuratoryDetailActionBinding fpVActionFirst;

  @NonNull
  public final ProcuratoryDetailActionBinding fpVActionSecond;

  @NonNull
  public final TextView fpTvMoreInfoTitle;

  @NonNull
  public final View fpVDidivderActions;

  /**
   * Private, so a holder can only come from bind, which has already checked every view. All
   * arguments are non-null by the time this runs.
   */
  private ProcuratoryBinding(@NonNull LinearLayout rootView, @NonNull UserActionsShimmerBinding fpVShimmer, @NonNull Toolbar topBar, @NonNull ViewErrorUiKitBinding fpVError, @NonNull NestedScrollView fpNsvContentContainer, @NonNull TextView fpTvSubjectTitle, @NonNull ProcuratoryParamView fpPpvSubjectName, @NonNull ProcuratoryParamView fpPpvSubjectBoss, @NonNull ProcuratoryParamView fpPpvSubjectOgrn, @NonNull ProcuratoryParamView fpPpvSubjectInn, @NonNull View fpVDidivderSubject, @NonNull TextView fpTvObjectTitle, @NonNull ProcuratoryParamView fpPpvObjectName, @NonNull ProcuratoryParamView fpPpvObjectBirth, @NonNull ProcuratoryParamView fpPpvObjectPassport, @NonNull ProcuratoryParamView fpPpvObjectPassportIssueDate, @NonNull ProcuratoryParamView fpPpvObjectPassportIssueBy, @NonNull View fpVDidivderObject, @NonNull TextView viewPeriod, @NonNull MaterialCardView fpMcvContentError, @NonNull TextView viewRevokedDate, @NonNull TextView fpTvActionTitle, @NonNull ProcuratoryDetailActionBinding fpVActionFirst, @NonNull ProcuratoryDetailActionBinding fpVActionSecond, @NonNull TextView fpTvMoreInfoTitle, @NonNull View fpVDidivderActions) {
    this.rootView = rootView;
    this.fpVShimmer = fpVShimmer;
    this.topBar = topBar;
    this.fpVError = fpVError;
    this.fpNsvContentContainer = fpNsvContentContainer;
    this.fpTvSubjectTitle = fpTvSubjectTitle;
    this.fpPpvSubjectName = fpPpvSubjectName;
    this.fpPpvSubjectBoss = fpPpvSubjectBoss;
    this.fpPpvSubjectOgrn = fpPpvSubjectOgrn;
    this.fpPpvSubjectInn = fpPpvSubjectInn;
    this.fpVDidivderSubject = fpVDidivderSubject;
    this.fpTvObjectTitle = fpTvObjectTitle;
    this.fpPpvObjectName = fpPpvObjectName;
    this.fpPpvObjectBirth = fpPpvObjectBirth;
    this.fpPpvObjectPassport = fpPpvObjectPassport;
    this.fpPpvObjectPassportIssueDate = fpPpvObjectPassportIssueDate;
    this.fpPpvObjectPassportIssueBy = fpPpvObjectPassportIssueBy;
    this.fpVDidivderObject = fpVDidivderObject;
    this.viewPeriod = viewPeriod;
    this.fpMcvContentError = fpMcvContentError;
    this.viewRevokedDate = viewRevokedDate;
    this.fpTvActionTitle = fpTvActionTitle;
    this.fpVActionFirst = fpVActionFirst;
    this.fpVActionSecond = fpVActionSecond;
    this.fpTvMoreInfoTitle = fpTvMoreInfoTitle;
    this.fpVDidivderActions = fpVDidivderActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcuratoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own LinearLayout rather than parent. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.procuratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup is shared with bind, so inflated roots and roots supplied from outside pass the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ProcuratoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID that
    // failed, which is then named in the exception.
    int id;
    // Each lookup breaks out of this block on null. That skips the construction at the end and
    // falls through to the throw, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.fp_v_shimmer;
      View fpVShimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (fpVShimmerRoot == null) {
        break missingId;
      }
      UserActionsShimmerBinding fpVShimmer = UserActionsShimmerBinding.bind(fpVShimmerRoot);

      id = R.id.top_bar;
      // findChildViewById returns the found view typed to this variable. A view with this ID but
      // of another class fails the assignment with ClassCastException.
      Toolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.fp_v_error;
      View fpVErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (fpVErrorRoot == null) {
        break missingId;
      }
      // The error binding is built the same way as the shimmer binding, from the included root
      // found just above.
      ViewErrorUiKitBinding fpVError = ViewErrorUiKitBinding.bind(fpVErrorRoot);

      id = R.id.fp_nsv_content_container;
      NestedScrollView fpNsvContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpNsvContentContainer == null) {
        break missingId;
      }

      id = R.id.fp_tv_subject_title;
      TextView fpTvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.fp_ppv_subject_name;
      ProcuratoryParamView fpPpvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvSubjectName == null) {
        break missingId;
      }

      id = R.id.fp_ppv_subject_boss;
      ProcuratoryParamView fpPpvSubjectBoss = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvSubjectBoss == null) {
        break missingId;
      }

      id = R.id.fp_ppv_subject_ogrn;
      ProcuratoryParamView fpPpvSubjectOgrn = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvSubjectOgrn == null) {
        break missingId;
      }

      id = R.id.fp_ppv_subject_inn;
      ProcuratoryParamView fpPpvSubjectInn = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvSubjectInn == null) {
        break missingId;
      }

      id = R.id.fp_v_didivder_subject;
      View fpVDidivderSubject = ViewBindings.findChildViewById(rootView, id);
      if (fpVDidivderSubject == null) {
        break missingId;
      }

      id = R.id.fp_tv_object_title;
      TextView fpTvObjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvObjectTitle == null) {
        break missingId;
      }

      id = R.id.fp_ppv_object_name;
      ProcuratoryParamView fpPpvObjectName = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvObjectName == null) {
        break missingId;
      }

      id = R.id.fp_ppv_object_birth;
      ProcuratoryParamView fpPpvObjectBirth = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvObjectBirth == null) {
        break missingId;
      }

      id = R.id.fp_ppv_object_passport;
      ProcuratoryParamView fpPpvObjectPassport = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvObjectPassport == null) {
        break missingId;
      }

      id = R.id.fp_ppv_object_passport_issue_date;
      ProcuratoryParamView fpPpvObjectPassportIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvObjectPassportIssueDate == null) {
        break missingId;
      }

      id = R.id.fp_ppv_object_passport_issue_by;
      ProcuratoryParamView fpPpvObjectPassportIssueBy = ViewBindings.findChildViewById(rootView, id);
      if (fpPpvObjectPassportIssueBy == null) {
        break missingId;
      }

      id = R.id.fp_v_didivder_object;
      View fpVDidivderObject = ViewBindings.findChildViewById(rootView, id);
      if (fpVDidivderObject == null) {
        break missingId;
      }

      id = R.id.view_period;
      TextView viewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriod == null) {
        break missingId;
      }

      // The error card is looked up between the period and revoked-date texts. The order only
      // decides which missing ID is reported first, since every one of them must exist.
      id = R.id.fp_mcv_content_error;
      MaterialCardView fpMcvContentError = ViewBindings.findChildViewById(rootView, id);
      if (fpMcvContentError == null) {
        break missingId;
      }

      id = R.id.view_revoked_date;
      TextView viewRevokedDate = ViewBindings.findChildViewById(rootView, id);
      if (viewRevokedDate == null) {
        break missingId;
      }

      id = R.id.fp_tv_action_title;
      TextView fpTvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvActionTitle == null) {
        break missingId;
      }

      id = R.id.fp_v_action_first;
      View fpVActionFirstRoot = ViewBindings.findChildViewById(rootView, id);
      if (fpVActionFirstRoot == null) {
        break missingId;
      }
      // ProcuratoryDetailActionBinding.bind looks for tv_value inside the included row and throws
      // its own exception naming tv_value if it is absent. In that case the reported ID comes from
      // the nested layout.
      ProcuratoryDetailActionBinding fpVActionFirst = ProcuratoryDetailActionBinding.bind(fpVActionFirstRoot);

      id = R.id.fp_v_action_second;
      View fpVActionSecondRoot = ViewBindings.findChildViewById(rootView, id);
      if (fpVActionSecondRoot == null) {
        break missingId;
      }
      // This row uses the same layout as the first. A missing row reports fp_v_action_second, but
      // a row lacking tv_value reports only tv_value, so that message alone does not say which row
      // failed.
      ProcuratoryDetailActionBinding fpVActionSecond = ProcuratoryDetailActionBinding.bind(fpVActionSecondRoot);

      id = R.id.fp_tv_more_info_title;
      TextView fpTvMoreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvMoreInfoTitle == null) {
        break missingId;
      }

      id = R.id.fp_v_didivder_actions;
      View fpVDidivderActions = ViewBindings.findChildViewById(rootView, id);
      if (fpVDidivderActions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a missing view
      // is reported before a wrong root type.
      return new ProcuratoryBinding((LinearLayout) rootView, fpVShimmer, topBar, fpVError, fpNsvContentContainer, fpTvSubjectTitle, fpPpvSubjectName, fpPpvSubjectBoss, fpPpvSubjectOgrn, fpPpvSubjectInn, fpVDidivderSubject, fpTvObjectTitle, fpPpvObjectName, fpPpvObjectBirth, fpPpvObjectPassport, fpPpvObjectPassportIssueDate, fpPpvObjectPassportIssueBy, fpVDidivderObject, viewPeriod, fpMcvContentError, viewRevokedDate, fpTvActionTitle, fpVActionFirst, fpVActionSecond, fpTvMoreInfoTitle, fpVDidivderActions);
    }
    // getResourceName gives the full name of the failing ID. For example, a missing toolbar yields
    // a message ending in id/top_bar, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

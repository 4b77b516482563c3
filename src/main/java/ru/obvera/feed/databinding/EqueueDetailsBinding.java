/*
 * Binds the equeue_details screen: a FrameLayout root holding a toolbar, a shimmer placeholder, an
 * error block, and a scrollable content area with the queue record's text fields and action
 * buttons. bind only casts the root; the constructor then resolves every field with findViewById
 * in one pass, without checking that any of them exists. Two children come from include tags and
 * are wrapped in their own bindings, so their inner views are reached through fedIncludeShimmer
 * and fedLlErrorContainer rather than as fields here.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.equeue_details. Provides type safe access to views.
 */
public final class EqueueDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Nested binding for the included shimmer layout; its views are reached through this object.
   */
  @NonNull
  public final GepsDetailsShimmerBinding fedIncludeShimmer;

  /**
   * Nested binding for the included error layout, giving access to its icon, title, description
   * and retry button.
   */
  @NonNull
  public final EqueueDetailsErrorBinding fedLlErrorContainer;

  @NonNull
  public final FrameLayout fedFlContent;

  @NonNull
  public final NestedScrollView fedNsvRootContainer;

  @NonNull
  public final TextView serviceName;

  /**
   * statusBar is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView fedTvDayAndTime;

  @NonNull
  public final TextView fedTvNumberMonth;

  @NonNull
  public final TextView monthTextView;

  /**
   * Declared as a LinearLayout, so the view found at this id must be a LinearLayout or a subclass;
   * otherwise the assignment in the constructor throws ClassCastException.
   */
  @NonNull
  public final LinearLayout fedMcvParentEqueue;

  @NonNull
  public final TextView parentOrderNumberTextView;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final TextView fedTvStateOrgText;

  @NonNull
  public final TextView nameStateOrganization;

  @NonNull
  public final TextView fedTvNumberRecordTitle;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView fedTvNameStateOrganizationTitle;

  @NonNull
  public final TextView nameStateOrganizationTextView;

  @NonNull
  public final LinearLayout fedLlTutorial;

  @NonNull
  public final TextView fedTvNameStateOrganizationAddressTitle;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView fedTvHallTitle;

  @NonNull
  public final TextView hallNumberTextView;

  @NonNull
  public final TextView fedTvHallAddressTitle;

  @NonNull
  public final TextView hallAddressTextView;

  @NonNull
  public final TextView fedTvWindowTitle;

  @NonNull
  public final TextView windowNumberTextView;

  @NonNull
  public final TextView fedTvPincodeTitle;

  @NonNull
  public final TextView pinCodeTextView;

  @NonNull
  public final TextView fedTvPincodeDescription;

  @NonNull
  public final TextView fedTvPincodeDelimiter;

  @NonNull
  public final TextView fedTvNameDoctorTitle;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final TextView fedTvReferralTitle;

  @NonNull
  public final TextView doctorRefferalNumberTextView;

  @NonNull
  public final TextView fedTvPacientTitle;

  @NonNull
  public final TextView patientNameTextView;

  @NonNull
  public final Button questionnaireBtn;

  @NonNull
  public final Button addToCalendarBtn;

  @NonNull
  public final Button changeEquequeBtn;

  @NonNull
  public final Button cancelBtn;

  /**
   * The constructor is the only place these fields get values. Each lookup walks the hierarchy
   * from the root, and any id absent from the layout leaves its field null.
   */
  private EqueueDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.topAppBar = rootView.findViewById(R.id.top_app_bar);
    // findViewById returns null when the include is absent, and that null goes straight into the
    // nested bind.
    this.fedIncludeShimmer = GepsDetailsShimmerBinding.bind(rootView.findViewById(R.id.fed_include_shimmer));
    // If the error include is absent, EqueueDetailsErrorBinding.bind receives null and the cast
    // passes. Its constructor then throws NullPointerException when it calls findViewById.
    this.fedLlErrorContainer = EqueueDetailsErrorBinding.bind(rootView.findViewById(R.id.fed_ll_error_container));
    this.fedFlContent = rootView.findViewById(R.id.fed_fl_content);
    this.fedNsvRootContainer = rootView.findViewById(R.id.fed_nsv_root_container);
    // From here on, each TextView, LinearLayout and Button is looked up directly from the root, so
    // views inside the scroll container are found however deeply they are nested.
    this.serviceName = rootView.findViewById(R.id.service_name);
    this.statusBar = rootView.findViewById(R.id.status_bar);
    this.serviceDescription = rootView.findViewById(R.id.service_description);
    this.fedTvDayAndTime = rootView.findViewById(R.id.fed_tv_day_and_time);
    this.fedTvNumberMonth = rootView.findViewById(R.id.fed_tv_number_month);
    this.monthTextView = rootView.findViewById(R.id.month_text_view);
    this.fedMcvParentEqueue = rootView.findViewById(R.id.fed_mcv_parent_equeue);
    this.parentOrderNumberTextView = rootView.findViewById(R.id.parent_order_number_text_view);
    this.descriptionContainer = rootView.findViewById(R.id.description_container);
    this.orderDescription = rootView.findViewById(R.id.order_description);
    this.seeMoreText = rootView.findViewById(R.id.see_more_text);
    this.fedTvStateOrgText = rootView.findViewById(R.id.fed_tv_state_org_text);
    this.nameStateOrganization = rootView.findViewById(R.id.name_state_organization);
    this.fedTvNumberRecordTitle = rootView.findViewById(R.id.fed_tv_number_record_title);
    this.orderNumberTextView = rootView.findViewById(R.id.order_number_text_view);
    this.fedTvNameStateOrganizationTitle = rootView.findViewById(R.id.fed_tv_name_state_organization_title);
    this.nameStateOrganizationTextView = rootView.findViewById(R.id.name_state_organization_text_view);
    this.fedLlTutorial = rootView.findViewById(R.id.fed_ll_tutorial);
    this.fedTvNameStateOrganizationAddressTitle = rootView.findViewById(R.id.fed_tv_name_state_organization_address_title);
    this.addressTextView = rootView.findViewById(R.id.address_text_view);
    this.fedTvHallTitle = rootView.findViewById(R.id.fed_tv_hall_title);
    this.hallNumberTextView = rootView.findViewById(R.id.hall_number_text_view);
    this.fedTvHallAddressTitle = rootView.findViewById(R.id.fed_tv_hall_address_title);
    this.hallAddressTextView = rootView.findViewById(R.id.hall_address_text_view);
    this.fedTvWindowTitle = rootView.findViewById(R.id.fed_tv_window_title);
    this.windowNumberTextView = rootView.findViewById(R.id.window_number_text_view);
    this.fedTvPincodeTitle = rootView.findViewById(R.id.fed_tv_pincode_title);
    this.pinCodeTextView = rootView.findViewById(R.id.pin_code_text_view);
    this.fedTvPincodeDescription = rootView.findViewById(R.id.fed_tv_pincode_description);
    this.fedTvPincodeDelimiter = rootView.findViewById(R.id.fed_tv_pincode_delimiter);
    this.fedTvNameDoctorTitle = rootView.findViewById(R.id.fed_tv_name_doctor_title);
    this.doctorNameTextView = rootView.findViewById(R.id.doctor_name_text_view);
    this.fedTvReferralTitle = rootView.findViewById(R.id.fed_tv_referral_title);
    this.doctorRefferalNumberTextView = rootView.findViewById(R.id.doctor_refferal_number_text_view);
    this.fedTvPacientTitle = rootView.findViewById(R.id.fed_tv_pacient_title);
    this.patientNameTextView = rootView.findViewById(R.id.patient_name_text_view);
    // The four action buttons are resolved last; their order has no effect because each lookup is
    // independent.
    this.questionnaireBtn = rootView.findViewById(R.id.questionnaire_btn);
    this.addToCalendarBtn = rootView.findViewById(R.id.add_to_calendar_btn);
    this.changeEquequeBtn = rootView.findViewById(R.id.change_equeque_btn);
    this.cancelBtn = rootView.findViewById(R.id.cancel_btn);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqueueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout parameters from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqueueDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters; the root is attached afterwards when
    // attachToParent is set, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.equeue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqueueDetailsBinding bind(@NonNull View rootView) {
    // Accepts any view but throws ClassCastException unless it is a FrameLayout. A null rootView
    // passes the cast and fails in the constructor at the first findViewById.
    return new EqueueDetailsBinding((FrameLayout) rootView);
  }
}

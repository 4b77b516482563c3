/*
 * Holds typed references to the nine child views of the department details layout, so callers
 * reach them without repeated lookups. The inflate overloads build the tree from
 * R.layout.department_details and pass it to bind. bind looks up each required child by id and
 * calls the private constructor only once all of them are found. getRoot returns the root
 * LinearLayout for placing on screen. The fields are final, so a binding stays tied to the one
 * tree it was made from, and each new inflate yields a new binding.
 */
package ru.obvera.departments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.department_details. Provides type safe access to views.
 */
public final class DepartmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tbBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView lddTvAdditionalServicesTitle;

  @NonNull
  public final TextView lddTvAdditionalServices;

  @NonNull
  public final Button btnRoute;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DepartmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView tbBack, @NonNull TextView tvTitle, @NonNull TextView tvDistance, @NonNull TextView tvAddress, @NonNull TextView tvContacts, @NonNull TextView tvSchedule, @NonNull TextView lddTvAdditionalServicesTitle, @NonNull TextView lddTvAdditionalServices, @NonNull Button btnRoute) {
    this.rootView = rootView;
    this.tbBack = tbBack;
    this.tvTitle = tvTitle;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvSchedule = tvSchedule;
    this.lddTvAdditionalServicesTitle = lddTvAdditionalServicesTitle;
    this.lddTvAdditionalServices = lddTvAdditionalServices;
    this.btnRoute = btnRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // supplies layout params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.department_details, parent, false);
    // Attaching is done by hand after inflating, and a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tb_back;
      ImageView tbBack = ViewBindings.findChildViewById(rootView, id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.ldd_tv_additional_services_title;
      TextView lddTvAdditionalServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lddTvAdditionalServicesTitle == null) {
        break missingId;
      }

      id = R.id.ldd_tv_additional_services;
      TextView lddTvAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (lddTvAdditionalServices == null) {
        break missingId;
      }

      id = R.id.btn_route;
      Button btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DepartmentDetailsBinding((LinearLayout) rootView, tbBack, tvTitle, tvDistance, tvAddress, tvContacts, tvSchedule, lddTvAdditionalServicesTitle, lddTvAdditionalServices, btnRoute);
    }
    // getResourceName gives text of the form package:id/entry, so if tb_back is found but tv_title
    // is not, the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a screen with a toolbar, an empty or error text and an appointment list,
 * all found once by id when bind wraps the LinearLayout root. inflate either uses no parent or
 * inflates against a parent, attaching only when asked. In every case it ends in bind.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.my_appointment_list. Provides type safe access to views.
 */
public final class MyAppointmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar fmalToolbar;

  @NonNull
  public final TextView folTvErrorEmpty;

  @NonNull
  public final RecyclerView fmalRvAppointmentList;

  /**
   * No lookup is checked, so each id must exist under the root; findViewById also matches the root
   * itself if the root carries the id.
   */
  private MyAppointmentListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fmalToolbar = rootView.findViewById(R.id.fmal_toolbar);
    this.folTvErrorEmpty = rootView.findViewById(R.id.fol_tv_error_empty);
    this.fmalRvAppointmentList = rootView.findViewById(R.id.fmal_rv_appointment_list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, the combination that never reaches addView on a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppointmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppointmentListBinding bind(@NonNull View rootView) {
    return new MyAppointmentListBinding((LinearLayout) rootView);
  }
}

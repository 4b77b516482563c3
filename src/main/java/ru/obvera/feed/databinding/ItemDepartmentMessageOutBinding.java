/*
 * Gives typed access to an outgoing message row's text, date and status icon. bind finds each view
 * in turn and builds the binding only when all three exist, so every field of a built binding is
 * non-null. Both inflate overloads end in bind.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.item_department_message_out. Provides type safe access to views.
 */
public final class ItemDepartmentMessageOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idmoTvText;

  @NonNull
  public final TextView idmoTvDate;

  @NonNull
  public final ImageView idmoIvStatus;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ItemDepartmentMessageOutBinding(@NonNull LinearLayout rootView, @NonNull TextView idmoTvText, @NonNull TextView idmoTvDate, @NonNull ImageView idmoIvStatus) {
    this.rootView = rootView;
    this.idmoTvText = idmoTvText;
    this.idmoTvDate = idmoTvDate;
    this.idmoIvStatus = idmoIvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row view itself. Adding it afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_message_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentMessageOutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception names the view that broke the
    // chain.
    int id;
    missingId: {
      // Lookups run in the order text, date, status. Example: if the date is missing, the status
      // icon is never searched for, and id still holds idmo_tv_date.
      id = R.id.idmo_tv_text;
      TextView idmoTvText = ViewBindings.findChildViewById(rootView, id);
      if (idmoTvText == null) {
        break missingId;
      }

      id = R.id.idmo_tv_date;
      TextView idmoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (idmoTvDate == null) {
        break missingId;
      }

      id = R.id.idmo_iv_status;
      ImageView idmoIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (idmoIvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemDepartmentMessageOutBinding((LinearLayout) rootView, idmoTvText, idmoTvDate, idmoIvStatus);
    }
    // Turns the numeric id into its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

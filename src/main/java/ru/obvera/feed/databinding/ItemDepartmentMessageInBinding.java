/*
 * Gives typed access to an incoming message row's author, text and date views. bind looks them up
 * one by one and constructs the binding only when all three are found; otherwise it throws.
 * Therefore a binding that exists always has non-null fields. Both inflate overloads route through
 * bind.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.item_department_message_in. Provides type safe access to views.
 */
public final class ItemDepartmentMessageInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idmiTvAuthor;

  @NonNull
  public final TextView idmiTvText;

  @NonNull
  public final TextView idmiTvDate;

  /**
   * Private; it receives views that bind has already checked.
   */
  private ItemDepartmentMessageInBinding(@NonNull LinearLayout rootView, @NonNull TextView idmiTvAuthor, @NonNull TextView idmiTvText, @NonNull TextView idmiTvDate) {
    this.rootView = rootView;
    this.idmiTvAuthor = idmiTvAuthor;
    this.idmiTvText = idmiTvText;
    this.idmiTvDate = idmiTvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the row's own view. A true attachToParent adds it afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_department_message_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentMessageInBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails, the exception names the
    // first missing view.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to the exception.
    missingId: {
      id = R.id.idmi_tv_author;
      TextView idmiTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (idmiTvAuthor == null) {
        break missingId;
      }

      id = R.id.idmi_tv_text;
      TextView idmiTvText = ViewBindings.findChildViewById(rootView, id);
      if (idmiTvText == null) {
        break missingId;
      }

      id = R.id.idmi_tv_date;
      TextView idmiTvDate = ViewBindings.findChildViewById(rootView, id);
      if (idmiTvDate == null) {
        break missingId;
      }

      // Throws ClassCastException when the row's root is not a LinearLayout.
      return new ItemDepartmentMessageInBinding((LinearLayout) rootView, idmiTvAuthor, idmiTvText, idmiTvDate);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, if the text
    // view is missing, the message reads "Missing required view with ID: " followed by
    // package:id/idmi_tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

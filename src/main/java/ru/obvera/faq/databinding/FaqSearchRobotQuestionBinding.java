/*
 * Wraps an inflated faq_search_robot_question layout: a LinearLayout root whose only required
 * child, under the container id, is a TextView. bind looks that child up, then either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_search_robot_question. Provides type safe access to views.
 */
public final class FaqSearchRobotQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Other layouts use the same container id for a LinearLayout, but here the field is a TextView.
   * bind therefore casts whatever it finds to TextView, and a LinearLayout under this id would
   * throw ClassCastException.
   */
  @NonNull
  public final TextView container;

  private FaqSearchRobotQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSearchRobotQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached for a caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSearchRobotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_search_robot_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSearchRobotQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      TextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FaqSearchRobotQuestionBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated faq_contacts layout, a LinearLayout root with two TextViews, so callers reach
 * those views through final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds both children by id and builds the instance
 * through the private constructor. If a child is absent, it throws a NullPointerException naming
 * the first one it could not find.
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
 * A view binding for R.layout.faq_contacts. Provides type safe access to views.
 */
public final class FaqContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ffqPso;

  @NonNull
  public final TextView ffqCommunications;

  private FaqContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView ffqPso, @NonNull TextView ffqCommunications) {
    this.rootView = rootView;
    this.ffqPso = ffqPso;
    this.ffqCommunications = ffqCommunications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is the tree bind must search. The parent only supplies layout params, and
    // attaching happens explicitly below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqContactsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break makes the exception name the first missing
    // view. For example, when ffq_pso is absent, ffq_communications is never looked up.
    missingId: {
      id = R.id.ffq_pso;
      TextView ffqPso = ViewBindings.findChildViewById(rootView, id);
      if (ffqPso == null) {
        break missingId;
      }

      id = R.id.ffq_communications;
      TextView ffqCommunications = ViewBindings.findChildViewById(rootView, id);
      if (ffqCommunications == null) {
        break missingId;
      }

      return new FaqContactsBinding((LinearLayout) rootView, ffqPso, ffqCommunications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root holding a container, a title, a date and a description text, and
 * refuses to build unless all four are present. inflate creates the view without attaching it,
 * optionally adds it to the parent, then passes it to bind. bind is also the entry point for views
 * inflated elsewhere.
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
 * A view binding for R.layout.more_im_info. Provides type safe access to views.
 */
public final class MoreIMInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dmiiTvDescription;

  private MoreIMInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView title, @NonNull TextView date, @NonNull TextView dmiiTvDescription) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.date = date;
    this.dmiiTvDescription = dmiiTvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreIMInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreIMInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself; with attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.more_im_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreIMInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id naming
    // that view; for example, a missing date with container and title present reports R.id.date.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dmii_tv_description;
      TextView dmiiTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dmiiTvDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new MoreIMInfoBinding((LinearLayout) rootView, container, title, date, dmiiTvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

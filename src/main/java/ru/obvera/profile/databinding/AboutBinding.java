/*
 * Binds the about layout to typed fields: inflate inflates it and passes the root to bind. bind
 * looks up the ImageView a, the Toolbar b and the TextViews d, e and f by id, and builds the
 * binding only when every one of them is found. If a view is missing, bind throws a
 * NullPointerException that names that view's resource. The root must be a LinearLayout for the
 * cast in bind.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.about. Provides type safe access to views.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final Toolbar b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView a, @NonNull Toolbar b, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add is done explicitly below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break out of this block leaves it naming
    // the first missing view. Lookups run in the order a, b, d, e, f, so with b and e both absent
    // the error names b.
    missingId: {
      id = R.id.a;
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      Toolbar b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, a, b, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

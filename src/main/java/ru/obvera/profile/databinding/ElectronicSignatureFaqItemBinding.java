/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, ifi_tv_title. Both
 * inflate overloads end in bind, which looks the title up once and stops with an exception if it
 * is absent, so callers hold a direct reference instead of repeating lookups.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.electronic_signature_faq_item. Provides type safe access to views.
 */
public final class ElectronicSignatureFaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ifiTvTitle;

  private ElectronicSignatureFaqItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ifiTvTitle) {
    this.rootView = rootView;
    this.ifiTvTitle = ifiTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicSignatureFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container;
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicSignatureFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. Attaching is done by hand just below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.electronic_signature_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicSignatureFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared error path. id is set before each
    // lookup so that path can name the view that was not found.
    missingId: {
      id = R.id.ifi_tv_title;
      TextView ifiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifiTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ElectronicSignatureFaqItemBinding((LinearLayout) rootView, ifiTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated faq_search_data_item layout: a LinearLayout root with an inner LinearLayout
 * and a title TextView. bind looks up container and then tv_title beneath the given root, and
 * builds the binding only when both exist. A missing view ends in a NullPointerException whose
 * message carries that id's resource name. The container and tv_title id constants are the same
 * ones FaqQuestionBinding uses.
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
 * A view binding for R.layout.faq_search_data_item. Provides type safe access to views.
 */
public final class FaqSearchDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from the root even though both are LinearLayouts: this is the view found under the
   * container id inside rootView, not rootView itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  private FaqSearchDataItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSearchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSearchDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind casts to LinearLayout.
    // Attaching, if asked, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_search_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSearchDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FaqSearchDataItemBinding((LinearLayout) rootView, container, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

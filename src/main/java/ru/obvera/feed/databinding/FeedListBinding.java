/*
 * Binds the feed_list layout, a LinearLayout holding a toolbar and a FragmentContainerView for the
 * feed list widget. bind checks each required child in order and stops at the first one it cannot
 * find, so a constructed binding always has both views. Because inflation and binding are
 * separate, the same check also applies to a view inflated elsewhere.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.feed_list. Provides type safe access to views.
 */
public final class FeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView faflFcvFeedListWidget;

  private FeedListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FragmentContainerView faflFcvFeedListWidget) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.faflFcvFeedListWidget = faflFcvFeedListWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being searched. If
    // the toolbar is missing, the container is never looked up and the message names only the
    // toolbar id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fafl_fcv_feed_list_widget;
      FragmentContainerView faflFcvFeedListWidget = ViewBindings.findChildViewById(rootView, id);
      if (faflFcvFeedListWidget == null) {
        break missingId;
      }

      return new FeedListBinding((LinearLayout) rootView, toolbar, faflFcvFeedListWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name to the fixed prefix; the exception type is
    // NullPointerException even though no dereference failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

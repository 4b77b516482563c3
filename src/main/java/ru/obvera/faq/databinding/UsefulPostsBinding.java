/*
 * Binds the useful_posts layout to typed fields for its title and subtitle TextViews. The layout
 * is inflated without attaching and added to the parent only when attachToParent is true. bind
 * then checks both ids in order and builds the binding only when each is found.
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
 * A view binding for R.layout.useful_posts. Provides type safe access to views.
 */
public final class UsefulPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ifupTvTitle;

  @NonNull
  public final TextView ifupTvSubtitle;

  private UsefulPostsBinding(@NonNull LinearLayout rootView, @NonNull TextView ifupTvTitle, @NonNull TextView ifupTvSubtitle) {
    this.rootView = rootView;
    this.ifupTvTitle = ifupTvTitle;
    this.ifupTvSubtitle = ifupTvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsefulPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsefulPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.useful_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsefulPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ifup_tv_title;
      TextView ifupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifupTvTitle == null) {
        break missingId;
      }

      id = R.id.ifup_tv_subtitle;
      TextView ifupTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ifupTvSubtitle == null) {
        break missingId;
      }

      return new UsefulPostsBinding((LinearLayout) rootView, ifupTvTitle, ifupTvSubtitle);
    }
    // Reached only through a break: id still holds the id whose lookup returned null, and
    // getResourceName turns it into a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

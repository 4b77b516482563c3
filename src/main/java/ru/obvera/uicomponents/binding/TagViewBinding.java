/*
 * Wraps the tag_view layout: a FrameLayout root containing the RecyclerView rvTags. inflate builds
 * the views and passes the root to bind, which finds rvTags or throws a NullPointerException
 * naming its id.
 */
package ru.obvera.uicomponents.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.uicomponents.R;

/**
 * A view binding for R.layout.tag_view. Provides type safe access to views.
 */
public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  private TagViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params,
    // while attachToParent decides whether to attach. A true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new TagViewBinding((FrameLayout) rootView, rvTags);
    }
    // Reached only when rvTags is missing, so id is always R.id.rv_tags here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

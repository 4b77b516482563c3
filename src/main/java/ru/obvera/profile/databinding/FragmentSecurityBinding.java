/*
 * Gives typed access to the views of a security screen whose root is a FrameLayout. Both inflate
 * overloads end in bind, which finds the toolbar and the list by id and throws if either is
 * absent. The constructor then finds the settings button by itself.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_security. Provides type safe access to views.
 */
public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView fsRv;

  @NonNull
  public final Button fsSafetySettings;

  /**
   * Only the toolbar and list come in as arguments. The button is found here with findViewById on
   * the root, so bind never checks for it and does not throw when the layout has no such id.
   */
  private FragmentSecurityBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView fsRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fsRv = fsRv;
    this.fsSafetySettings = rootView.findViewById(R.id.fs_safety_settings);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToParent false, so parent only supplies layout
    // parameters. The view is added to parent below, and only when the caller asked for it, so it
    // is attached at most once.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The message after the block therefore names exactly that view: a missing fs_rv
    // reports the fs_rv resource name, not the toolbar's.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fs_rv;
      RecyclerView fsRv = ViewBindings.findChildViewById(rootView, id);
      if (fsRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here with
      // ClassCastException even when both children were found.
      return new FragmentSecurityBinding((FrameLayout) rootView, toolbar, fsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

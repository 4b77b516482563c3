/*
 * Gives typed access to one user-action list row: a LinearLayout root with title, time and system
 * text views. inflate builds the row from its layout and hands the root to bind, which looks up
 * the three children and throws if any of them is absent.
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
 * A view binding for R.layout.user_actions_item. Provides type safe access to views.
 */
public final class UserActionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uaiTitle;

  @NonNull
  public final TextView uaiTime;

  @NonNull
  public final TextView uaiSystem;

  private UserActionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView uaiTitle,
      @NonNull TextView uaiTime, @NonNull TextView uaiSystem) {
    this.rootView = rootView;
    this.uaiTitle = uaiTitle;
    this.uaiTime = uaiTime;
    this.uaiSystem = uaiSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved. Attaching is done
    // separately because inflating with attach set would return the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.user_actions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActionsItemBinding bind(@NonNull View rootView) {
    // Children are checked in the order title, time, system; the first missing one stops the
    // search, so the exception names only that id.
    int id;
    missingId: {
      id = R.id.uai_title;
      TextView uaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uaiTitle == null) {
        break missingId;
      }

      id = R.id.uai_time;
      TextView uaiTime = ViewBindings.findChildViewById(rootView, id);
      if (uaiTime == null) {
        break missingId;
      }

      id = R.id.uai_system;
      TextView uaiSystem = ViewBindings.findChildViewById(rootView, id);
      if (uaiSystem == null) {
        break missingId;
      }

      return new UserActionsItemBinding((LinearLayout) rootView, uaiTitle, uaiTime, uaiSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the objective_list layout: an AppCompat toolbar and the objectives
 * RecyclerView. inflate creates the tree detached, attaches it with addView only when asked, and
 * passes the root to bind. bind needs both ids under a LinearLayout root and otherwise throws a
 * NullPointerException with the resource name of the first missing one.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;

/**
 * A view binding for R.layout.objective_list. Provides type safe access to views.
 */
public final class ObjectiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView objectiveListRvObjectives;

  private ObjectiveListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView objectiveListRvObjectives) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.objectiveListRvObjectives = objectiveListRvObjectives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: it inflates without a parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ObjectiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.objective_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The view must be the AppCompat Toolbar class, not the platform Toolbar, for the implicit
      // cast to pass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.objective_list_rv_objectives;
      RecyclerView objectiveListRvObjectives = ViewBindings.findChildViewById(rootView, id);
      if (objectiveListRvObjectives == null) {
        break missingId;
      }

      return new ObjectiveListBinding((LinearLayout) rootView, toolbar, objectiveListRvObjectives);
    }
    // toolbar is checked first, so a layout missing both views reports only toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

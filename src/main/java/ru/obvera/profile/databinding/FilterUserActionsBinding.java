/*
 * Inflates or wraps the filter screen, whose root is a NestedScrollView, and looks up four
 * required children: a period ChipGroup, a FilterChipGroup, and apply and reset buttons. Both
 * inflate overloads end in bind, which checks each child in turn and either builds the binding or
 * throws naming the first absent ID.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import ru.obvera.profile.R;
import ru.obvera.profile.view.FilterChipGroup;

/**
 * A view binding for R.layout.filter_user_actions. Provides type safe access to views.
 */
public final class FilterUserActionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup dfuaCgPeriods;

  @NonNull
  public final FilterChipGroup actionsGroup;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button resetButton;

  private FilterUserActionsBinding(@NonNull NestedScrollView rootView, @NonNull ChipGroup dfuaCgPeriods,
      @NonNull FilterChipGroup actionsGroup, @NonNull Button applyButton,
      @NonNull Button resetButton) {
    this.rootView = rootView;
    this.dfuaCgPeriods = dfuaCgPeriods;
    this.actionsGroup = actionsGroup;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterUserActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterUserActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent while the
    // parent can still supply its layout parameters; attaching is left to the explicit addView
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.filter_user_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterUserActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the ID just tried and breaks out of this block, skipping
    // the constructor; so with dfua_cg_periods present but actions_group absent, the message ends
    // with the resource name of actions_group.
    missingId: {
      id = R.id.dfua_cg_periods;
      ChipGroup dfuaCgPeriods = ViewBindings.findChildViewById(rootView, id);
      if (dfuaCgPeriods == null) {
        break missingId;
      }

      id = R.id.actions_group;
      FilterChipGroup actionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsGroup == null) {
        break missingId;
      }

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      return new FilterUserActionsBinding((NestedScrollView) rootView, dfuaCgPeriods, actionsGroup,
          applyButton, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the finishing layout, a FrameLayout root holding one progress bar. inflate always inflates
 * and then calls bind. bind looks the bar up by id and throws a NullPointerException naming the
 * missing id, so a returned binding always holds both views.
 */
package ru.obvera.sideauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.sideauthorization.R;

/**
 * A view binding for R.layout.finish_side_auth. Provides type safe access to views.
 */
public final class FinishSideAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar fsaProgress;

  private FinishSideAuthBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar fsaProgress) {
    this.rootView = rootView;
    this.fsaProgress = fsaProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishSideAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishSideAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent size the root. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.finish_side_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishSideAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so the error below can name it.
      id = R.id.fsa_progress;
      ProgressBar fsaProgress = ViewBindings.findChildViewById(rootView, id);
      if (fsaProgress == null) {
        break missingId;
      }

      return new FinishSideAuthBinding((FrameLayout) rootView, fsaProgress);
    }
    // getResourceName gives the full name, such as package:id/fsa_progress, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

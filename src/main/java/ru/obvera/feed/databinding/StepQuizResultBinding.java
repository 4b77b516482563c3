/*
 * Gives typed access to the step_quiz_result layout under a FrameLayout root: an error container
 * with a nested error binding, a content container, and retry and close buttons. Both inflate
 * overloads and bind lead into the private constructor, which finds each child once.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.step_quiz_result. Provides type safe access to views.
 */
public final class StepQuizResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fqrGError;

  @NonNull
  public final ViewErrorUiKitBinding errorState;

  @NonNull
  public final LinearLayout fqrGContent;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button closeButton;

  private StepQuizResultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.fqrGError = rootView.findViewById(R.id.fqr_g_error);
    // The included error_state view is wrapped in its own ViewErrorUiKitBinding, so its inner
    // views are reached through errorState and not through this class.
    this.errorState = ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.error_state));
    this.fqrGContent = rootView.findViewById(R.id.fqr_g_content);
    this.retryButton = rootView.findViewById(R.id.retry_button);
    this.closeButton = rootView.findViewById(R.id.close_button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root instead of parent while still taking parent's layout
    // params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.step_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepQuizResultBinding bind(@NonNull View rootView) {
    // The cast requires the view to be the FrameLayout root of step_quiz_result; any other view
    // type throws ClassCastException.
    return new StepQuizResultBinding((FrameLayout) rootView);
  }
}

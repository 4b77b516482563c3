/*
 * Gives typed access to the quiz screen's toolbar and container, found by id under a LinearLayout
 * root. Both inflate overloads end in bind, which wraps that root in a new binding.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.fragment_quiz. Provides type safe access to views.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fqToolbar;

  @NonNull
  public final FrameLayout fqContainer;

  /**
   * Plain findViewById does not check its result, so an id missing from the layout leaves its
   * field null instead of failing here.
   */
  private FragmentQuizBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fqToolbar = rootView.findViewById(R.id.fq_toolbar);
    this.fqContainer = rootView.findViewById(R.id.fq_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view rather than the parent.
    // Adding it by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentQuizBinding((LinearLayout) rootView);
  }
}

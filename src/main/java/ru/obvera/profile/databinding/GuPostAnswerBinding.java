/*
 * Gives typed access to the two text views of a post-answer item whose root is a LinearLayout. The
 * inflate overloads inflate the layout and pass it to bind, which checks both ids in turn and
 * stops at the first one missing.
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
 * A view binding for R.layout.gu_post_answer. Provides type safe access to views.
 */
public final class GuPostAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afqTvTitle;

  @NonNull
  public final TextView afqTvAnswer;

  /**
   * Only stores the views it is given. All lookups and checks happen in bind before this private
   * constructor is reached.
   */
  private GuPostAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView afqTvTitle, @NonNull TextView afqTvAnswer) {
    this.rootView = rootView;
    this.afqTvTitle = afqTvTitle;
    this.afqTvAnswer = afqTvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuPostAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gu_post_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuPostAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked first. If both text views are missing, only the title's resource name
    // appears in the exception, because the block is left at the first failure.
    missingId: {
      id = R.id.afq_tv_title;
      TextView afqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (afqTvTitle == null) {
        break missingId;
      }
      id = R.id.afq_tv_answer;
      TextView afqTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (afqTvAnswer == null) {
        break missingId;
      }
      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new GuPostAnswerBinding((LinearLayout) rootView, afqTvTitle, afqTvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

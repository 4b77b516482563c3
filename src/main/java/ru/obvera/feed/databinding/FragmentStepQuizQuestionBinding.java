/*
 * Gives typed access to the views of one quiz question step, looked up by id under a LinearLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which builds the
 * binding. Nothing here sets text, progress or items.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.fragment_step_quiz_question. Provides type safe access to views.
 */
public final class FragmentStepQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fqQuestionHeader;

  @NonNull
  public final ProgressBar progressIndicatorView;

  @NonNull
  public final TextView percentTxt;

  @NonNull
  public final TextView currentQuestionTxt;

  @NonNull
  public final RecyclerView answersContainerRv;

  @NonNull
  public final Button fsqqBtnNext;

  /**
   * The findViewById lookups do not check for missing views, so any id absent from the layout
   * leaves its field null.
   */
  private FragmentStepQuizQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fqQuestionHeader = rootView.findViewById(R.id.fq_question_header);
    this.progressIndicatorView = rootView.findViewById(R.id.progress_indicator_view);
    this.percentTxt = rootView.findViewById(R.id.percent_txt);
    this.currentQuestionTxt = rootView.findViewById(R.id.current_question_txt);
    this.answersContainerRv = rootView.findViewById(R.id.answers_container_rv);
    this.fsqqBtnNext = rootView.findViewById(R.id.fsqq_btn_next);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepQuizQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false keeps root as the inflated view itself. When attachToParent is true, root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepQuizQuestionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the layout's root is not a LinearLayout.
    return new FragmentStepQuizQuestionBinding((LinearLayout) rootView);
  }
}

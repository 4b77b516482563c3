/*
 * Wraps an inflated fragment_faq_question layout: a LinearLayout root holding question and answer
 * TextViews, two Buttons, a RecyclerView and two more TextViews. bind looks the seven up in
 * declaration order and builds the binding only when all of them exist. The first missing one is
 * reported by resource name in a NullPointerException. Both inflate overloads end in bind, so
 * every way of creating this object checks the same views.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.fragment_faq_question. Provides type safe access to views.
 */
public final class FragmentFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ffqTvQuestion;

  @NonNull
  public final TextView ffqTvAnswer;

  /**
   * Typed Button, so the view under ffq_btn_like must be a Button or a subclass; any other view
   * class there fails with ClassCastException in bind.
   */
  @NonNull
  public final Button ffqBtnLike;

  @NonNull
  public final Button ffqBtnDislike;

  @NonNull
  public final RecyclerView ffqRvOtherQuestions;

  @NonNull
  public final TextView ffqTvSearch;

  @NonNull
  public final TextView ffqTvPso;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so no field is ever
   * null.
   */
  private FragmentFaqQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView ffqTvQuestion, @NonNull TextView ffqTvAnswer, @NonNull Button ffqBtnLike, @NonNull Button ffqBtnDislike, @NonNull RecyclerView ffqRvOtherQuestions, @NonNull TextView ffqTvSearch, @NonNull TextView ffqTvPso) {
    this.rootView = rootView;
    this.ffqTvQuestion = ffqTvQuestion;
    this.ffqTvAnswer = ffqTvAnswer;
    this.ffqBtnLike = ffqBtnLike;
    this.ffqBtnDislike = ffqBtnDislike;
    this.ffqRvOtherQuestions = ffqRvOtherQuestions;
    this.ffqTvSearch = ffqTvSearch;
    this.ffqTvPso = ffqTvPso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than parent, so bind searches the
    // inflated tree; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.fragment_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the missing view. For example,
    // when ffq_tv_answer is absent the message names it, and the five later ids are never looked
    // up.
    missingId: {
      id = R.id.ffq_tv_question;
      TextView ffqTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ffqTvQuestion == null) {
        break missingId;
      }

      id = R.id.ffq_tv_answer;
      TextView ffqTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ffqTvAnswer == null) {
        break missingId;
      }

      id = R.id.ffq_btn_like;
      Button ffqBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (ffqBtnLike == null) {
        break missingId;
      }

      id = R.id.ffq_btn_dislike;
      Button ffqBtnDislike = ViewBindings.findChildViewById(rootView, id);
      if (ffqBtnDislike == null) {
        break missingId;
      }

      id = R.id.ffq_rv_other_questions;
      RecyclerView ffqRvOtherQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ffqRvOtherQuestions == null) {
        break missingId;
      }

      id = R.id.ffq_tv_search;
      TextView ffqTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (ffqTvSearch == null) {
        break missingId;
      }

      id = R.id.ffq_tv_pso;
      TextView ffqTvPso = ViewBindings.findChildViewById(rootView, id);
      if (ffqTvPso == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type of the rootView
      // field.
      return new FragmentFaqQuestionBinding((LinearLayout) rootView, ffqTvQuestion, ffqTvAnswer, ffqBtnLike, ffqBtnDislike, ffqRvOtherQuestions, ffqTvSearch, ffqTvPso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: for a missing ffq_tv_pso it reads "Missing required view with ID: "
    // followed by that id's full resource name, in package:id/ffq_tv_pso form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated faq_subcategories_questions layout: a LinearLayout root with a Toolbar, two
 * TextViews, a RecyclerView and an included faq_shimmer view. bind resolves these five in order
 * and wraps the found shimmer View in a nested FaqShimmerBinding, so callers reach it as a binding
 * rather than a plain View. Any absent view stops the sequence and produces a NullPointerException
 * naming its id. Otherwise the private constructor stores every reference in a public final field.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_subcategories_questions. Provides type safe access to views.
 */
public final class FaqSubcategoriesQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar ffsqToolbar;

  @NonNull
  public final TextView ffsqSearch;

  @NonNull
  public final TextView ffsqTitle;

  @NonNull
  public final RecyclerView ffsqRvQuestion;

  /**
   * Holds a binding, not a View; its getRoot returns the view found under ffsq_question_shimmers.
   */
  @NonNull
  public final FaqShimmerBinding ffsqQuestionShimmers;

  private FaqSubcategoriesQuestionsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ffsqToolbar, @NonNull TextView ffsqSearch, @NonNull TextView ffsqTitle, @NonNull RecyclerView ffsqRvQuestion, @NonNull FaqShimmerBinding ffsqQuestionShimmers) {
    this.rootView = rootView;
    this.ffsqToolbar = ffsqToolbar;
    this.ffsqSearch = ffsqSearch;
    this.ffsqTitle = ffsqTitle;
    this.ffsqRvQuestion = ffsqRvQuestion;
    this.ffsqQuestionShimmers = ffsqQuestionShimmers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSubcategoriesQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSubcategoriesQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root, which bind needs as its
    // search root and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.faq_subcategories_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSubcategoriesQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ffsq_toolbar;
      Toolbar ffsqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffsqToolbar == null) {
        break missingId;
      }

      id = R.id.ffsq_search;
      TextView ffsqSearch = ViewBindings.findChildViewById(rootView, id);
      if (ffsqSearch == null) {
        break missingId;
      }

      id = R.id.ffsq_title;
      TextView ffsqTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffsqTitle == null) {
        break missingId;
      }

      id = R.id.ffsq_rv_question;
      RecyclerView ffsqRvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ffsqRvQuestion == null) {
        break missingId;
      }

      id = R.id.ffsq_question_shimmers;
      // Looked up as a plain View because the included layout is wrapped by FaqShimmerBinding.bind
      // just below.
      View ffsqQuestionShimmers = ViewBindings.findChildViewById(rootView, id);
      if (ffsqQuestionShimmers == null) {
        break missingId;
      }
      // Runs only after the null check, so FaqShimmerBinding.bind always receives a found view. It
      // checks nothing inside that view and fails only if the view is not a LinearLayout.
      FaqShimmerBinding binding_ffsqQuestionShimmers = FaqShimmerBinding.bind(ffsqQuestionShimmers);

      return new FaqSubcategoriesQuestionsBinding((LinearLayout) rootView, ffsqToolbar, ffsqSearch, ffsqTitle, ffsqRvQuestion, binding_ffsqQuestionShimmers);
    }
    // Example: with every other view present and ffsq_question_shimmers absent, id still holds
    // that constant, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the title and the question list of the dialog_faq_question layout,
 * found once when the binding is made. Callers either inflate the layout, which ends in bind, or
 * call bind on a view they already have. Both paths return a binding only when every required view
 * is present.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.dialog_faq_question. Provides type safe access to views.
 */
public final class DialogFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dfaqTvTitle;

  @NonNull
  public final RecyclerView dfaqRvQuestion;

  /**
   * Private, so instances come only from bind, after each view has been checked as non-null.
   */
  private DialogFaqQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView dfaqTvTitle, @NonNull RecyclerView dfaqRvQuestion) {
    this.rootView = rootView;
    this.dfaqTvTitle = dfaqTvTitle;
    this.dfaqRvQuestion = dfaqRvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent lend layout params without attaching; the next step attaches when
    // asked.
    View root = inflater.inflate(R.layout.dialog_faq_question, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends in a return when every lookup succeeds; a break skips to the throw,
    // with id still holding the id of the first view not found.
    missingId: {
      id = R.id.dfaq_tv_title;
      TextView dfaqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dfaqTvTitle == null) {
        break missingId;
      }

      id = R.id.dfaq_rv_question;
      RecyclerView dfaqRvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dfaqRvQuestion == null) {
        break missingId;
      }

      return new DialogFaqQuestionBinding((LinearLayout) rootView, dfaqTvTitle, dfaqRvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

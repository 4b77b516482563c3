/*
 * Holds typed references to the RecyclerView and the shimmer include of the popular_question_view
 * layout. inflate builds the layout and hands its root to bind. bind looks up both children by id,
 * wraps the shimmer view in its own FaqShimmerBinding, and throws if either child is absent.
 * getRoot then returns the LinearLayout root.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.popular_question_view. Provides type safe access to views.
 */
public final class PopularQuestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pqvRecyclerView;

  @NonNull
  public final FaqShimmerBinding pqvShimmers;

  private PopularQuestionViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pqvRecyclerView, @NonNull FaqShimmerBinding pqvShimmers) {
    this.rootView = rootView;
    this.pqvRecyclerView = pqvRecyclerView;
    this.pqvShimmers = pqvShimmers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.popular_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves the
    // failing id behind. If pqv_recycler_view is found but pqv_shimmers is not, the message names
    // pqv_shimmers.
    missingId: {
      id = R.id.pqv_recycler_view;
      RecyclerView pqvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pqvRecyclerView == null) {
        break missingId;
      }

      id = R.id.pqv_shimmers;
      View pqvShimmers = ViewBindings.findChildViewById(rootView, id);
      if (pqvShimmers == null) {
        break missingId;
      }
      FaqShimmerBinding binding_pqvShimmers = FaqShimmerBinding.bind(pqvShimmers);

      return new PopularQuestionViewBinding((LinearLayout) rootView, pqvRecyclerView, binding_pqvShimmers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

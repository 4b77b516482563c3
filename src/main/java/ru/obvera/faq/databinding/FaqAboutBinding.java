/*
 * Binds the faq_about layout: a list of useful posts and an included shimmer block, which gets its
 * own FaqShimmerBinding. bind checks the list first, then finds the shimmer root and hands it to
 * FaqShimmerBinding.bind. A view missing inside that include therefore fails there rather than
 * here. inflate always goes through bind.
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
 * A view binding for R.layout.faq_about. Provides type safe access to views.
 */
public final class FaqAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ffqRvUsefulPosts;

  @NonNull
  public final FaqShimmerBinding ffqAboutShimmers;

  private FaqAboutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ffqRvUsefulPosts, @NonNull FaqShimmerBinding ffqAboutShimmers) {
    this.rootView = rootView;
    this.ffqRvUsefulPosts = ffqRvUsefulPosts;
    this.ffqAboutShimmers = ffqAboutShimmers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ffq_rv_useful_posts;
      RecyclerView ffqRvUsefulPosts = ViewBindings.findChildViewById(rootView, id);
      if (ffqRvUsefulPosts == null) {
        break missingId;
      }

      id = R.id.ffq_about_shimmers;
      View ffqAboutShimmers = ViewBindings.findChildViewById(rootView, id);
      if (ffqAboutShimmers == null) {
        break missingId;
      }
      // The included layout's root is bound separately; its child views are checked by this call,
      // not by the labelled block.
      FaqShimmerBinding binding_ffqAboutShimmers = FaqShimmerBinding.bind(ffqAboutShimmers);

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all lookups pass.
      return new FaqAboutBinding((LinearLayout) rootView, ffqRvUsefulPosts, binding_ffqAboutShimmers);
    }
    // Turns the saved id into its resource name for the exception text, for example
    // ffq_rv_useful_posts when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

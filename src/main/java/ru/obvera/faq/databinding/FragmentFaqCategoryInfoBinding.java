/*
 * Wraps an inflated fragment_faq_category_info layout: a LinearLayout root with a Toolbar, two
 * TextViews, a RecyclerView and two included layouts wrapped as FaqShimmerBinding and
 * FaqMaxBinding. bind resolves all six in a fixed order and turns each included View into its own
 * binding as soon as it is found. A failure in the outer lookups raises a NullPointerException
 * here naming the missing id. A failure inside the included faq_max layout is raised by
 * FaqMaxBinding.bind instead.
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
 * A view binding for R.layout.fragment_faq_category_info. Provides type safe access to views.
 */
public final class FragmentFaqCategoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView ffciRvSubcategories;

  /**
   * Nested binding whose root is the view found under ffci_shimmers.
   */
  @NonNull
  public final FaqShimmerBinding ffciShimmers;

  /**
   * Nested binding whose root is the view found under ffci_max; its button is reached as
   * ffciMax.communicationsButton.
   */
  @NonNull
  public final FaqMaxBinding ffciMax;

  private FragmentFaqCategoryInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView searchButton, @NonNull TextView title, @NonNull RecyclerView ffciRvSubcategories, @NonNull FaqShimmerBinding ffciShimmers, @NonNull FaqMaxBinding ffciMax) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchButton = searchButton;
    this.title = title;
    this.ffciRvSubcategories = ffciRvSubcategories;
    this.ffciShimmers = ffciShimmers;
    this.ffciMax = ffciMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqCategoryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ffci_rv_subcategories;
      RecyclerView ffciRvSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (ffciRvSubcategories == null) {
        break missingId;
      }

      id = R.id.ffci_shimmers;
      View ffciShimmers = ViewBindings.findChildViewById(rootView, id);
      if (ffciShimmers == null) {
        break missingId;
      }
      // The shimmer binding is built before ffci_max is looked up, so if ffci_max is absent this
      // binding is discarded and ffci_max is reported.
      FaqShimmerBinding binding_ffciShimmers = FaqShimmerBinding.bind(ffciShimmers);

      id = R.id.ffci_max;
      View ffciMax = ViewBindings.findChildViewById(rootView, id);
      if (ffciMax == null) {
        break missingId;
      }
      // If the ffci_max view has no communications_button, FaqMaxBinding.bind throws its own
      // exception naming communications_button, and the failure path below is never reached.
      FaqMaxBinding binding_ffciMax = FaqMaxBinding.bind(ffciMax);

      return new FragmentFaqCategoryInfoBinding((LinearLayout) rootView, toolbar, searchButton, title, ffciRvSubcategories, binding_ffciShimmers, binding_ffciMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

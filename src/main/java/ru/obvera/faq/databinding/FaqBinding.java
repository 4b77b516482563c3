/*
 * Binds the main help screen from the faq layout: the toolbar, the scroll container, the search
 * field, the popular question block, the all-questions title and list with their shimmer, a
 * show-more button, the about and contacts blocks, and ffqMfc. Four of these are included layouts.
 * Each gets its own binding by passing its found root to that binding's bind, so one missing view
 * anywhere in the tree aborts the whole binding. Lookups run in field order, and the first absent
 * id is the one reported.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;
import ru.obvera.uicomponents.view.buttons.ShowMoreButton;

/**
 * A view binding for R.layout.faq. Provides type safe access to views.
 */
public final class FaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar ffqToolbar;

  @NonNull
  public final NestedScrollView ffqScroll;

  @NonNull
  public final TextView ffqSearch;

  /**
   * Held as the included layout's binding, not as a View; its children are reached through this
   * object.
   */
  @NonNull
  public final PopularQuestionViewBinding ffqPqvView;

  @NonNull
  public final TextView ffqTvAllQuestions;

  @NonNull
  public final RecyclerView ffqRvAllQuestions;

  @NonNull
  public final FaqShimmerBinding ffqAllQuestionShimmers;

  @NonNull
  public final ShowMoreButton ffqSmbShowMore;

  /**
   * An included FaqAboutBinding, which itself holds a nested FaqShimmerBinding, so the screen
   * carries two shimmer bindings.
   */
  @NonNull
  public final FaqAboutBinding ffqLlAbout;

  @NonNull
  public final FaqContactsBinding ffqContacts;

  @NonNull
  public final TextView ffqMfc;

  /**
   * Twelve references, all checked as non-null by bind before this runs.
   */
  private FaqBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ffqToolbar, @NonNull NestedScrollView ffqScroll, @NonNull TextView ffqSearch, @NonNull PopularQuestionViewBinding ffqPqvView, @NonNull TextView ffqTvAllQuestions, @NonNull RecyclerView ffqRvAllQuestions, @NonNull FaqShimmerBinding ffqAllQuestionShimmers, @NonNull ShowMoreButton ffqSmbShowMore, @NonNull FaqAboutBinding ffqLlAbout, @NonNull FaqContactsBinding ffqContacts, @NonNull TextView ffqMfc) {
    this.rootView = rootView;
    this.ffqToolbar = ffqToolbar;
    this.ffqScroll = ffqScroll;
    this.ffqSearch = ffqSearch;
    this.ffqPqvView = ffqPqvView;
    this.ffqTvAllQuestions = ffqTvAllQuestions;
    this.ffqRvAllQuestions = ffqRvAllQuestions;
    this.ffqAllQuestionShimmers = ffqAllQuestionShimmers;
    this.ffqSmbShowMore = ffqSmbShowMore;
    this.ffqLlAbout = ffqLlAbout;
    this.ffqContacts = ffqContacts;
    this.ffqMfc = ffqMfc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent before bind runs, so a binding failure leaves it attached.
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ffq_toolbar;
      Toolbar ffqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffqToolbar == null) {
        break missingId;
      }

      id = R.id.ffq_scroll;
      NestedScrollView ffqScroll = ViewBindings.findChildViewById(rootView, id);
      if (ffqScroll == null) {
        break missingId;
      }

      id = R.id.ffq_search;
      TextView ffqSearch = ViewBindings.findChildViewById(rootView, id);
      if (ffqSearch == null) {
        break missingId;
      }

      id = R.id.ffq_pqv_view;
      View ffqPqvView = ViewBindings.findChildViewById(rootView, id);
      if (ffqPqvView == null) {
        break missingId;
      }
      // A missing view inside the popular-question include throws from this call, before the
      // remaining ids are checked.
      PopularQuestionViewBinding binding_ffqPqvView = PopularQuestionViewBinding.bind(ffqPqvView);

      id = R.id.ffq_tv_all_questions;
      TextView ffqTvAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ffqTvAllQuestions == null) {
        break missingId;
      }

      id = R.id.ffq_rv_all_questions;
      RecyclerView ffqRvAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ffqRvAllQuestions == null) {
        break missingId;
      }

      id = R.id.ffq_all_question_shimmers;
      View ffqAllQuestionShimmers = ViewBindings.findChildViewById(rootView, id);
      if (ffqAllQuestionShimmers == null) {
        break missingId;
      }
      // The same shimmer binding type as in FaqAboutBinding, bound to a different include.
      FaqShimmerBinding binding_ffqAllQuestionShimmers = FaqShimmerBinding.bind(ffqAllQuestionShimmers);

      id = R.id.ffq_smb_show_more;
      // The lookup's generic return is cast to ShowMoreButton, so a different view type under this
      // id throws ClassCastException.
      ShowMoreButton ffqSmbShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ffqSmbShowMore == null) {
        break missingId;
      }

      id = R.id.ffq_ll_about;
      View ffqLlAbout = ViewBindings.findChildViewById(rootView, id);
      if (ffqLlAbout == null) {
        break missingId;
      }
      // Binding the about block also binds its own list and shimmer, so those two ids must exist
      // inside it as well.
      FaqAboutBinding binding_ffqLlAbout = FaqAboutBinding.bind(ffqLlAbout);

      id = R.id.ffq_contacts;
      View ffqContacts = ViewBindings.findChildViewById(rootView, id);
      if (ffqContacts == null) {
        break missingId;
      }
      FaqContactsBinding binding_ffqContacts = FaqContactsBinding.bind(ffqContacts);

      id = R.id.ffq_mfc;
      TextView ffqMfc = ViewBindings.findChildViewById(rootView, id);
      if (ffqMfc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException only
      // after every lookup and nested bind has passed.
      return new FaqBinding((LinearLayout) rootView, ffqToolbar, ffqScroll, ffqSearch, binding_ffqPqvView, ffqTvAllQuestions, ffqRvAllQuestions, binding_ffqAllQuestionShimmers, ffqSmbShowMore, binding_ffqLlAbout, binding_ffqContacts, ffqMfc);
    }
    // Reports the first id not found here; nested binds throw their own messages and never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cards list screen: a LinearLayout root holding a header view and a RecyclerView. The
 * inflate overloads create the tree, attach it to a parent only on request, and pass the root to
 * bind. bind finds the list and then the header, and builds the binding only when both exist.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;
import com.yandex.pay.core.ui.views.HeaderView;

/**
 * A view binding for R.layout.yandexpay_cards_list_fragment. Provides type safe access to views.
 */
public final class YandexpayCardsListFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView yandexpayCardsList;

  @NonNull
  public final HeaderView yandexpayHeaderView;

  private YandexpayCardsListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView yandexpayCardsList, @NonNull HeaderView yandexpayHeaderView) {
    this.rootView = rootView;
    this.yandexpayCardsList = yandexpayCardsList;
    this.yandexpayHeaderView = yandexpayHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayCardsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexpayCardsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yandexpay_cards_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexpayCardsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first; if both it and the header are missing, the message names only
    // the list.
    missingId: {
      id = R.id.yandexpay_cards_list;
      RecyclerView yandexpayCardsList = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardsList == null) {
        break missingId;
      }

      id = R.id.yandexpay_header_view;
      HeaderView yandexpayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayHeaderView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast comes after them, so missing views are reported before a
      // wrong root type.
      return new YandexpayCardsListFragmentBinding((LinearLayout) rootView, yandexpayCardsList,
          yandexpayHeaderView);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

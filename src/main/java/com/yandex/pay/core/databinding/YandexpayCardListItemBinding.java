/*
 * Binds a list row layout whose ConstraintLayout root holds one card item view. The inflate
 * overloads build the row, attach it to a parent only on request, and hand it to bind, which
 * checks for the card item view and then casts the root.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;
import com.yandex.pay.core.ui.views.CardItemView;

/**
 * A view binding for R.layout.yandexpay_card_list_item. Provides type safe access to views.
 */
public final class YandexpayCardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardItemView yandexpayCardItem;

  private YandexpayCardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardItemView yandexpayCardItem) {
    this.rootView = rootView;
    this.yandexpayCardItem = yandexpayCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexpayCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only supplies layout params, and attaching by addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yandexpay_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexpayCardListItemBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup; if it fails, id still holds the card item id for the message.
    missingId: {
      id = R.id.yandexpay_card_item;
      CardItemView yandexpayCardItem = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItem == null) {
        break missingId;
      }

      // The cast comes after the lookup succeeds; a root of another type throws a
      // ClassCastException.
      return new YandexpayCardListItemBinding((ConstraintLayout) rootView, yandexpayCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the share bottom sheet: a title text and a RecyclerView of items under a
 * LinearLayout root. inflate creates the layout and hands it to bind, which finds each required
 * child by id and throws if one is absent. A returned instance therefore has every view.
 */
package ru.obvera.sharing.databinding;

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

import ru.obvera.sharing.R;

/**
 * A view binding for R.layout.share_common_bottom_sheet_dialog. Provides type safe access to views.
 */
public final class ShareCommonBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bsdscRvItems;

  @NonNull
  public final TextView bsdscTvTitle;

  private ShareCommonBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bsdscRvItems, @NonNull TextView bsdscTvTitle) {
    this.rootView = rootView;
    this.bsdscRvItems = bsdscRvItems;
    this.bsdscTvTitle = bsdscTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's layout
    // params, and the view is added afterwards. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.share_common_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCommonBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found. The
    // title is looked up only once the list has been found.
    missingId: {
      id = R.id.bsdsc_rv_items;
      RecyclerView bsdscRvItems = ViewBindings.findChildViewById(rootView, id);
      if (bsdscRvItems == null) {
        break missingId;
      }

      id = R.id.bsdsc_tv_title;
      TextView bsdscTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsdscTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShareCommonBottomSheetDialogBinding((LinearLayout) rootView, bsdscRvItems,
          bsdscTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

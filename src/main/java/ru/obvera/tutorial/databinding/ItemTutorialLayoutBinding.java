/*
 * Holds typed references to the tutorial item layout: a LinearLayout root with two buttons and
 * three text views. A caller either inflates the layout through inflate, which then calls bind, or
 * passes an already inflated root to bind. bind looks up each required child by id and builds the
 * instance only when all five are found. Otherwise it throws, naming the first id that is missing.
 */
package ru.obvera.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvera.tutorial.R;

/**
 * A view binding for R.layout.item_tutorial_layout. Provides type safe access to views.
 */
public final class ItemTutorialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itBtDontShow;

  @NonNull
  public final Button itBtOk;

  @NonNull
  public final TextView itTvCount;

  @NonNull
  public final TextView itTvHeader;

  @NonNull
  public final TextView itTvText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemTutorialLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button itBtDontShow,
      @NonNull Button itBtOk, @NonNull TextView itTvCount, @NonNull TextView itTvHeader,
      @NonNull TextView itTvText) {
    this.rootView = rootView;
    this.itBtDontShow = itBtDontShow;
    this.itBtOk = itBtOk;
    this.itTvCount = itTvCount;
    this.itTvHeader = itTvHeader;
    this.itTvText = itTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, and attaching is
    // left to the addView below. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after any break id names the view that was missing.
    int id;
    missingId: {
      id = R.id.it_bt_dont_show;
      Button itBtDontShow = ViewBindings.findChildViewById(rootView, id);
      if (itBtDontShow == null) {
        break missingId;
      }

      id = R.id.it_bt_ok;
      Button itBtOk = ViewBindings.findChildViewById(rootView, id);
      if (itBtOk == null) {
        break missingId;
      }

      id = R.id.it_tv_count;
      TextView itTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itTvCount == null) {
        break missingId;
      }

      id = R.id.it_tv_header;
      TextView itTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itTvHeader == null) {
        break missingId;
      }

      id = R.id.it_tv_text;
      TextView itTvText = ViewBindings.findChildViewById(rootView, id);
      if (itTvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemTutorialLayoutBinding((LinearLayout) rootView, itBtDontShow, itBtOk, itTvCount,
          itTvHeader, itTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

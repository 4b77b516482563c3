/*
 * Binds the inflated disclaimer_main_fragment layout to typed fields: its LinearLayout root, an
 * ImageView and a RecyclerView found by id under that root. Both inflate overloads end in bind, so
 * every path checks both child ids before an instance exists.
 */
package ru.obvera.disclaimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.disclaimer.R;

/**
 * A view binding for R.layout.disclaimer_main_fragment. Provides type safe access to views.
 */
public final class DisclaimerMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fsmwIvClear;

  @NonNull
  public final RecyclerView fsmwRvDisclaimers;

  private DisclaimerMainFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView fsmwIvClear, @NonNull RecyclerView fsmwRvDisclaimers) {
    this.rootView = rootView;
    this.fsmwIvClear = fsmwIvClear;
    this.fsmwRvDisclaimers = fsmwRvDisclaimers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so parent only supplies
    // layout params, then adds root by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.disclaimer_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for any missing view: a break leaves id holding the first
    // id not found, and its resource name goes into the exception message.
    missingId: {
      id = R.id.fsmw_iv_clear;
      ImageView fsmwIvClear = ViewBindings.findChildViewById(rootView, id);
      if (fsmwIvClear == null) {
        break missingId;
      }

      id = R.id.fsmw_rv_disclaimers;
      RecyclerView fsmwRvDisclaimers = ViewBindings.findChildViewById(rootView, id);
      if (fsmwRvDisclaimers == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even after both children were found.
      return new DisclaimerMainFragmentBinding((LinearLayout) rootView, fsmwIvClear, fsmwRvDisclaimers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

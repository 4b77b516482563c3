/*
 * Gives typed access to the widget_equeue layout under a LinearLayout root: a placeholder view, a
 * content container with a card, title, subtitle and retry button, plus a divider and a "more"
 * text. The inflate overloads and bind all lead to the private constructor, which finds every
 * child once.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.widget_equeue. Provides type safe access to views.
 */
public final class WidgetEqueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so calls that need a narrower type require a cast by the caller.
   */
  @NonNull
  public final View fewSflShimmerRoot;

  @NonNull
  public final LinearLayout fewLlContentContainer;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final View fewVDivider;

  @NonNull
  public final TextView fewTvMore;

  private WidgetEqueueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fewSflShimmerRoot = rootView.findViewById(R.id.few_sfl_shimmer_root);
    this.fewLlContentContainer = rootView.findViewById(R.id.few_ll_content_container);
    // findViewById searches the whole subtree under the root, so the unprefixed ids card, title,
    // sub_title and retry_button resolve wherever they sit in it.
    this.card = rootView.findViewById(R.id.card);
    this.title = rootView.findViewById(R.id.title);
    this.subTitle = rootView.findViewById(R.id.sub_title);
    this.retryButton = rootView.findViewById(R.id.retry_button);
    this.fewVDivider = rootView.findViewById(R.id.few_v_divider);
    this.fewTvMore = rootView.findViewById(R.id.few_tv_more);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEqueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEqueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root instead of parent while still applying parent's layout
    // params. The root is attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_equeue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEqueueBinding bind(@NonNull View rootView) {
    // The view passed in must be the LinearLayout root of widget_equeue, or the cast throws
    // ClassCastException.
    return new WidgetEqueueBinding((LinearLayout) rootView);
  }
}

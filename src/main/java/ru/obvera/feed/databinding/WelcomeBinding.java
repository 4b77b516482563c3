/*
 * Gives typed access to the welcome layout under a FrameLayout root: an included error view, a
 * content container, a service block with text and a divider, a RecyclerView of question blocks
 * and a start button. Inflating and binding both reach the private constructor. It finds each
 * child once and wraps the included error layout in its own binding.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.welcome. Provides type safe access to views.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewErrorUiKitBinding fqwIncError;

  @NonNull
  public final LinearLayout fqwGContent;

  @NonNull
  public final LinearLayout fqwGServiceBlock;

  @NonNull
  public final TextView fqwTvServiceText;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View fqwVDividerService;

  @NonNull
  public final RecyclerView fqwRvQuestionBlocks;

  @NonNull
  public final Button fqwBtnStart;

  private WelcomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The root of the included layout is handed to ViewErrorUiKitBinding.bind, so the error views
    // are reached through fqwIncError and not through fields here.
    this.fqwIncError = ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.fqw_inc_error));
    this.fqwGContent = rootView.findViewById(R.id.fqw_g_content);
    this.fqwGServiceBlock = rootView.findViewById(R.id.fqw_g_service_block);
    this.fqwTvServiceText = rootView.findViewById(R.id.fqw_tv_service_text);
    this.fqwVDividerService = rootView.findViewById(R.id.fqw_v_divider_service);
    this.fqwRvQuestionBlocks = rootView.findViewById(R.id.fqw_rv_question_blocks);
    this.fqwBtnStart = rootView.findViewById(R.id.fqw_btn_start);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the welcome root itself instead of parent, with parent's layout params
    // applied. Attaching happens only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // The view must be the FrameLayout root of the welcome layout; any other type makes the cast
    // throw ClassCastException.
    return new WelcomeBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the equeue_details_error layout: an icon, a title, a description and a retry button under
 * a LinearLayout root. It is used both on its own through inflate and as the nested binding that
 * EqueueDetailsBinding builds from its fed_ll_error_container include. In the nested case, only
 * bind and the constructor run.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.equeue_details_error. Provides type safe access to views.
 */
public final class EqueueDetailsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView veukIvIcon;

  @NonNull
  public final TextView veukTvTitle;

  @NonNull
  public final TextView veukTvDescription;

  @NonNull
  public final Button veukBtnRepeat;

  /**
   * Lookups are unchecked: an id absent from the layout leaves its field null, and a null rootView
   * fails at the first findViewById.
   */
  private EqueueDetailsErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.veukIvIcon = rootView.findViewById(R.id.veuk_iv_icon);
    this.veukTvTitle = rootView.findViewById(R.id.veuk_tv_title);
    this.veukTvDescription = rootView.findViewById(R.id.veuk_tv_description);
    this.veukBtnRepeat = rootView.findViewById(R.id.veuk_btn_repeat);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqueueDetailsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqueueDetailsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here.
    View root = inflater.inflate(R.layout.equeue_details_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqueueDetailsErrorBinding bind(@NonNull View rootView) {
    return new EqueueDetailsErrorBinding((LinearLayout) rootView);
  }
}

/*
 * Binds a button layout inflated into a given container, exposing its title text and progress bar.
 * inflate adds the views to the container and binds against it, so getRoot returns that container;
 * bind alone can wrap any view that already holds both children.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;

import java.util.Objects;

/**
 * A view binding for R.layout.yandexpay_bind_card_button. Provides type safe access to views.
 */
public final class YandexpayBindCardButtonBinding implements ViewBinding {
  /**
   * The caller's container, kept as a plain View with no cast, so any view type works as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView yandexpayBindCardButtonTitle;

  @NonNull
  public final ProgressBar yandexpayProgressBar;

  private YandexpayBindCardButtonBinding(@NonNull View rootView,
      @NonNull TextView yandexpayBindCardButtonTitle,
      @NonNull ProgressBar yandexpayProgressBar) {
    this.rootView = rootView;
    this.yandexpayBindCardButtonTitle = yandexpayBindCardButtonTitle;
    this.yandexpayProgressBar = yandexpayProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayBindCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated children directly to parent instead of returning a separate root.
    inflater.inflate(R.layout.yandexpay_bind_card_button, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayBindCardButtonBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, then the progress bar; if both are absent, the error names
    // only the title because the block exits at the first failure.
    missingId: {
      id = R.id.yandexpay_bind_card_button_title;
      TextView yandexpayBindCardButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayBindCardButtonTitle == null) {
        break missingId;
      }

      id = R.id.yandexpay_progress_bar;
      ProgressBar yandexpayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayProgressBar == null) {
        break missingId;
      }

      return new YandexpayBindCardButtonBinding(rootView, yandexpayBindCardButtonTitle,
          yandexpayProgressBar);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

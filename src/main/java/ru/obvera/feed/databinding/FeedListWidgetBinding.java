/*
 * Binds the feed_list_widget layout under a LinearLayout root. It holds list and progress-bar
 * pairs for filters and feeds, an empty-state text, an error block with a message and retry
 * button, and a help text. bind resolves the nine children in a fixed order and builds the binding
 * only when every one is present. Any gap stops the lookups and throws a NullPointerException
 * naming the missing id, so code holding a binding can use all fields without null checks.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.feed_list_widget. Provides type safe access to views.
 */
public final class FeedListWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flwRvFilters;

  @NonNull
  public final ProgressBar flwPbFilters;

  @NonNull
  public final RecyclerView flwRvFeeds;

  @NonNull
  public final ProgressBar flwPbFeeds;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout flwLlError;

  @NonNull
  public final TextView flwTvError;

  @NonNull
  public final Button flwBtnRetry;

  @NonNull
  public final TextView flwTvHelp;

  /**
   * The constructor only stores references; all checking happens in bind, its only caller.
   */
  private FeedListWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView flwRvFilters, @NonNull ProgressBar flwPbFilters, @NonNull RecyclerView flwRvFeeds, @NonNull ProgressBar flwPbFeeds, @NonNull TextView emptyText, @NonNull LinearLayout flwLlError, @NonNull TextView flwTvError, @NonNull Button flwBtnRetry, @NonNull TextView flwTvHelp) {
    this.rootView = rootView;
    this.flwRvFilters = flwRvFilters;
    this.flwPbFilters = flwPbFilters;
    this.flwRvFeeds = flwRvFeeds;
    this.flwPbFeeds = flwPbFeeds;
    this.emptyText = emptyText;
    this.flwLlError = flwLlError;
    this.flwTvError = flwTvError;
    this.flwBtnRetry = flwBtnRetry;
    this.flwTvHelp = flwTvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters. For example, if flw_pb_feeds were
    // missing, the first three views would be found and id would stay at R.id.flw_pb_feeds. The
    // rest, from empty_text on, would not be searched.
    missingId: {
      id = R.id.flw_rv_filters;
      RecyclerView flwRvFilters = ViewBindings.findChildViewById(rootView, id);
      if (flwRvFilters == null) {
        break missingId;
      }

      id = R.id.flw_pb_filters;
      ProgressBar flwPbFilters = ViewBindings.findChildViewById(rootView, id);
      if (flwPbFilters == null) {
        break missingId;
      }

      id = R.id.flw_rv_feeds;
      RecyclerView flwRvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (flwRvFeeds == null) {
        break missingId;
      }

      id = R.id.flw_pb_feeds;
      ProgressBar flwPbFeeds = ViewBindings.findChildViewById(rootView, id);
      if (flwPbFeeds == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.flw_ll_error;
      // flwLlError is found on its own, and flwTvError and flwBtnRetry are then searched from the
      // root rather than from inside it, so the check does not depend on where they sit.
      LinearLayout flwLlError = ViewBindings.findChildViewById(rootView, id);
      if (flwLlError == null) {
        break missingId;
      }

      id = R.id.flw_tv_error;
      TextView flwTvError = ViewBindings.findChildViewById(rootView, id);
      if (flwTvError == null) {
        break missingId;
      }

      id = R.id.flw_btn_retry;
      Button flwBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (flwBtnRetry == null) {
        break missingId;
      }

      id = R.id.flw_tv_help;
      TextView flwTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (flwTvHelp == null) {
        break missingId;
      }

      // The root itself is never checked; the cast throws ClassCastException if it is not a
      // LinearLayout.
      return new FeedListWidgetBinding((LinearLayout) rootView, flwRvFilters, flwPbFilters, flwRvFeeds, flwPbFeeds, emptyText, flwLlError, flwTvError, flwBtnRetry, flwTvHelp);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry;
    // otherwise it returns the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one category item of the faq_category layout: an inner container, a title and an answers
 * count. Views are found once in bind and kept as final fields, so later reads go through the
 * fields without further lookups.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_category. Provides type safe access to views.
 */
public final class FaqCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAnswersCount;

  /**
   * Private, so bind is the only path that builds an instance.
   */
  private FaqCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvTitle, @NonNull TextView tvAnswersCount) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvAnswersCount = tvAnswersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, then title, then count; with both the title and the count absent,
      // only tv_title is reported.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_answers_count;
      TextView tvAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswersCount == null) {
        break missingId;
      }

      // Reached only with all three views found; the root itself must be a LinearLayout.
      return new FaqCategoryBinding((LinearLayout) rootView, container, tvTitle, tvAnswersCount);
    }
    // getResourceName turns the stored id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

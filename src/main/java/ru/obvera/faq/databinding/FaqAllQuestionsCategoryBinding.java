/*
 * Binds one category row of the all-questions list: a container, an icon, a title and a
 * description, each required. bind looks them up in that order and stops at the first one absent,
 * so a row missing both the icon and the title reports only the icon. The root and ifaqcContainer
 * are separate LinearLayout references, the second found below the root.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_all_questions_category. Provides type safe access to views.
 */
public final class FaqAllQuestionsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ifaqcContainer;

  @NonNull
  public final ImageView ifaqcIvIcon;

  @NonNull
  public final TextView ifaqcTvTitle;

  @NonNull
  public final TextView ifaqcTvDescription;

  /**
   * Private, so an instance exists only after bind has found all four child views.
   */
  private FaqAllQuestionsCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ifaqcContainer, @NonNull ImageView ifaqcIvIcon, @NonNull TextView ifaqcTvTitle, @NonNull TextView ifaqcTvDescription) {
    this.rootView = rootView;
    this.ifaqcContainer = ifaqcContainer;
    this.ifaqcIvIcon = ifaqcIvIcon;
    this.ifaqcTvTitle = ifaqcTvTitle;
    this.ifaqcTvDescription = ifaqcTvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqAllQuestionsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAllQuestionsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true the row is added to
    // parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.faq_all_questions_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAllQuestionsCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView, so an id set on the root itself would not satisfy them.
      id = R.id.ifaqc_container;
      LinearLayout ifaqcContainer = ViewBindings.findChildViewById(rootView, id);
      if (ifaqcContainer == null) {
        break missingId;
      }

      id = R.id.ifaqc_iv_icon;
      ImageView ifaqcIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ifaqcIvIcon == null) {
        break missingId;
      }

      id = R.id.ifaqc_tv_title;
      TextView ifaqcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifaqcTvTitle == null) {
        break missingId;
      }

      id = R.id.ifaqc_tv_description;
      TextView ifaqcTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (ifaqcTvDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must be a
      // LinearLayout for the cast.
      return new FaqAllQuestionsCategoryBinding((LinearLayout) rootView, ifaqcContainer, ifaqcIvIcon, ifaqcTvTitle, ifaqcTvDescription);
    }
    // id still holds the last id assigned before the break, which names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

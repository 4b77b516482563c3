/*
 * Wraps an inflated faq_question_detail_pager layout: a LinearLayout root with a Toolbar, an
 * ImageView and a ViewPager2. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the three views in the order toolbar, close button, pager, and stops at the first
 * absent one. Callers get the views through public final fields that the private constructor sets
 * once.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_question_detail_pager. Provides type safe access to views.
 */
public final class FaqQuestionDetailPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fpfdToolbar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FaqQuestionDetailPagerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fpfdToolbar, @NonNull ImageView closeButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fpfdToolbar = fpfdToolbar;
    this.closeButton = closeButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqQuestionDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqQuestionDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the inflated root. With true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.faq_question_detail_pager, parent, false);
    // Attaching calls addView on parent, so attachToParent true requires a non-null parent even
    // though the parameter is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqQuestionDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fpfd_toolbar;
      Toolbar fpfdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpfdToolbar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Worked case: if the toolbar and close button are found but view_pager is not, id still
      // holds the view_pager constant at the break, so the message names view_pager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FaqQuestionDetailPagerBinding((LinearLayout) rootView, fpfdToolbar, closeButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the toolbar, tab layout and ViewPager2 of the education_pager layout,
 * whose root is a LinearLayout; inflate builds the tree and bind hands the cast root to the
 * constructor, which finds the three views by id.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.education_pager. Provides type safe access to views.
 */
public final class EducationPagerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The toolbar id is also used by education_main_details; looking it up from this root keeps the
   * two layouts' toolbars apart.
   */
  private EducationPagerBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.tabLayout = rootView.findViewById(R.id.tab_layout);
    this.viewPager = rootView.findViewById(R.id.view_pager);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_pager, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPagerBinding bind(@NonNull View rootView) {
    // The cast fails for a root that is not a LinearLayout.
    return new EducationPagerBinding((android.widget.LinearLayout) rootView);
  }
}

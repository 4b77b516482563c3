/*
 * Gives typed access to the fragment_payment_pager layout's tabs, ViewPager2 and filter button
 * under a SwipeRefreshLayout root, with inflation as the only entry point.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_payment_pager. Provides type safe access to views.
 */
public final class FragmentPaymentPagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TabLayout fpgTlTabs;

  @NonNull
  public final ViewPager2 fpgVpPages;

  @NonNull
  public final Button fpgBtnFilter;

  private FragmentPaymentPagerBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
    // Plain findViewById lookups, without the missing-id exception used by the bind-based
    // bindings; an absent id leaves its field null.
    this.fpgTlTabs = rootView.findViewById(R.id.fpg_tl_tabs);
    this.fpgVpPages = rootView.findViewById(R.id.fpg_vp_pages);
    this.fpgBtnFilter = rootView.findViewById(R.id.fpg_btn_filter);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a parent and is never
    // attached; the cast requires a SwipeRefreshLayout root.
    View root = inflater.inflate(R.layout.fragment_payment_pager, null, false);
    return new FragmentPaymentPagerBinding((SwipeRefreshLayout) root);
  }
}

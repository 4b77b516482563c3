/*
 * Holds typed references to the accrual list views: a Toolbar, a select-all CheckBox, a
 * SwipeRefreshLayout, a RecyclerView and a pay Button under a LinearLayout root. The one-argument
 * inflate defers to the three-argument one, which inflates the layout and then calls bind; bind is
 * also the entry point for a tree that is already inflated. A binding exists only after all five
 * lookups succeed, and its fields are final, so they never change afterwards.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_accrual_list. Provides type safe access to views.
 */
public final class FragmentAccrualListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar falToolbar;

  @NonNull
  public final CheckBox falCbSelectAll;

  @NonNull
  public final SwipeRefreshLayout falSrlRefresh;

  @NonNull
  public final RecyclerView falRvAccruals;

  @NonNull
  public final Button falBtnPay;

  private FragmentAccrualListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar falToolbar, @NonNull CheckBox falCbSelectAll, @NonNull SwipeRefreshLayout falSrlRefresh, @NonNull RecyclerView falRvAccruals, @NonNull Button falBtnPay) {
    this.rootView = rootView;
    this.falToolbar = falToolbar;
    this.falCbSelectAll = falCbSelectAll;
    this.falSrlRefresh = falSrlRefresh;
    this.falRvAccruals = falRvAccruals;
    this.falBtnPay = falBtnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccrualListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccrualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so this always returns the inflated
    // LinearLayout rather than the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accrual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccrualListBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control leaves this block with id naming that view,
    // and no binding is built.
    missingId: {
      id = R.id.falToolbar;
      Toolbar falToolbar = ViewBindings.findChildViewById(rootView, id);
      if (falToolbar == null) {
        break missingId;
      }
      id = R.id.falCbSelectAll;
      CheckBox falCbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (falCbSelectAll == null) {
        break missingId;
      }
      id = R.id.falSrlRefresh;
      SwipeRefreshLayout falSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (falSrlRefresh == null) {
        break missingId;
      }
      id = R.id.falRvAccruals;
      RecyclerView falRvAccruals = ViewBindings.findChildViewById(rootView, id);
      if (falRvAccruals == null) {
        break missingId;
      }
      id = R.id.falBtnPay;
      Button falBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (falBtnPay == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAccrualListBinding((LinearLayout) rootView, falToolbar, falCbSelectAll, falSrlRefresh, falRvAccruals, falBtnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed access to the fragment_uin_scan layout: a toolbar, an EditText with a text view, search
 * and scan buttons, a payments label, a bills RecyclerView, and select and pay buttons. bind
 * resolves those nine views in declaration order under a LinearLayout root. It returns a fully
 * filled holder or throws a NullPointerException naming the first id not found. inflate feeds it
 * the freshly inflated root.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_uin_scan. Provides type safe access to views.
 */
public final class FragmentUinScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fusToolbar;

  @NonNull
  public final EditText fusEtUin;

  @NonNull
  public final TextView fusTvText;

  @NonNull
  public final Button fusBtnSearch;

  @NonNull
  public final Button fusBtnScan;

  @NonNull
  public final TextView fusTvPayments;

  @NonNull
  public final RecyclerView fusRvBills;

  @NonNull
  public final Button fusBtnSelect;

  @NonNull
  public final Button fusBtnPay;

  private FragmentUinScanBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fusToolbar, @NonNull EditText fusEtUin, @NonNull TextView fusTvText, @NonNull Button fusBtnSearch, @NonNull Button fusBtnScan, @NonNull TextView fusTvPayments, @NonNull RecyclerView fusRvBills, @NonNull Button fusBtnSelect, @NonNull Button fusBtnPay) {
    this.rootView = rootView;
    this.fusToolbar = fusToolbar;
    this.fusEtUin = fusEtUin;
    this.fusTvText = fusTvText;
    this.fusBtnSearch = fusBtnSearch;
    this.fusBtnScan = fusBtnScan;
    this.fusTvPayments = fusTvPayments;
    this.fusRvBills = fusRvBills;
    this.fusBtnSelect = fusBtnSelect;
    this.fusBtnPay = fusBtnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUinScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to produce layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUinScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the layout root; if attachToParent is true the
    // root is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_uin_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUinScanBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps past the return to the throw below, so later views are not looked up
    // once one is missing.
    missingId: {
      id = R.id.fusToolbar;
      Toolbar fusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fusToolbar == null) {
        break missingId;
      }
      id = R.id.fusEtUin;
      // The assignment type must match the view's real class, or this line throws
      // ClassCastException rather than the missing-id exception.
      EditText fusEtUin = ViewBindings.findChildViewById(rootView, id);
      if (fusEtUin == null) {
        break missingId;
      }
      id = R.id.fusTvText;
      TextView fusTvText = ViewBindings.findChildViewById(rootView, id);
      if (fusTvText == null) {
        break missingId;
      }
      id = R.id.fusBtnSearch;
      Button fusBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (fusBtnSearch == null) {
        break missingId;
      }
      id = R.id.fusBtnScan;
      Button fusBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (fusBtnScan == null) {
        break missingId;
      }
      id = R.id.fusTvPayments;
      TextView fusTvPayments = ViewBindings.findChildViewById(rootView, id);
      if (fusTvPayments == null) {
        break missingId;
      }
      id = R.id.fusRvBills;
      RecyclerView fusRvBills = ViewBindings.findChildViewById(rootView, id);
      if (fusRvBills == null) {
        break missingId;
      }
      id = R.id.fusBtnSelect;
      Button fusBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (fusBtnSelect == null) {
        break missingId;
      }
      id = R.id.fusBtnPay;
      Button fusBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (fusBtnPay == null) {
        break missingId;
      }
      // Only reached when all nine lookups returned views.
      return new FragmentUinScanBinding((LinearLayout) rootView, fusToolbar, fusEtUin, fusTvText, fusBtnSearch, fusBtnScan, fusTvPayments, fusRvBills, fusBtnSelect, fusBtnPay);
    }
    // id is left at the failed lookup, for example R.id.fusBtnScan if only the scan button is
    // absent, after the toolbar, EditText, text view and search button were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

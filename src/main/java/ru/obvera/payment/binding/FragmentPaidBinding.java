/*
 * Typed access to the fragment_paid layout: a title, a subtitle, one PaymentParamView value row,
 * an amount, a list title with its RecyclerView, and two buttons. bind looks up all eight views in
 * declaration order. It either returns a holder with every field set or throws, naming the first
 * absent id. The inflate overloads only add inflation and optional attaching before delegating to
 * it.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.payment.view.PaymentParamView;

/**
 * A view binding for R.layout.fragment_paid. Provides type safe access to views.
 */
public final class FragmentPaidBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpTvTitle;

  @NonNull
  public final TextView fpTvSubtitle;

  @NonNull
  public final PaymentParamView fpValueItem;

  @NonNull
  public final TextView fpTvAmount;

  @NonNull
  public final TextView fpTvListTitle;

  @NonNull
  public final RecyclerView fpRvPaidItems;

  @NonNull
  public final MaterialButton fpBtnFirst;

  @NonNull
  public final MaterialButton fpBtnSecond;

  private FragmentPaidBinding(@NonNull LinearLayout rootView, @NonNull TextView fpTvTitle, @NonNull TextView fpTvSubtitle, @NonNull PaymentParamView fpValueItem, @NonNull TextView fpTvAmount, @NonNull TextView fpTvListTitle, @NonNull RecyclerView fpRvPaidItems, @NonNull MaterialButton fpBtnFirst, @NonNull MaterialButton fpBtnSecond) {
    this.rootView = rootView;
    this.fpTvTitle = fpTvTitle;
    this.fpTvSubtitle = fpTvSubtitle;
    this.fpValueItem = fpValueItem;
    this.fpTvAmount = fpTvAmount;
    this.fpTvListTitle = fpTvListTitle;
    this.fpRvPaidItems = fpRvPaidItems;
    this.fpBtnFirst = fpBtnFirst;
    this.fpBtnSecond = fpBtnSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent, which leaves the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added with addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: the block is left at
    // once, so the first absent one in this sequence wins.
    missingId: {
      id = R.id.fp_tv_title;
      TextView fpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvTitle == null) {
        break missingId;
      }

      id = R.id.fp_tv_subtitle;
      TextView fpTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvSubtitle == null) {
        break missingId;
      }

      id = R.id.fp_value_item;
      // The generic lookup is assigned straight to PaymentParamView, so a view of another class
      // under this id would throw ClassCastException here.
      PaymentParamView fpValueItem = ViewBindings.findChildViewById(rootView, id);
      if (fpValueItem == null) {
        break missingId;
      }

      id = R.id.fp_tv_amount;
      TextView fpTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fpTvAmount == null) {
        break missingId;
      }

      id = R.id.fp_tv_list_title;
      TextView fpTvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTvListTitle == null) {
        break missingId;
      }

      id = R.id.fp_rv_paid_items;
      RecyclerView fpRvPaidItems = ViewBindings.findChildViewById(rootView, id);
      if (fpRvPaidItems == null) {
        break missingId;
      }

      id = R.id.fp_btn_first;
      MaterialButton fpBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (fpBtnFirst == null) {
        break missingId;
      }

      id = R.id.fp_btn_second;
      MaterialButton fpBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (fpBtnSecond == null) {
        break missingId;
      }

      // Only reached with all eight lookups non-null, so every public field is set.
      return new FragmentPaidBinding((LinearLayout) rootView, fpTvTitle, fpTvSubtitle, fpValueItem, fpTvAmount, fpTvListTitle, fpRvPaidItems, fpBtnFirst, fpBtnSecond);
    }
    // id still holds the value from the failed lookup, and it is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


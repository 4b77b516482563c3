/*
 * Holds typed references to the views of the account layout: a LinearLayout root with a toolbar,
 * an included error widget, an included shimmer section, a scroll view, a status TextView, three
 * PaymentParamView fields and an included pay button. Both inflate methods end in bind, and
 * callers can also call bind directly on a root they inflated themselves. bind looks up every
 * required id in a fixed order and wraps each of the three included sections in its own binding
 * object. A missing id makes bind throw, so any returned instance has every field set.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.payment.view.PaymentParamView;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.account. Provides type safe access to views.
 */
public final class AccountBinding implements ViewBinding {
  /**
   * Root given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding built from the view found under fa_inc_error, not the raw view itself.
   */
  @NonNull
  public final ViewErrorUiKitBinding faIncError;

  @NonNull
  public final LayoutBillShimmerBinding faIncShimmer;

  @NonNull
  public final NestedScrollView faNsvContent;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final PaymentParamView paramFirst;

  @NonNull
  public final PaymentParamView paramSecond;

  @NonNull
  public final PaymentParamView paramThird;

  @NonNull
  public final LayoutPayButtonBinding faIncPayButton;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * as null.
   */
  private AccountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewErrorUiKitBinding faIncError,
      @NonNull LayoutBillShimmerBinding faIncShimmer, @NonNull NestedScrollView faNsvContent, @NonNull TextView statusText,
      @NonNull PaymentParamView paramFirst, @NonNull PaymentParamView paramSecond, @NonNull PaymentParamView paramThird,
      @NonNull LayoutPayButtonBinding faIncPayButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.faIncError = faIncError;
    this.faIncShimmer = faIncShimmer;
    this.faNsvContent = faNsvContent;
    this.statusText = statusText;
    this.paramFirst = paramFirst;
    this.paramSecond = paramSecond;
    this.paramThird = paramThird;
    this.faIncPayButton = faIncPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attachToRoot is false, so the parent only supplies
   * layout parameters for the root. The root is then added by hand, which means attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the block is left it still
    // holds the id that was not found.
    int id;
    // Each break leaves this labelled block and skips the constructor. Lookups stop at the first
    // missing view, so only that one is reported even if several are absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fa_inc_error;
      View faIncErrorView = ViewBindings.findChildViewById(rootView, id);
      if (faIncErrorView == null) {
        break missingId;
      }
      // The include's root view goes to the nested binding, which checks its own children and can
      // throw by itself before the remaining lookups here run.
      ViewErrorUiKitBinding faIncError = ViewErrorUiKitBinding.bind(faIncErrorView);

      id = R.id.fa_inc_shimmer;
      View faIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (faIncShimmerView == null) {
        break missingId;
      }
      LayoutBillShimmerBinding faIncShimmer = LayoutBillShimmerBinding.bind(faIncShimmerView);

      id = R.id.fa_nsv_content;
      NestedScrollView faNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (faNsvContent == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.param_first;
      PaymentParamView paramFirst = ViewBindings.findChildViewById(rootView, id);
      if (paramFirst == null) {
        break missingId;
      }

      id = R.id.param_second;
      PaymentParamView paramSecond = ViewBindings.findChildViewById(rootView, id);
      if (paramSecond == null) {
        break missingId;
      }

      id = R.id.param_third;
      PaymentParamView paramThird = ViewBindings.findChildViewById(rootView, id);
      if (paramThird == null) {
        break missingId;
      }

      id = R.id.fa_inc_pay_button;
      View faIncPayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (faIncPayButtonView == null) {
        break missingId;
      }
      LayoutPayButtonBinding faIncPayButton = LayoutPayButtonBinding.bind(faIncPayButtonView);

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new AccountBinding((LinearLayout) rootView, toolbar, faIncError, faIncShimmer, faNsvContent, statusText, paramFirst,
          paramSecond, paramThird, faIncPayButton);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, a missing status text yields a message ending in id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

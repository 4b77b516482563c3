/*
 * Binds the account status indicator layout: a plain View serving as the indicator, plus title,
 * subtitle and action texts under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind finds the four children by id in order and throws, naming the first one absent.
 * AccountStatusWidgetBinding binds its indicator include through this class.
 */
package ru.obvera.accountwizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.accountwizard.R;

/**
 * A view binding for R.layout.account_status_indicator. Provides type safe access to views.
 */
public final class AccountStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view kind for the indicator.
   */
  @NonNull
  public final View fwasVIndicator;

  @NonNull
  public final TextView fwasTvTitle;

  @NonNull
  public final TextView fwasTvSubtitle;

  @NonNull
  public final TextView fwasTvAction;

  /**
   * Private: only bind creates instances, once all four views are found.
   */
  private AccountStatusIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View fwasVIndicator, @NonNull TextView fwasTvTitle, @NonNull TextView fwasTvSubtitle, @NonNull TextView fwasTvAction) {
    this.rootView = rootView;
    this.fwasVIndicator = fwasVIndicator;
    this.fwasTvTitle = fwasTvTitle;
    this.fwasTvSubtitle = fwasTvSubtitle;
    this.fwasTvAction = fwasTvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the returned binding wraps the layout's
    // root, not the parent. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.account_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatusIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.fwas_v_indicator;
      // The indicator is checked first. If it and the texts are all missing, the error names
      // fwas_v_indicator.
      View fwasVIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fwasVIndicator == null) {
        break missingId;
      }

      id = R.id.fwas_tv_title;
      TextView fwasTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fwasTvTitle == null) {
        break missingId;
      }

      id = R.id.fwas_tv_subtitle;
      TextView fwasTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fwasTvSubtitle == null) {
        break missingId;
      }

      id = R.id.fwas_tv_action;
      TextView fwasTvAction = ViewBindings.findChildViewById(rootView, id);
      if (fwasTvAction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with a ClassCastException.
      return new AccountStatusIndicatorBinding((LinearLayout) rootView, fwasVIndicator, fwasTvTitle, fwasTvSubtitle, fwasTvAction);
    }
    // The failed id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

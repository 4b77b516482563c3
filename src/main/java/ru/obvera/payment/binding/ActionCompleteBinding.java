/*
 * Wraps the action complete layout, a LinearLayout root with an icon, a title, a description and a
 * close button. Instances come only from inflate, and the constructor looks up each view itself
 * with findViewById. The class has no bind method and raises no missing-view error of its own.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.action_complete.
 */
public final class ActionCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button dacBtnClose;

  /**
   * Each findViewById call searches the root and its descendants. The constructor is private, so
   * inflate is the only way to create an instance.
   */
  private ActionCompleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.icon = rootView.findViewById(R.id.icon);
    this.title = rootView.findViewById(R.id.title);
    this.description = rootView.findViewById(R.id.description);
    this.dacBtnClose = rootView.findViewById(R.id.dac_btn_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins the parent only through the explicit addView, so attachToParent true needs a
    // non-null parent. The cast below requires the layout's root to be a LinearLayout.
    View root = inflater.inflate(R.layout.action_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActionCompleteBinding((LinearLayout) root);
  }
}

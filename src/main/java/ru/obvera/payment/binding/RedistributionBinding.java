/*
 * Gives access to the redistribution layout's message text and its cancel and continue buttons.
 * There is no bind method, so the only way to get an instance is inflate. The constructor fills
 * the three fields with findViewById on the new root and applies no null check to the results.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.redistribution.
 */
public final class RedistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drTvMessage;

  @NonNull
  public final Button drBtnCancel;

  @NonNull
  public final Button drBtnContinue;

  /**
   * Unlike the bind-based bindings, lookups happen here with findViewById, which also matches the
   * root itself.
   */
  private RedistributionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.drTvMessage = rootView.findViewById(R.id.dr_tv_message);
    this.drBtnCancel = rootView.findViewById(R.id.dr_btn_cancel);
    this.drBtnContinue = rootView.findViewById(R.id.dr_btn_continue);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which the constructor
    // needs; when attaching, the parent must be non-null.
    View root = inflater.inflate(R.layout.redistribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout root to be a LinearLayout.
    return new RedistributionBinding((LinearLayout) root);
  }
}

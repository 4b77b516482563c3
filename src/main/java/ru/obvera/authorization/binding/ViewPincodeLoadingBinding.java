/*
 * Wraps the loading layout: a FrameLayout root holding one ProgressBar. Both inflate methods end
 * in bind, which checks that vpl_progress exists under the root and otherwise throws
 * NullPointerException with its resource name.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;

/**
 * A view binding for R.layout.view_pincode_loading. Provides type safe access to views.
 */
public final class ViewPincodeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar vplProgress;

  /**
   * Private: reached only from bind, after the ProgressBar has been found.
   */
  private ViewPincodeLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar vplProgress) {
    this.rootView = rootView;
    this.vplProgress = vplProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPincodeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPincodeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_pincode_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPincodeLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A one-step version of the labeled-block check: a null ProgressBar breaks out with id still
    // set to vpl_progress.
    missingId: {
      id = R.id.vpl_progress;
      ProgressBar vplProgress = ViewBindings.findChildViewById(rootView, id);
      if (vplProgress == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other type fails this cast.
      return new ViewPincodeLoadingBinding((FrameLayout) rootView, vplProgress);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

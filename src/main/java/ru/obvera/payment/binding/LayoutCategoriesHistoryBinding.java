/*
 * Binds layout_categories_history, a FrameLayout holding a retry button that is the sole bound
 * child. inflate creates the layout, attaches it to a parent only on request, and passes it to
 * bind. bind finds the button by ID and either wraps root and button or throws a
 * NullPointerException naming retry_button.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_categories_history. Provides type safe access to views.
 */
public final class LayoutCategoriesHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button retryButton;

  private LayoutCategoriesHistoryBinding(@NonNull FrameLayout rootView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's FrameLayout root rather than
    // the parent; bind then casts that root.
    View root = inflater.inflate(R.layout.layout_categories_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoriesHistoryBinding bind(@NonNull View rootView) {
    int id;
    // One lookup means one way out of the block: the break lands on the throw with id still
    // R.id.retry_button.
    missingId: {
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new LayoutCategoriesHistoryBinding((FrameLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

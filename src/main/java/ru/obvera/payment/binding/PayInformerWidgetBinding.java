/*
 * Gives typed access to the fragment_widget_informer layout, a FrameLayout root holding four
 * included sub-layouts for shimmer, error, content and empty states, each exposed as its own
 * binding rather than as a view. bind finds each included view by id, binds it at once with its
 * binding class, then moves on, so the nested binds run in that fixed order.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_widget_informer. Provides type safe access to views.
 */
public final class PayInformerWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * None of the four fields is a plain view; each is a nested binding built from the view under a
   * fwi_inc_ id, and nothing here sets which one is visible.
   */
  @NonNull
  public final LayoutInformerShimmerBinding fwiIncShimmer;

  @NonNull
  public final LayoutInformerErrorBinding fwiIncError;

  @NonNull
  public final LayoutInformerContentBinding fwiIncContent;

  @NonNull
  public final LayoutInformerEmptyBinding fwiIncEmpty;

  private PayInformerWidgetBinding(@NonNull FrameLayout rootView, @NonNull LayoutInformerShimmerBinding fwiIncShimmer, @NonNull LayoutInformerErrorBinding fwiIncError, @NonNull LayoutInformerContentBinding fwiIncContent, @NonNull LayoutInformerEmptyBinding fwiIncEmpty) {
    this.rootView = rootView;
    this.fwiIncShimmer = fwiIncShimmer;
    this.fwiIncError = fwiIncError;
    this.fwiIncContent = fwiIncContent;
    this.fwiIncEmpty = fwiIncEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayInformerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayInformerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is fragment_widget_informer, not a layout named after this class; parent only
    // supplies layout params, and addView below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_widget_informer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayInformerWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so the error path can name the first missing included view.
    missingId: {
      id = R.id.fwi_inc_shimmer;
      // The View suffix keeps the found root apart from the binding built from it on the next
      // line.
      View fwiIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (fwiIncShimmerView == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here and leaves this method without this
      // class's message.
      LayoutInformerShimmerBinding fwiIncShimmer = LayoutInformerShimmerBinding.bind(fwiIncShimmerView);

      id = R.id.fwi_inc_error;
      View fwiIncErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fwiIncErrorView == null) {
        break missingId;
      }
      LayoutInformerErrorBinding fwiIncError = LayoutInformerErrorBinding.bind(fwiIncErrorView);

      id = R.id.fwi_inc_content;
      View fwiIncContentView = ViewBindings.findChildViewById(rootView, id);
      if (fwiIncContentView == null) {
        break missingId;
      }
      LayoutInformerContentBinding fwiIncContent = LayoutInformerContentBinding.bind(fwiIncContentView);

      id = R.id.fwi_inc_empty;
      View fwiIncEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fwiIncEmptyView == null) {
        break missingId;
      }
      LayoutInformerEmptyBinding fwiIncEmpty = LayoutInformerEmptyBinding.bind(fwiIncEmptyView);

      // The cast requires a FrameLayout root.
      return new PayInformerWidgetBinding((FrameLayout) rootView, fwiIncShimmer, fwiIncError, fwiIncContent, fwiIncEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

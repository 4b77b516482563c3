/*
 * Binds a LinearLayout screen made of a Toolbar, a FrameLayout container, an included shimmer
 * layout and a RecyclerView. bind looks the four children up in order and wraps the shimmer view
 * in its own EnterToSystemShimmerBinding before building this binding. Callers therefore reach the
 * placeholder through fetsShimmer.getRoot(). A missing child stops binding with an exception
 * naming its resource.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.enter_to_system. Provides type safe access to views.
 */
public final class EnterToSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout fetsClContainer;

  /**
   * A nested binding rather than a View: the included shimmer layout is exposed through its own
   * binding object.
   */
  @NonNull
  public final EnterToSystemShimmerBinding fetsShimmer;

  @NonNull
  public final RecyclerView fetsRv;

  private EnterToSystemBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout fetsClContainer, @NonNull EnterToSystemShimmerBinding fetsShimmer, @NonNull RecyclerView fetsRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fetsClContainer = fetsClContainer;
    this.fetsShimmer = fetsShimmer;
    this.fetsRv = fetsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterToSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterToSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_to_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterToSystemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run toolbar, container, shimmer, then list. If fets_cl_container is missing, the
    // toolbar lookup has already passed and the message names fets_cl_container.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fets_cl_container;
      FrameLayout fetsClContainer = ViewBindings.findChildViewById(rootView, id);
      if (fetsClContainer == null) {
        break missingId;
      }
      id = R.id.fets_shimmer;
      // Looked up as a plain View because EnterToSystemShimmerBinding.bind accepts a root of any
      // type.
      View fetsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fetsShimmer == null) {
        break missingId;
      }
      // Wrapping happens before the RecyclerView check. If fets_rv is missing, this nested binding
      // is created and then dropped when the exception is thrown.
      EnterToSystemShimmerBinding binding_fetsShimmer = EnterToSystemShimmerBinding.bind(fetsShimmer);
      id = R.id.fets_rv;
      RecyclerView fetsRv = ViewBindings.findChildViewById(rootView, id);
      if (fetsRv == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new EnterToSystemBinding((LinearLayout) rootView, toolbar, fetsClContainer, binding_fetsShimmer, fetsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

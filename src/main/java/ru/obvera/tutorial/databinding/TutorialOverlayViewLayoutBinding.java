/*
 * Gives typed access to the tutorial overlay layout: a FrameLayout root holding two
 * TutorialInfoView children, an upper one and a bottom one. inflate creates the layout and hands
 * its root to bind. bind resolves both children by id and throws with the resource name of the
 * first one not found.
 */
package ru.obvera.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvera.tutorial.R;
import ru.obvera.tutorial.tutorial.TutorialInfoView;

/**
 * A view binding for R.layout.tutorial_overlay_view_layout. Provides type safe access to views.
 */
public final class TutorialOverlayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TutorialInfoView tovTivBottom;

  @NonNull
  public final TutorialInfoView tovTivUpper;

  private TutorialOverlayViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TutorialInfoView tovTivBottom, @NonNull TutorialInfoView tovTivUpper) {
    this.rootView = rootView;
    this.tovTivBottom = tovTivBottom;
    this.tovTivUpper = tovTivUpper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialOverlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_overlay_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialOverlayViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom view is checked before the upper one, so if both are absent the message names
      // tov_tiv_bottom.
      id = R.id.tov_tiv_bottom;
      TutorialInfoView tovTivBottom = ViewBindings.findChildViewById(rootView, id);
      if (tovTivBottom == null) {
        break missingId;
      }

      id = R.id.tov_tiv_upper;
      TutorialInfoView tovTivUpper = ViewBindings.findChildViewById(rootView, id);
      if (tovTivUpper == null) {
        break missingId;
      }

      return new TutorialOverlayViewLayoutBinding((FrameLayout) rootView, tovTivBottom,
          tovTivUpper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

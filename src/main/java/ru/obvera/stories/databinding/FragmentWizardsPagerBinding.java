/*
 * Gives typed access to the wizards pager layout, a FrameLayout root holding one ViewPager2.
 * inflate creates the view unattached, adds it to parent when asked, and hands it to bind. bind
 * looks up the pager by id and throws as soon as the layout lacks it.
 */
package ru.obvera.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.obvera.stories.R;

/**
 * A view binding for R.layout.fragment_wizards_pager. Provides type safe access to views.
 */
public final class FragmentWizardsPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 fwpVp2Slides;

  private FragmentWizardsPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 fwpVp2Slides) {
    this.rootView = rootView;
    this.fwpVp2Slides = fwpVp2Slides;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wizards_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardsPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor while id still holds the id that
    // was not found, which then names it in the exception.
    missingId: {
      id = R.id.fwp_vp2_slides;
      ViewPager2 fwpVp2Slides = ViewBindings.findChildViewById(rootView, id);
      if (fwpVp2Slides == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWizardsPagerBinding((FrameLayout) rootView, fwpVp2Slides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

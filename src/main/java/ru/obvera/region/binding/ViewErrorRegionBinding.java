/*
 * Gives typed access to the views of the view_error_region layout. inflate inflates the layout,
 * adds it to a parent if asked, and passes the root to bind. bind finds the icon, the two text
 * views and the repeat button by id, in that order. The first one missing aborts the search, and
 * bind throws with that view's resource name. RegionSelectionBinding calls bind directly on the
 * view it finds under frs_v_error.
 */
package ru.obvera.region.binding;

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
import androidx.viewbinding.ViewBindings;
import ru.obvera.region.R;

/**
 * A view binding for R.layout.view_error_region. Provides type safe access to views.
 */
public final class ViewErrorRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView veukTvTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button veukBtnRepeat;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ViewErrorRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView veukTvTitle, @NonNull TextView titleText, @NonNull Button veukBtnRepeat) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.veukTvTitle = veukTvTitle;
    this.titleText = titleText;
    this.veukBtnRepeat = veukBtnRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after an unattached inflate.
   */
  @NonNull
  public static ViewErrorRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.veuk_tv_title;
      TextView veukTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (veukTvTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.veuk_btn_repeat;
      Button veukBtnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (veukBtnRepeat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ViewErrorRegionBinding((LinearLayout) rootView, iconImage, veukTvTitle, titleText, veukBtnRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

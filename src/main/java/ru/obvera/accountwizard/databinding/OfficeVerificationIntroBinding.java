package ru.obvera.accountwizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.accountwizard.R;

/**
 * A view binding for R.layout.office_verification_intro. Provides type safe access to views.
 */
public final class OfficeVerificationIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView foviIvPicture;

  @NonNull
  public final TextView foviTvTitle;

  @NonNull
  public final TextView foviTvDescription;

  @NonNull
  public final Button foviBtnMain;

  @NonNull
  public final TextView content;

  /**
   * Private; only bind calls it, once all six child views have been found, so no field is ever
   * null.
   */
  private OfficeVerificationIntroBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView foviIvPicture, @NonNull TextView foviTvTitle, @NonNull TextView foviTvDescription, @NonNull Button foviBtnMain, @NonNull TextView content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.foviIvPicture = foviIvPicture;
    this.foviTvTitle = foviTvTitle;
    this.foviTvDescription = foviTvDescription;
    this.foviBtnMain = foviBtnMain;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeVerificationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeVerificationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, resolves the root's layout params. Attaching is done separately by
    // addView, so passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.office_verification_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeVerificationIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in layout order. The first null lookup jumps past the return, and id then
    // still holds that view's ID.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fovi_iv_picture;
      ImageView foviIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (foviIvPicture == null) {
        break missingId;
      }

      id = R.id.fovi_tv_title;
      TextView foviTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (foviTvTitle == null) {
        break missingId;
      }

      id = R.id.fovi_tv_description;
      TextView foviTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (foviTvDescription == null) {
        break missingId;
      }

      id = R.id.fovi_btn_main;
      Button foviBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (foviBtnMain == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type fails
      // here with ClassCastException instead of the missing-ID error.
      return new OfficeVerificationIntroBinding((LinearLayout) rootView, toolbar, foviIvPicture, foviTvTitle, foviTvDescription, foviBtnMain, content);
    }
    // getResourceName turns the numeric ID back into its resource name. For example, a missing
    // title view is reported by a name ending in id/fovi_tv_title rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_ndfl_hint layout, a LinearLayout holding a title TextView and a body TextView.
 * inflate builds the tree detached, optionally adds it to the parent, and passes it to bind. bind
 * finds both text views and throws with the missing view's resource name if either is absent.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.two_ndfl_hint. Provides type safe access to views.
 */
public final class TwoNdflHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtnhTvTitle;

  @NonNull
  public final TextView dtnhTvText;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private TwoNdflHintBinding(@NonNull LinearLayout rootView, @NonNull TextView dtnhTvTitle,
      @NonNull TextView dtnhTvText) {
    this.rootView = rootView;
    this.dtnhTvTitle = dtnhTvTitle;
    this.dtnhTvText = dtnhTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNdflHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNdflHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_ndfl_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNdflHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id naming that view. For example, if
    // dtnh_tv_text is missing, id keeps that value and the title, though found, is discarded.
    missingId: {
      id = R.id.dtnh_tv_title;
      TextView dtnhTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtnhTvTitle == null) {
        break missingId;
      }

      id = R.id.dtnh_tv_text;
      TextView dtnhTvText = ViewBindings.findChildViewById(rootView, id);
      if (dtnhTvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TwoNdflHintBinding((LinearLayout) rootView, dtnhTvTitle, dtnhTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the binding's root. The binding keeps an indicator frame, a background view, a
 * picture and three text views. inflate attaches the layout to the parent first and then binds the
 * parent, and bind fails on the first child ID it cannot find.
 */
package ru.obvera.accountwizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.accountwizard.R;

/**
 * A view binding for R.layout.widget. Provides type safe access to views.
 */
public final class WidgetBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because the root is whatever parent the views
   * were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout vwFlIndicator;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView action;

  private WidgetBinding(@NonNull View rootView, @NonNull FrameLayout vwFlIndicator, @NonNull View backgroundView, @NonNull ImageView picture, @NonNull TextView title, @NonNull TextView message, @NonNull TextView action) {
    this.rootView = rootView;
    this.vwFlIndicator = vwFlIndicator;
    this.backgroundView = backgroundView;
    this.picture = picture;
    this.title = title;
    this.message = message;
    this.action = action;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks for null explicitly because the annotation does not stop Java callers from passing
    // null. Without this check, the failure would surface later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to the parent immediately. A second
    // call on the same parent would add a second copy of the views.
    inflater.inflate(R.layout.widget, parent);
    // Binds the parent, not an inflated root, so later lookups search among the parent's children.
    return bind(parent);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vw_fl_indicator;
      FrameLayout vwFlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vwFlIndicator == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // No narrowing cast is made, so any view can act as the root as long as all six IDs are
      // found beneath it.
      return new WidgetBinding((View) rootView, vwFlIndicator, backgroundView, picture, title, message, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

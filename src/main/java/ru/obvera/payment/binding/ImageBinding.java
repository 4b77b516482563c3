/*
 * Binds the image layout, a FrameLayout root around one ImageView. inflate creates the tree and
 * passes it to bind, which throws with the resource name of fi_ssi_image if that view is absent.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.image. Provides type safe access to views.
 */
public final class ImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fiSsiImage;

  private ImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiSsiImage) {
    this.rootView = rootView;
    this.fiSsiImage = fiSsiImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block gives this single lookup the same error path the larger bindings use.
      // Breaking leaves id at R.id.fi_ssi_image, which is then turned into a readable name for the
      // exception.
      id = R.id.fi_ssi_image;
      ImageView fiSsiImage = ViewBindings.findChildViewById(rootView, id);
      if (fiSsiImage == null) {
        break missingId;
      }

      // Reached only when the ImageView exists; the root must be a FrameLayout or the cast throws.
      return new ImageBinding((FrameLayout) rootView, fiSsiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

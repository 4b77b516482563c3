/*
 * Holds the views of the modal screen layout: a close image, a content container and a message
 * text. inflate creates the layout and passes its root to bind. bind looks up the three children
 * by id and throws with the name of the first one not found.
 */
package ru.obvera.core.databinding;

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
import ru.obvera.core.R;

/**
 * A view binding for R.layout.modal_screen. Provides type safe access to views.
 */
public final class ModalScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageView;

  private ModalScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull FrameLayout container, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so its own root comes back for bind; addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view, and the throw below
    // reports it by resource name.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new ModalScreenBinding((FrameLayout) rootView, closeButton, container, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

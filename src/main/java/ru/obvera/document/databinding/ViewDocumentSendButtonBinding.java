/*
 * Binds view_document_send_button, a FrameLayout root with a single button. inflate builds the
 * view detached, attaches it only when asked, and hands it to bind. bind requires the button to be
 * present and otherwise throws with its resource name.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.view_document_send_button. Provides type safe access to views.
 */
public final class ViewDocumentSendButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Private; bind calls this only after the button lookup has succeeded.
   */
  private ViewDocumentSendButtonBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentSendButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a true attachToParent relies on addView below, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.view_document_send_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentSendButtonBinding bind(@NonNull View rootView) {
    // The single required child is checked with a plain if, with no labelled block.
    int id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      // Uses the resource name so the message identifies the view, not just an integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a FrameLayout.
    return new ViewDocumentSendButtonBinding((FrameLayout) rootView, button);
  }
}

/*
 * Binds view_document_action, a FrameLayout root holding one action button. inflate builds the
 * view detached and attaches it on request. bind checks that the button exists before wrapping the
 * root and the button together.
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
 * A view binding for R.layout.view_document_action. Provides type safe access to views.
 */
public final class ViewDocumentActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ousBtnAction;

  /**
   * Only bind calls this, after confirming the button exists.
   */
  private ViewDocumentActionBinding(@NonNull FrameLayout rootView, @NonNull Button ousBtnAction) {
    this.rootView = rootView;
    this.ousBtnAction = ousBtnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_document_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentActionBinding bind(@NonNull View rootView) {
    // With only one required child, a single if takes the place of the labelled block used by the
    // binders with several views.
    int id = R.id.ous_btn_action;
    Button ousBtnAction = ViewBindings.findChildViewById(rootView, id);
    if (ousBtnAction == null) {
      // Reports the missing view by its resource name rather than by the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast needs a FrameLayout at the top of the layout.
    return new ViewDocumentActionBinding((FrameLayout) rootView, ousBtnAction);
  }
}

/*
 * Binds view_document_banner, whose root element is itself a TextView with no child fields, so the
 * binding holds only that root.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.view_document_banner. Provides type safe access to views.
 */
public final class ViewDocumentBannerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewDocumentBannerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when requested, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_document_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentBannerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is this explicit null test on the root,
    // which throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root element must be a TextView, or this cast throws ClassCastException.
    // RfPassportEditingBinding relies on this when it binds its included banner.
    return new ViewDocumentBannerBinding((TextView) rootView);
  }
}

/*
 * Holds typed references to a document row's name text, size text and attach-menu icon, found once
 * when bind wraps an inflated LinearLayout root. Callers create it through inflate, which inflates
 * without attaching and then calls bind, or they call bind on a view inflated elsewhere.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.item_sign_document. Provides type safe access to views.
 */
public final class ItemSignDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isdTvName;

  @NonNull
  public final TextView isdTvSize;

  @NonNull
  public final ImageView isdIvAttachMenu;

  /**
   * findViewById is not checked for null here, so a layout lacking one of these ids yields a null
   * field.
   */
  private ItemSignDocumentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.isdTvName = rootView.findViewById(R.id.isd_tv_name);
    this.isdTvSize = rootView.findViewById(R.id.isd_tv_size);
    this.isdIvAttachMenu = rootView.findViewById(R.id.isd_iv_attach_menu);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDocumentBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemSignDocumentBinding((LinearLayout) rootView);
  }
}

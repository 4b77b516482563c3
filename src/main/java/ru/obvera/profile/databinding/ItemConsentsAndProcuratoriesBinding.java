/*
 * Binds item_consents_and_procuratories: a title and a description text view inside a
 * LinearLayout. Only the three-argument inflate exists, so callers always supply a parent, which
 * may be null, and the attach flag. bind then resolves both views and throws naming the first one
 * missing.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_consents_and_procuratories. Provides type safe access to views.
 */
public final class ItemConsentsAndProcuratoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icapTvTitle;

  @NonNull
  public final TextView icapTvDescription;

  private ItemConsentsAndProcuratoriesBinding(@NonNull LinearLayout rootView, @NonNull TextView icapTvTitle, @NonNull TextView icapTvDescription) {
    this.rootView = rootView;
    this.icapTvTitle = icapTvTitle;
    this.icapTvDescription = icapTvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentsAndProcuratoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only lends its layout parameters. The addView call
    // below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consents_and_procuratories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentsAndProcuratoriesBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, so when both views are absent the error names icap_tv_title,
    // and icap_tv_description is never checked.
    missingId: {
      id = R.id.icap_tv_title;
      TextView icapTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (icapTvTitle == null) {
        break missingId;
      }
      id = R.id.icap_tv_description;
      TextView icapTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (icapTvDescription == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemConsentsAndProcuratoriesBinding((LinearLayout) rootView, icapTvTitle, icapTvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

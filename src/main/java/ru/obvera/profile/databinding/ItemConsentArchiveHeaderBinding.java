/*
 * Binds the item_consent_archive_header layout, a LinearLayout that holds one required text view.
 * inflate creates the tree, attaches it to the parent if asked, and passes it to bind. bind looks
 * up the text view and either returns the holder or throws naming the missing ID.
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
 * A view binding for R.layout.item_consent_archive_header. Provides type safe access to views.
 */
public final class ItemConsentArchiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icarhTvArchive;

  private ItemConsentArchiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView icarhTvArchive) {
    this.rootView = rootView;
    this.icarhTvArchive = icarhTvArchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachment happens explicitly below. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consent_archive_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentArchiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break can come only from icarh_tv_archive, and any failure
    // message names that ID.
    missingId: {
      id = R.id.icarh_tv_archive;
      TextView icarhTvArchive = ViewBindings.findChildViewById(rootView, id);
      if (icarhTvArchive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemConsentArchiveHeaderBinding((LinearLayout) rootView, icarhTvArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

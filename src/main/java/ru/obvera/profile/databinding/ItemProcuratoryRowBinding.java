/*
 * Wraps a row layout whose root is a LinearLayout holding a title and a subtitle TextView, and
 * exposes both as fields. Both inflate overloads end in bind, which looks up each required child
 * by id. It then either builds the binding or fails with the name of the first view it could not
 * find.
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
 * A view binding for R.layout.item_procuratory_row. Provides type safe access to views.
 */
public final class ItemProcuratoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iprTvTitle;

  @NonNull
  public final TextView iprTvSubtitle;

  private ItemProcuratoryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView iprTvTitle,
      @NonNull TextView iprTvSubtitle) {
    this.rootView = rootView;
    this.iprTvTitle = iprTvTitle;
    this.iprTvSubtitle = iprTvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcuratoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcuratoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_procuratory_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcuratoryRowBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break leaves it holding the first missing view;
    // for example, a layout that has the title but not the subtitle reports the subtitle's
    // resource name.
    missingId: {
      id = R.id.ipr_tv_title;
      TextView iprTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iprTvTitle == null) {
        break missingId;
      }

      id = R.id.ipr_tv_subtitle;
      TextView iprTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iprTvSubtitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemProcuratoryRowBinding((LinearLayout) rootView, iprTvTitle, iprTvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

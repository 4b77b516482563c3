/*
 * Wraps the item_check layout, a LinearLayout row whose only bound child is a title text view.
 * inflate creates the row, optionally adds it to a parent, and passes it to bind. bind resolves
 * the title by ID and throws a NullPointerException naming ic_tv_title if the layout lacks it.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.item_check. Provides type safe access to views.
 */
public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icTvTitle;

  private ItemCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView icTvTitle) {
    this.rootView = rootView;
    this.icTvTitle = icTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the row itself, not the parent,
    // is what bind receives and casts.
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: break goes straight to the throw, where
    // id still equals R.id.ic_tv_title.
    missingId: {
      id = R.id.ic_tv_title;
      TextView icTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTvTitle == null) {
        break missingId;
      }

      return new ItemCheckBinding((LinearLayout) rootView, icTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

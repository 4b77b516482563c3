/*
 * Binds a two-text row, a hint and a value, and checks that both exist before constructing.
 * SignatureSheetBinding reuses it for each of its seven rows. The labeled block lets any failed
 * lookup jump to one shared error path.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.item_signature_row. Provides type safe access to views.
 */
public final class ItemSignatureRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView value;

  private ItemSignatureRowBinding(@NonNull LinearLayout rootView, @NonNull TextView hint, @NonNull TextView value) {
    this.rootView = rootView;
    this.hint = hint;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.hint;
      // findChildViewById searches only below rootView, so the same hint and value ids can repeat
      // in several rows and each binding still gets its own row's views.
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemSignatureRowBinding((LinearLayout) rootView, hint, value);
    }
    // Example: if hint is found but value is not, id holds R.id.value and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

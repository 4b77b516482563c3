/*
 * Typed access to one item_disclaimer row: three TextViews and three Buttons under a LinearLayout
 * root, all found by bind from ids under that root. Both inflate overloads end in bind, and
 * DisclaimerAdapter inflates one binding per row and keeps it in its holder.
 */
package ru.obvera.disclaimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.disclaimer.R;

/**
 * A view binding for R.layout.item_disclaimer. Provides type safe access to views.
 */
public final class ItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDisclaimerTitle;

  @NonNull
  public final TextView itemDisclaimerText;

  @NonNull
  public final TextView itemDisclaimerStatus;

  @NonNull
  public final Button itemDisclaimerAccept;

  @NonNull
  public final Button itemDisclaimerCheck;

  @NonNull
  public final Button itemDisclaimerSubscribe;

  /**
   * Private so that instances come only from bind, after all six children were found.
   */
  private ItemDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDisclaimerTitle, @NonNull TextView itemDisclaimerText, @NonNull TextView itemDisclaimerStatus, @NonNull Button itemDisclaimerAccept, @NonNull Button itemDisclaimerCheck, @NonNull Button itemDisclaimerSubscribe) {
    this.rootView = rootView;
    this.itemDisclaimerTitle = itemDisclaimerTitle;
    this.itemDisclaimerText = itemDisclaimerText;
    this.itemDisclaimerStatus = itemDisclaimerStatus;
    this.itemDisclaimerAccept = itemDisclaimerAccept;
    this.itemDisclaimerCheck = itemDisclaimerCheck;
    this.itemDisclaimerSubscribe = itemDisclaimerSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Row inflation passes the RecyclerView as parent with attachToParent false, so the row gets
    // layout params from it without being added; RecyclerView attaches rows itself.
    View root = inflater.inflate(R.layout.item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order: title, text, status, accept, check, subscribe. The
    // exception names only the first missing id, so a layout lacking several of them reports one
    // per failed bind.
    missingId: {
      id = R.id.item_disclaimer_title;
      TextView itemDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.item_disclaimer_text;
      TextView itemDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimerText == null) {
        break missingId;
      }

      id = R.id.item_disclaimer_status;
      TextView itemDisclaimerStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimerStatus == null) {
        break missingId;
      }

      id = R.id.item_disclaimer_accept;
      Button itemDisclaimerAccept = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimerAccept == null) {
        break missingId;
      }

      id = R.id.item_disclaimer_check;
      Button itemDisclaimerCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimerCheck == null) {
        break missingId;
      }

      id = R.id.item_disclaimer_subscribe;
      Button itemDisclaimerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDisclaimerSubscribe == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; otherwise
      // ClassCastException follows after all six lookups succeed.
      return new ItemDisclaimerBinding((LinearLayout) rootView, itemDisclaimerTitle, itemDisclaimerText, itemDisclaimerStatus, itemDisclaimerAccept, itemDisclaimerCheck, itemDisclaimerSubscribe);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the check layout: a LinearLayout root holding a Toolbar, an ImageButton, three TextViews,
 * a plain View and a RecyclerView. inflate builds the tree and calls bind, which resolves seven
 * ids in sequence. On success, bind wraps them with the root in a new holder whose fields are all
 * final and non-null. The first id that cannot be found aborts binding with a NullPointerException
 * carrying its resource name.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.check. Provides type safe access to views.
 */
public final class CheckBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final ImageButton ibContainerIconClose;

  @NonNull
  public final TextView tvHeaderDate;

  @NonNull
  public final TextView tvBorderAmount;

  @NonNull
  public final View fcVDelimiter;

  @NonNull
  public final TextView fcTvMonoDetails;

  @NonNull
  public final RecyclerView fcRvCheck;

  private CheckBinding(@NonNull LinearLayout rootView, @NonNull Toolbar topBar, @NonNull ImageButton ibContainerIconClose, @NonNull TextView tvHeaderDate, @NonNull TextView tvBorderAmount, @NonNull View fcVDelimiter, @NonNull TextView fcTvMonoDetails, @NonNull RecyclerView fcRvCheck) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.ibContainerIconClose = ibContainerIconClose;
    this.tvHeaderDate = tvHeaderDate;
    this.tvBorderAmount = tvBorderAmount;
    this.fcVDelimiter = fcVDelimiter;
    this.fcTvMonoDetails = fcTvMonoDetails;
    this.fcRvCheck = fcRvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached during inflation so the inflater returns the check root, not parent.
    View root = inflater.inflate(R.layout.check, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. For example, if top_bar and ib_container_icon_close are
    // found but tv_header_date is not, id is R.id.tv_header_date at the break, and the four later
    // lookups never run.
    missingId: {
      id = R.id.top_bar;
      Toolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ib_container_icon_close;
      ImageButton ibContainerIconClose = ViewBindings.findChildViewById(rootView, id);
      if (ibContainerIconClose == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      TextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_border_amount;
      TextView tvBorderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBorderAmount == null) {
        break missingId;
      }

      id = R.id.fc_v_delimiter;
      // Typed only as View, so any view class under fc_v_delimiter is accepted and this lookup
      // cannot raise ClassCastException.
      View fcVDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (fcVDelimiter == null) {
        break missingId;
      }

      id = R.id.fc_tv_mono_details;
      TextView fcTvMonoDetails = ViewBindings.findChildViewById(rootView, id);
      if (fcTvMonoDetails == null) {
        break missingId;
      }

      id = R.id.fc_rv_check;
      RecyclerView fcRvCheck = ViewBindings.findChildViewById(rootView, id);
      if (fcRvCheck == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new CheckBinding((LinearLayout) rootView, topBar, ibContainerIconClose, tvHeaderDate, tvBorderAmount, fcVDelimiter, fcTvMonoDetails, fcRvCheck);
    }
    // The string comes from the resource table, so the message shows the id's name rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

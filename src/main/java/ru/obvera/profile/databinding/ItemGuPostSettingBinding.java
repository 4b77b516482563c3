/*
 * Binds item_gu_post_setting: three text views (title, status and address) and a SwitchCompat
 * under a LinearLayout root. Callers use one of two inflate overloads, the one-argument form
 * passing no parent and no attach. Both end in bind, which resolves the children by ID and throws
 * at the first one missing.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.item_gu_post_setting. Provides type safe access to views.
 */
public final class ItemGuPostSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView igpsTvTitle;

  @NonNull
  public final TextView igpsTvStatus;

  @NonNull
  public final TextView igpsTvAddress;

  /**
   * The lookup result is cast to SwitchCompat, so a view of another class under this ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat igpsSwSubscription;

  private ItemGuPostSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView igpsTvTitle, @NonNull TextView igpsTvStatus, @NonNull TextView igpsTvAddress, @NonNull SwitchCompat igpsSwSubscription) {
    this.rootView = rootView;
    this.igpsTvTitle = igpsTvTitle;
    this.igpsTvStatus = igpsTvStatus;
    this.igpsTvAddress = igpsTvAddress;
    this.igpsSwSubscription = igpsSwSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuPostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's own layout attributes
    // against, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuPostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters. The explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gu_post_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuPostSettingBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run title, status, address, switch. If status and address are both absent,
    // only igps_tv_status is reported.
    missingId: {
      id = R.id.igps_tv_title;
      TextView igpsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (igpsTvTitle == null) {
        break missingId;
      }
      id = R.id.igps_tv_status;
      TextView igpsTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (igpsTvStatus == null) {
        break missingId;
      }
      id = R.id.igps_tv_address;
      TextView igpsTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (igpsTvAddress == null) {
        break missingId;
      }
      id = R.id.igps_sw_subscription;
      SwitchCompat igpsSwSubscription = ViewBindings.findChildViewById(rootView, id);
      if (igpsSwSubscription == null) {
        break missingId;
      }
      // The three TextView arguments share a type, so any reordering here would compile and
      // silently swap the fields. The cast also requires a LinearLayout root.
      return new ItemGuPostSettingBinding((LinearLayout) rootView, igpsTvTitle, igpsTvStatus, igpsTvAddress, igpsSwSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

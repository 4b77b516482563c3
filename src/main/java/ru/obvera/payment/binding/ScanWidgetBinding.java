/*
 * Gives typed access to the scan_widget layout: a LinearLayout root with three required buttons
 * for action, scan and clear. Both inflate overloads inflate the root and pass it to bind, which
 * looks the buttons up in the order action, scan, clear. If any button is absent, bind throws
 * NullPointerException naming the first missing ID. Otherwise it returns a binding whose fields
 * are all non-null and final.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.scan_widget. Provides type safe access to views.
 */
public final class ScanWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBt;

  @NonNull
  public final Button scanBt;

  @NonNull
  public final Button clearBt;

  private ScanWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button actionBt, @NonNull Button scanBt, @NonNull Button clearBt) {
    this.rootView = rootView;
    this.actionBt = actionBt;
    this.scanBt = scanBt;
    this.clearBt = clearBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.scan_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If scan_bt and clear_bt are both absent, the block is
    // left at scan_bt and only that ID is reported.
    missingId: {
      id = R.id.action_bt;
      Button actionBt = ViewBindings.findChildViewById(rootView, id);
      if (actionBt == null) {
        break missingId;
      }

      id = R.id.scan_bt;
      Button scanBt = ViewBindings.findChildViewById(rootView, id);
      if (scanBt == null) {
        break missingId;
      }

      id = R.id.clear_bt;
      Button clearBt = ViewBindings.findChildViewById(rootView, id);
      if (clearBt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ScanWidgetBinding((LinearLayout) rootView, actionBt, scanBt, clearBt);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

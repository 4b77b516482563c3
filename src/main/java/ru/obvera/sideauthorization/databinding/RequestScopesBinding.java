/*
 * Binds the scope request layout: a message text, a RecyclerView of scopes, and accept and decline
 * buttons under a LinearLayout root. inflate creates the layout and delegates to bind, which finds
 * the four children in order and throws on the first one missing. Callers can therefore use every
 * field without null checks.
 */
package ru.obvera.sideauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.sideauthorization.R;

/**
 * A view binding for R.layout.request_scopes. Provides type safe access to views.
 */
public final class RequestScopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frsTvMessage;

  @NonNull
  public final RecyclerView frsRvScopes;

  @NonNull
  public final Button frsBtnAccept;

  @NonNull
  public final Button frsBtnDecline;

  private RequestScopesBinding(@NonNull LinearLayout rootView, @NonNull TextView frsTvMessage, @NonNull RecyclerView frsRvScopes, @NonNull Button frsBtnAccept, @NonNull Button frsBtnDecline) {
    this.rootView = rootView;
    this.frsTvMessage = frsTvMessage;
    this.frsRvScopes = frsRvScopes;
    this.frsBtnAccept = frsBtnAccept;
    this.frsBtnDecline = frsBtnDecline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied; use the three-argument form
   * when the container is known.
   */
  @NonNull
  public static RequestScopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestScopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.request_scopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestScopesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path. id still holds the id of
    // the failed lookup, so a missing decline button reports frs_btn_decline.
    missingId: {
      id = R.id.frs_tv_message;
      TextView frsTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (frsTvMessage == null) {
        break missingId;
      }

      id = R.id.frs_rv_scopes;
      RecyclerView frsRvScopes = ViewBindings.findChildViewById(rootView, id);
      if (frsRvScopes == null) {
        break missingId;
      }

      id = R.id.frs_btn_accept;
      Button frsBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (frsBtnAccept == null) {
        break missingId;
      }

      id = R.id.frs_btn_decline;
      Button frsBtnDecline = ViewBindings.findChildViewById(rootView, id);
      if (frsBtnDecline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RequestScopesBinding((LinearLayout) rootView, frsTvMessage, frsRvScopes, frsBtnAccept, frsBtnDecline);
    }
    // The message carries the resource name rather than the bare integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

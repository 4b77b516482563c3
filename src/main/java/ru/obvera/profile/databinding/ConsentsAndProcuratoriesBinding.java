/*
 * Gives typed access to the consents and procuratories layout: a toolbar and one RecyclerView.
 * bind looks up the toolbar and then the list, and throws naming the first that is absent. Both
 * inflate overloads delegate to bind, so no binding is returned with a missing view.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.consents_and_procuratories. Provides type safe access to views.
 */
public final class ConsentsAndProcuratoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The single list of this screen; its adapter is set by the caller.
   */
  @NonNull
  public final RecyclerView fcapRv;

  private ConsentsAndProcuratoriesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView fcapRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fcapRv = fcapRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsAndProcuratoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentsAndProcuratoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies the layout params, and added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.consents_and_procuratories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentsAndProcuratoriesBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception can name exactly the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only if the toolbar was found; a missing toolbar is reported first even when the
      // list is missing too.
      id = R.id.fcap_rv;
      RecyclerView fcapRv = ViewBindings.findChildViewById(rootView, id);
      if (fcapRv == null) {
        break missingId;
      }
      return new ConsentsAndProcuratoriesBinding((LinearLayout) rootView, toolbar, fcapRv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

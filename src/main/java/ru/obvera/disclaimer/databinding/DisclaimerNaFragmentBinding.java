/*
 * Typed access to disclaimer_na_fragment: its LinearLayout root and the one RecyclerView found by
 * fsdw_rv_disclaimers. Both inflate overloads end in bind, the only place where the child lookup
 * and the root cast happen.
 */
package ru.obvera.disclaimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.disclaimer.R;

/**
 * A view binding for R.layout.disclaimer_na_fragment. Provides type safe access to views.
 */
public final class DisclaimerNaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fsdwRvDisclaimers;

  private DisclaimerNaFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fsdwRvDisclaimers) {
    this.rootView = rootView;
    this.fsdwRvDisclaimers = fsdwRvDisclaimers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerNaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerNaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds root to parent by hand when asked, so parent is needed only in
    // that case; with attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.disclaimer_na_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerNaFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fsdw_rv_disclaimers;
      RecyclerView fsdwRvDisclaimers = ViewBindings.findChildViewById(rootView, id);
      if (fsdwRvDisclaimers == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new DisclaimerNaFragmentBinding((LinearLayout) rootView, fsdwRvDisclaimers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed access to the fragment_pay_emoney_list layout's toolbar, card and RecyclerView, held under
 * a LinearLayout root. bind resolves the three views in that order and throws with the resource
 * name of the first absent one. Both inflate overloads end in bind.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_pay_emoney_list. Provides type safe access to views.
 */
public final class FragmentPayEmoneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fpelToolbar;

  @NonNull
  public final MaterialCardView fpelMcvEmoneyList;

  @NonNull
  public final RecyclerView fpelRvEmoneyList;

  private FragmentPayEmoneyListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fpelToolbar, @NonNull MaterialCardView fpelMcvEmoneyList, @NonNull RecyclerView fpelRvEmoneyList) {
    this.rootView = rootView;
    this.fpelToolbar = fpelToolbar;
    this.fpelMcvEmoneyList = fpelMcvEmoneyList;
    this.fpelRvEmoneyList = fpelRvEmoneyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayEmoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayEmoneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; attaching,
    // when asked for, is a separate addView on parent.
    View root = inflater.inflate(R.layout.fragment_pay_emoney_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayEmoneyListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; only the return inside it skips the
    // exception.
    missingId: {
      id = R.id.fpelToolbar;
      Toolbar fpelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpelToolbar == null) {
        break missingId;
      }
      id = R.id.fpelMcvEmoneyList;
      MaterialCardView fpelMcvEmoneyList = ViewBindings.findChildViewById(rootView, id);
      if (fpelMcvEmoneyList == null) {
        break missingId;
      }
      id = R.id.fpelRvEmoneyList;
      RecyclerView fpelRvEmoneyList = ViewBindings.findChildViewById(rootView, id);
      if (fpelRvEmoneyList == null) {
        break missingId;
      }
      // The root cast needs a LinearLayout root; with all three views found, each field is
      // non-null.
      return new FragmentPayEmoneyListBinding((LinearLayout) rootView, fpelToolbar, fpelMcvEmoneyList, fpelRvEmoneyList);
    }
    // For instance, if the card is absent, id is still R.id.fpelMcvEmoneyList and its name goes
    // into the message; the toolbar was found, but the RecyclerView was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

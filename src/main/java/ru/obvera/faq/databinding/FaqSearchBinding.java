/*
 * Wraps an inflated faq_search layout: a LinearLayout root holding a Toolbar, a nested
 * LinearLayout, an EditText and a RecyclerView. bind resolves the four children in a fixed order
 * and builds the binding only when every one is present. Otherwise it converts the id of the first
 * missing child to its resource name and puts that name in a NullPointerException. The inflate
 * overloads only create the view tree before calling bind.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_search. Provides type safe access to views.
 */
public final class FaqSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar ffsToolbar;

  @NonNull
  public final LinearLayout ffsClContainer;

  /**
   * Typed as EditText, so the view found under ffs_et_search must be an EditText or a subclass;
   * the assignment in bind enforces this with a ClassCastException.
   */
  @NonNull
  public final EditText ffsEtSearch;

  @NonNull
  public final RecyclerView ffsRv;

  private FaqSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ffsToolbar, @NonNull LinearLayout ffsClContainer, @NonNull EditText ffsEtSearch, @NonNull RecyclerView ffsRv) {
    this.rootView = rootView;
    this.ffsToolbar = ffsToolbar;
    this.ffsClContainer = ffsClContainer;
    this.ffsEtSearch = ffsEtSearch;
    this.ffsRv = ffsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; the optional
    // attach follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSearchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: each null check breaks out to the shared failure path
    // below, leaving id set to the view that was absent.
    missingId: {
      id = R.id.ffs_toolbar;
      Toolbar ffsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffsToolbar == null) {
        break missingId;
      }

      id = R.id.ffs_cl_container;
      LinearLayout ffsClContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffsClContainer == null) {
        break missingId;
      }

      id = R.id.ffs_et_search;
      EditText ffsEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ffsEtSearch == null) {
        break missingId;
      }

      id = R.id.ffs_rv;
      RecyclerView ffsRv = ViewBindings.findChildViewById(rootView, id);
      if (ffsRv == null) {
        break missingId;
      }

      return new FaqSearchBinding((LinearLayout) rootView, ffsToolbar, ffsClContainer, ffsEtSearch, ffsRv);
    }
    // Only reached via break. For an id with no resource name, getResourceName throws
    // Resources.NotFoundException instead of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated procuratory list layout in an object holding a typed reference to each of its
 * views. Both inflate overloads inflate the layout without attaching it, add it to the parent on
 * request, and then hand the root to bind. bind looks up every child id in a fixed order and
 * builds the binding only when all of them are present. The first absent id ends the lookups and
 * becomes a NullPointerException naming the resource, so a caller gets either a complete binding
 * or an exception, never a partial one. The error view is an included layout and is exposed
 * through its own binding class rather than as a plain View.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.procuratory_list. Provides type safe access to views.
 */
public final class ProcuratoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View plVLoading;

  @NonNull
  public final ViewErrorUiKitBinding plVError;

  @NonNull
  public final NestedScrollView plNsvContent;

  @NonNull
  public final RecyclerView plRvProcuratories;

  @NonNull
  public final TextView plTvQuestions;

  @NonNull
  public final RecyclerView plRvQuestions;

  @NonNull
  public final TextView plTvHelp;

  private ProcuratoryListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull View plVLoading,
      @NonNull ViewErrorUiKitBinding plVError, @NonNull NestedScrollView plNsvContent,
      @NonNull RecyclerView plRvProcuratories, @NonNull TextView plTvQuestions, @NonNull RecyclerView plRvQuestions,
      @NonNull TextView plTvHelp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.plVLoading = plVLoading;
    this.plVError = plVError;
    this.plNsvContent = plNsvContent;
    this.plRvProcuratories = plRvProcuratories;
    this.plTvQuestions = plTvQuestions;
    this.plRvQuestions = plRvQuestions;
    this.plTvHelp = plTvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcuratoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no parent LayoutParams and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's own root
    // and the parent only supplies LayoutParams; attaching is done by hand below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.procuratory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcuratoryListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pl_v_loading;
      View plVLoading = ViewBindings.findChildViewById(rootView, id);
      if (plVLoading == null) {
        break missingId;
      }

      id = R.id.pl_v_error;
      View plVErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (plVErrorRoot == null) {
        break missingId;
      }
      // The include's root is found first and only then wrapped, so a missing include is reported
      // through this method's message.
      ViewErrorUiKitBinding plVError = ViewErrorUiKitBinding.bind(plVErrorRoot);

      id = R.id.pl_nsv_content;
      NestedScrollView plNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (plNsvContent == null) {
        break missingId;
      }

      id = R.id.pl_rv_procuratories;
      RecyclerView plRvProcuratories = ViewBindings.findChildViewById(rootView, id);
      if (plRvProcuratories == null) {
        break missingId;
      }

      id = R.id.pl_tv_questions;
      TextView plTvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (plTvQuestions == null) {
        break missingId;
      }

      id = R.id.pl_rv_questions;
      RecyclerView plRvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (plRvQuestions == null) {
        break missingId;
      }

      id = R.id.pl_tv_help;
      TextView plTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (plTvHelp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and that
      // happens only after all eight lookups have passed.
      return new ProcuratoryListBinding((LinearLayout) rootView, toolbar, plVLoading, plVError, plNsvContent,
          plRvProcuratories, plTvQuestions, plRvQuestions, plTvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

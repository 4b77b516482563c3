/*
 * Turns the fragment_documents layout into a holder of typed view fields: a toolbar, an error
 * text, two linear sections and three buttons. Both inflate overloads inflate the layout without
 * attaching it, add the root to the parent only when asked, and pass the root to bind. bind looks
 * up each of the seven child views by id, in a fixed order, and builds the holder only when all
 * seven are found. If any one is missing it throws instead of returning a partly filled binding,
 * so every public field of a returned instance is non-null. getRoot returns the LinearLayout that
 * bind was given.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.fragment_documents. Provides type safe access to views.
 */
public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fdhToolbar;

  @NonNull
  public final TextView fdhTvError;

  @NonNull
  public final LinearLayout fdhLlMain;

  @NonNull
  public final LinearLayout fdhLlExtra;

  @NonNull
  public final Button fdhBtnSearch;

  @NonNull
  public final Button fdhBtnAdd;

  @NonNull
  public final Button fdhBtnScan;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever assigned null.
   */
  private FragmentDocumentsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fdhToolbar, @NonNull TextView fdhTvError, @NonNull LinearLayout fdhLlMain, @NonNull LinearLayout fdhLlExtra, @NonNull Button fdhBtnSearch, @NonNull Button fdhBtnAdd, @NonNull Button fdhBtnScan) {
    this.rootView = rootView;
    this.fdhToolbar = fdhToolbar;
    this.fdhTvError = fdhTvError;
    this.fdhLlMain = fdhLlMain;
    this.fdhLlExtra = fdhLlExtra;
    this.fdhBtnSearch = fdhBtnSearch;
    this.fdhBtnAdd = fdhBtnAdd;
    this.fdhBtnScan = fdhBtnScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the layout's own root rather than
    // the parent. That root is what bind needs. When attachToParent is true the parent must be
    // non-null, because it is then used for addView.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, and the first null result breaks out of
    // this labelled block with that id still set. For example, if fdh_ll_main is absent, the
    // toolbar and error text are found, the third lookup fails, and the code below reports
    // R.id.fdh_ll_main. Views after that one are never looked up.
    missingId: {
      id = R.id.fdh_toolbar;
      Toolbar fdhToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fdhToolbar == null) {
        break missingId;
      }

      id = R.id.fdh_tv_error;
      TextView fdhTvError = ViewBindings.findChildViewById(rootView, id);
      if (fdhTvError == null) {
        break missingId;
      }

      id = R.id.fdh_ll_main;
      LinearLayout fdhLlMain = ViewBindings.findChildViewById(rootView, id);
      if (fdhLlMain == null) {
        break missingId;
      }

      id = R.id.fdh_ll_extra;
      LinearLayout fdhLlExtra = ViewBindings.findChildViewById(rootView, id);
      if (fdhLlExtra == null) {
        break missingId;
      }

      id = R.id.fdh_btn_search;
      Button fdhBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (fdhBtnSearch == null) {
        break missingId;
      }

      id = R.id.fdh_btn_add;
      Button fdhBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (fdhBtnAdd == null) {
        break missingId;
      }

      id = R.id.fdh_btn_scan;
      Button fdhBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (fdhBtnScan == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentDocumentsBinding((LinearLayout) rootView, fdhToolbar, fdhTvError, fdhLlMain, fdhLlExtra, fdhBtnSearch, fdhBtnAdd, fdhBtnScan);
    }
    // Converts the failing numeric id into its resource name, so the exception names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

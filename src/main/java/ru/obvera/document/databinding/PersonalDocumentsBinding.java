/*
 * Wraps the inflated personal_documents layout, a LinearLayout root that holds a toolbar, a
 * shimmer placeholder, a swipe-refresh list and a cancel button, and exposes those children as
 * fields. The only way to get an instance is inflate, which builds the view tree and hands its
 * root to the private constructor, where each child is looked up once by id.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.personal_documents. Provides type safe access to views.
 */
public final class PersonalDocumentsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View fpdShimmer;

  @NonNull
  public final SwipeRefreshLayout fpdSrlPersonalDocuments;

  @NonNull
  public final RecyclerView fpdRvPersonalDocuments;

  @NonNull
  public final Button fpdBtnCancelCheck;

  /**
   * Each field is filled from findViewById on the root once here, so later reads are plain field
   * access. The constructor stores whatever that call returns.
   */
  private PersonalDocumentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.fpdShimmer = rootView.findViewById(R.id.fpd_shimmer);
    this.fpdSrlPersonalDocuments = rootView.findViewById(R.id.fpd_srl_personal_documents);
    this.fpdRvPersonalDocuments = rootView.findViewById(R.id.fpd_rv_personal_documents);
    this.fpdBtnCancelCheck = rootView.findViewById(R.id.fpd_btn_cancel_check);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. That means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personal_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root element to be a LinearLayout, or it throws
    // ClassCastException.
    return new PersonalDocumentsBinding((LinearLayout) root);
  }
}

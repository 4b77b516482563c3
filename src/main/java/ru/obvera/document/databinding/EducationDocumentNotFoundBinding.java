/*
 * Holds typed references to the education_document_not_found layout: its LinearLayout root, a
 * search button and a description text. inflate inflates the layout without attaching it, adds it
 * to the parent only on request, and calls bind. bind checks both ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.education_document_not_found. Provides type safe access to views.
 */
public final class EducationDocumentNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView bsednfTvDescription2;

  private EducationDocumentNotFoundBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch, @NonNull TextView bsednfTvDescription2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.bsednfTvDescription2 = bsednfTvDescription2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDocumentNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDocumentNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still gives the root layout params, and addView below
    // attaches it at most once.
    View root = inflater.inflate(R.layout.education_document_not_found, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDocumentNotFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the failing lookup, which the code after the block reports.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.bsednf_tv_description2;
      TextView bsednfTvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (bsednfTvDescription2 == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new EducationDocumentNotFoundBinding((LinearLayout) rootView, btnSearch, bsednfTvDescription2);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

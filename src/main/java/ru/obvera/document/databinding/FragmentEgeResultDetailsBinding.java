/*
 * Gives typed access to the fragment_ege_result_details layout: its root LinearLayout, a toolbar,
 * an education data view, a result RecyclerView and a search button. The inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and pass the root to bind. bind only casts
 * the root and looks up the four children by id.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.fragment_ege_result_details. Provides type safe access to views.
 */
public final class FragmentEgeResultDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ru.obvera.document.presentation.view.education.custom.EducationDataItemView ferdEcvEducationData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ferdRvEgeResult;

  @NonNull
  public final android.widget.Button btnSearch;

  /**
   * This constructor is reached only through bind, which supplies the inflated root. All four
   * children are found with findViewById on that root.
   */
  private FragmentEgeResultDetailsBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.ferdEcvEducationData = rootView.findViewById(R.id.ferd_ecv_education_data);
    this.ferdRvEgeResult = rootView.findViewById(R.id.ferd_rv_ege_result);
    this.btnSearch = rootView.findViewById(R.id.btn_search);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEgeResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEgeResultDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the layout root itself, not the parent, reaches bind.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ege_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEgeResultDetailsBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a LinearLayout; any other view type throws
    // ClassCastException.
    return new FragmentEgeResultDetailsBinding((android.widget.LinearLayout) rootView);
  }
}

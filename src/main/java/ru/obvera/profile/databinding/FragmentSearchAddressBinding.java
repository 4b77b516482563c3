/*
 * Binds the address search screen, a LinearLayout root with back and save buttons, a query field,
 * a not-found text and a suggestions column. bind reads each child with View.findViewById and
 * passes the results straight to the constructor in one expression.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_search_address. Provides type safe access to views.
 */
public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText queryField;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final LinearLayout suggestionsList;

  @NonNull
  public final Button saveButton;

  private FragmentSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull EditText queryField, @NonNull TextView notFoundText,
      @NonNull LinearLayout suggestionsList, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.queryField = queryField;
    this.notFoundText = notFoundText;
    this.suggestionsList = suggestionsList;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // findViewById is generic, so each result is cast to the matching constructor parameter type,
    // and a view of the wrong type under one of these IDs throws ClassCastException here. Unlike
    // findChildViewById, this search also matches the root view itself.
    return new FragmentSearchAddressBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.backButton), rootView.findViewById(R.id.queryField),
        rootView.findViewById(R.id.notFoundText), rootView.findViewById(R.id.suggestionsList),
        rootView.findViewById(R.id.saveButton));
  }
}

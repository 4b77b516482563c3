/*
 * Binds the personal_inn layout: a LinearLayout root with a toolbar, an included shimmer block, an
 * edit field, an info row with an icon and text, and save and repeat buttons. inflate builds the
 * tree detached, attaches it only on request, and then calls bind. bind looks up each required
 * child in a fixed order and either returns a binding holding all of them or throws, naming the
 * first id it did not find. The included shimmer view is wrapped in its own
 * ViewMilitaryIdShimmerBinding before the remaining lookups run.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import ru.obvera.document.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.personal_inn. Provides type safe access to views.
 */
public final class PersonalInnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar pfiToolbar;

  /**
   * Nested binding whose root is the child found under pfi_shimmers.
   */
  @NonNull
  public final ViewMilitaryIdShimmerBinding pfiShimmers;

  @NonNull
  public final GuEditText pfiGuetInn;

  @NonNull
  public final LinearLayout pfiCvInfo;

  @NonNull
  public final ImageView pfiIvInfo;

  @NonNull
  public final TextView pfiTvInfo;

  @NonNull
  public final Button pfiSaveButton;

  @NonNull
  public final Button pfiRepeatButton;

  /**
   * Only bind calls this, and bind has already confirmed that every argument was found.
   */
  private PersonalInnBinding(@NonNull LinearLayout rootView, @NonNull Toolbar pfiToolbar,
      @NonNull ViewMilitaryIdShimmerBinding pfiShimmers, @NonNull GuEditText pfiGuetInn,
      @NonNull LinearLayout pfiCvInfo, @NonNull ImageView pfiIvInfo, @NonNull TextView pfiTvInfo,
      @NonNull Button pfiSaveButton, @NonNull Button pfiRepeatButton) {
    this.rootView = rootView;
    this.pfiToolbar = pfiToolbar;
    this.pfiShimmers = pfiShimmers;
    this.pfiGuetInn = pfiGuetInn;
    this.pfiCvInfo = pfiCvInfo;
    this.pfiIvInfo = pfiIvInfo;
    this.pfiTvInfo = pfiTvInfo;
    this.pfiSaveButton = pfiSaveButton;
    this.pfiRepeatButton = pfiRepeatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent.addView below does it instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_inn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInnBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below. Reaching the
    // return at the end means all eight children were found.
    missingId: {
      id = R.id.pfi_toolbar;
      Toolbar pfiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pfiToolbar == null) {
        break missingId;
      }
      id = R.id.pfi_shimmers;
      View pfiShimmers = ViewBindings.findChildViewById(rootView, id);
      if (pfiShimmers == null) {
        break missingId;
      }
      // The shimmer child is bound into its own nested binding as soon as it is found, before the
      // later lookups. That nested bind therefore runs even if a later view turns out to be
      // missing.
      ViewMilitaryIdShimmerBinding binding_pfiShimmers = ViewMilitaryIdShimmerBinding.bind(pfiShimmers);
      id = R.id.pfi_guet_inn;
      GuEditText pfiGuetInn = ViewBindings.findChildViewById(rootView, id);
      if (pfiGuetInn == null) {
        break missingId;
      }
      id = R.id.pfi_cv_info;
      LinearLayout pfiCvInfo = ViewBindings.findChildViewById(rootView, id);
      if (pfiCvInfo == null) {
        break missingId;
      }
      id = R.id.pfi_iv_info;
      ImageView pfiIvInfo = ViewBindings.findChildViewById(rootView, id);
      if (pfiIvInfo == null) {
        break missingId;
      }
      id = R.id.pfi_tv_info;
      TextView pfiTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (pfiTvInfo == null) {
        break missingId;
      }
      id = R.id.pfi_save_button;
      Button pfiSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (pfiSaveButton == null) {
        break missingId;
      }
      id = R.id.pfi_repeat_button;
      Button pfiRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (pfiRepeatButton == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a LinearLayout.
      return new PersonalInnBinding((LinearLayout) rootView, pfiToolbar, binding_pfiShimmers,
          pfiGuetInn, pfiCvInfo, pfiIvInfo, pfiTvInfo, pfiSaveButton, pfiRepeatButton);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // pfi_save_button is reported by that name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

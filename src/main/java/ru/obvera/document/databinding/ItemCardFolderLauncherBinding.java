/*
 * Gives typed access to a card layout whose root is a FrameLayout holding a MaterialCardView and a
 * preview view. Both inflate overloads inflate without attaching and then go through bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * that is absent. An instance only holds the references it was built with.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.item_card_folder_launcher. Provides type safe access to views.
 */
public final class ItemCardFolderLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView icflMcvCardContainer;

  @NonNull
  public final View icflPreview;

  private ItemCardFolderLauncherBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView icflMcvCardContainer, @NonNull View icflPreview) {
    this.rootView = rootView;
    this.icflMcvCardContainer = icflMcvCardContainer;
    this.icflPreview = icflPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFolderLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFolderLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent. Attaching, if asked for, is done by hand afterwards, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_folder_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFolderLauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw, with id still holding
    // the id that failed. For example, if the card is found but icfl_preview is not, the message
    // names icfl_preview.
    missingId: {
      id = R.id.icfl_mcv_card_container;
      MaterialCardView icflMcvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (icflMcvCardContainer == null) {
        break missingId;
      }

      id = R.id.icfl_preview;
      View icflPreview = ViewBindings.findChildViewById(rootView, id);
      if (icflPreview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding any other view fails here
      // with ClassCastException.
      return new ItemCardFolderLauncherBinding((FrameLayout) rootView, icflMcvCardContainer, icflPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of document_with_q_r_folder, including an included launcher
 * layout that is exposed as its own ItemCardFolderLauncherBinding. inflate builds the tree without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind resolves
 * the ids in a fixed order, wrapping the included view as soon as it is found. It constructs the
 * object only when every view is present; otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.document_with_q_r_folder. Provides type safe access to views.
 */
public final class DocumentWithQRFolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout fdfAppBar;

  @NonNull
  public final Toolbar fdfToolbar;

  /**
   * Kept as a binding instead of a bare view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final ItemCardFolderLauncherBinding fdfIncLauncher;

  @NonNull
  public final NestedScrollView fdfNsvContainer;

  @NonNull
  public final MaterialCardView fdfMcvCardContainer;

  /**
   * Held as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View fdfBackground;

  @NonNull
  public final TextView fdfTvSubtitle;

  @NonNull
  public final RecyclerView fdfRvDocuments;

  private DocumentWithQRFolderBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout fdfAppBar, @NonNull Toolbar fdfToolbar, @NonNull ItemCardFolderLauncherBinding fdfIncLauncher, @NonNull NestedScrollView fdfNsvContainer, @NonNull MaterialCardView fdfMcvCardContainer, @NonNull View fdfBackground, @NonNull TextView fdfTvSubtitle, @NonNull RecyclerView fdfRvDocuments) {
    this.rootView = rootView;
    this.fdfAppBar = fdfAppBar;
    this.fdfToolbar = fdfToolbar;
    this.fdfIncLauncher = fdfIncLauncher;
    this.fdfNsvContainer = fdfNsvContainer;
    this.fdfMcvCardContainer = fdfMcvCardContainer;
    this.fdfBackground = fdfBackground;
    this.fdfTvSubtitle = fdfTvSubtitle;
    this.fdfRvDocuments = fdfRvDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentWithQRFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentWithQRFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the parent supplies layout params
    // and addView below adds the view exactly once.
    View root = inflater.inflate(R.layout.document_with_q_r_folder, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentWithQRFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the lookup that failed, and that id is then reported after the
    // block.
    missingId: {
      id = R.id.fdf_app_bar;
      AppBarLayout fdfAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fdfAppBar == null) {
        break missingId;
      }

      id = R.id.fdf_toolbar;
      Toolbar fdfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fdfToolbar == null) {
        break missingId;
      }

      id = R.id.fdf_inc_launcher;
      View fdfIncLauncher = ViewBindings.findChildViewById(rootView, id);
      if (fdfIncLauncher == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding immediately, before the remaining ids are
      // looked up.
      ItemCardFolderLauncherBinding binding_fdfIncLauncher = ItemCardFolderLauncherBinding.bind(fdfIncLauncher);

      id = R.id.fdf_nsv_container;
      NestedScrollView fdfNsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdfNsvContainer == null) {
        break missingId;
      }

      id = R.id.fdf_mcv_card_container;
      MaterialCardView fdfMcvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdfMcvCardContainer == null) {
        break missingId;
      }

      id = R.id.fdf_background;
      View fdfBackground = ViewBindings.findChildViewById(rootView, id);
      if (fdfBackground == null) {
        break missingId;
      }

      id = R.id.fdf_tv_subtitle;
      TextView fdfTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fdfTvSubtitle == null) {
        break missingId;
      }

      id = R.id.fdf_rv_documents;
      RecyclerView fdfRvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (fdfRvDocuments == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new DocumentWithQRFolderBinding((LinearLayout) rootView, fdfAppBar, fdfToolbar, binding_fdfIncLauncher, fdfNsvContainer, fdfMcvCardContainer, fdfBackground, fdfTvSubtitle, fdfRvDocuments);
    }
    // Resolves the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

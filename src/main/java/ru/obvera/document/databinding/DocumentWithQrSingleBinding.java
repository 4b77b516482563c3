/*
 * Holds typed references to the views of document_with_qr_single: app bar, toolbar, card, icon,
 * title, attribute text, QR image, shimmer, an included QR error layout and a details button. The
 * root is a LinearLayout. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only on request, and delegate to bind. bind looks up all twelve child ids in a
 * fixed order, wraps the included error view in an ItemQrCodeErrorBinding, and builds the instance
 * only when nothing is missing. The first absent id is reported by resource name in a
 * NullPointerException.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.document_with_qr_single. Provides type safe access to views.
 */
public final class DocumentWithQrSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView fedMcvCardContainer;

  /**
   * Held as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Typed as LinearLayout because the lookup in bind assigns it to that type; a view with this id
   * of another type would fail there.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView fedIvIcon;

  @NonNull
  public final TextView fedTvTitle;

  @NonNull
  public final TextView fedTvAttribute;

  @NonNull
  public final ImageView fedIvQrCode;

  @NonNull
  public final ShimmerFrameLayout fedSflShimmer;

  /**
   * Exposed as the included layout's binding, so its inner views are reached through it rather
   * than through this root.
   */
  @NonNull
  public final ItemQrCodeErrorBinding fedIQrCodeError;

  @NonNull
  public final Button detailsButton;

  private DocumentWithQrSingleBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull MaterialCardView fedMcvCardContainer, @NonNull View backgroundView, @NonNull LinearLayout contentContainer, @NonNull ImageView fedIvIcon, @NonNull TextView fedTvTitle, @NonNull TextView fedTvAttribute, @NonNull ImageView fedIvQrCode, @NonNull ShimmerFrameLayout fedSflShimmer, @NonNull ItemQrCodeErrorBinding fedIQrCodeError, @NonNull Button detailsButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.fedMcvCardContainer = fedMcvCardContainer;
    this.backgroundView = backgroundView;
    this.contentContainer = contentContainer;
    this.fedIvIcon = fedIvIcon;
    this.fedTvTitle = fedTvTitle;
    this.fedTvAttribute = fedTvAttribute;
    this.fedIvQrCode = fedIvQrCode;
    this.fedSflShimmer = fedSflShimmer;
    this.fedIQrCodeError = fedIQrCodeError;
    this.detailsButton = detailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentWithQrSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentWithQrSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still gives the root layout params from that parent,
    // and addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.document_with_qr_single, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentWithQrSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id into id before searching, so a break from this labeled block
    // leaves the failing id there for the message after the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fed_mcv_card_container;
      MaterialCardView fedMcvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fedMcvCardContainer == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fed_iv_icon;
      ImageView fedIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fedIvIcon == null) {
        break missingId;
      }

      id = R.id.fed_tv_title;
      TextView fedTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fedTvTitle == null) {
        break missingId;
      }

      id = R.id.fed_tv_attribute;
      TextView fedTvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (fedTvAttribute == null) {
        break missingId;
      }

      id = R.id.fed_iv_qr_code;
      ImageView fedIvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (fedIvQrCode == null) {
        break missingId;
      }

      id = R.id.fed_sfl_shimmer;
      ShimmerFrameLayout fedSflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fedSflShimmer == null) {
        break missingId;
      }

      id = R.id.fed_i_qr_code_error;
      View fedIQrCodeError = ViewBindings.findChildViewById(rootView, id);
      if (fedIQrCodeError == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding right away, before the details button is
      // looked up.
      ItemQrCodeErrorBinding binding_fedIQrCodeError = ItemQrCodeErrorBinding.bind(fedIQrCodeError);

      id = R.id.details_button;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new DocumentWithQrSingleBinding((LinearLayout) rootView, appBar, toolbar, fedMcvCardContainer, backgroundView, contentContainer, fedIvIcon, fedTvTitle, fedTvAttribute, fedIvQrCode, fedSflShimmer, binding_fedIQrCodeError, detailsButton);
    }
    // Turns the missing numeric id into its resource name, so the exception names the view instead
    // of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

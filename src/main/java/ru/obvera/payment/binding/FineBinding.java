/*
 * Binds the fragment_fine layout, a LinearLayout root holding a toolbar, a scroll container, many
 * texts, a hint card, a map with zoom buttons, a photo list with a refresh button, and six
 * included sub-layouts exposed as their own bindings. inflate creates the tree and passes its root
 * to bind, which walks 26 IDs in field order. Plain views are stored as found. For each included
 * sub-layout, the found view is handed to that layout's bind and the resulting binding is stored.
 * The first absent ID ends the walk with a NullPointerException naming it.
 */
package ru.obvera.payment.binding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.yandex.mapkit.mapview.MapView;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.payment.binding.CustomPayVariantBinding;
import ru.obvera.payment.binding.LayoutBillShimmerBinding;
import ru.obvera.payment.binding.LayoutFineResultBinding;
import ru.obvera.payment.binding.LayoutPayButtonBinding;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.fragment_fine. Provides type safe access to views.
 */
public final class FineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar ffToolbar;

  /**
   * Holds a binding object rather than a raw view: bind finds the view at ff_inc_error and passes
   * it to ViewErrorUiKitBinding.bind, and the result is stored here.
   */
  @NonNull
  public final ViewErrorUiKitBinding ffIncError;

  @NonNull
  public final LayoutBillShimmerBinding ffIncShimmer;

  @NonNull
  public final LayoutFineResultBinding ffIncResult;

  @NonNull
  public final NestedScrollView ffNsvContent;

  @NonNull
  public final TextView ffTvTitle;

  @NonNull
  public final TextView ffTvAmount;

  @NonNull
  public final TextView ffTvDescription;

  /**
   * A second LayoutBillShimmerBinding, separate from ffIncShimmer and built over the view found at
   * ff_inc_shimmer_appeal_banner.
   */
  @NonNull
  public final LayoutBillShimmerBinding ffIncShimmerAppealBanner;

  @NonNull
  public final MaterialCardView ffMcvHint;

  /**
   * Typed as plain View, so any view class at ff_view_yellow_line satisfies bind without a
   * narrower type.
   */
  @NonNull
  public final View ffViewYellowLine;

  @NonNull
  public final ImageView ffIvWarning;

  @NonNull
  public final TextView ffTvHintMessage;

  @NonNull
  public final TextView ffTvHintButtonText;

  @NonNull
  public final TextView ffTvUin;

  @NonNull
  public final TextView ffTvBillNumber;

  @NonNull
  public final TextView ffTvDate;

  @NonNull
  public final TextView ffTvPlace;

  /**
   * Only the reference is kept; this binding makes no calls on the map view after finding it.
   */
  @NonNull
  public final MapView ffMvPlace;

  @NonNull
  public final Button ffBtnZoomIn;

  @NonNull
  public final Button ffBtnZoomOut;

  @NonNull
  public final TextView ffTvPhotos;

  @NonNull
  public final RecyclerView ffRvPhotoList;

  @NonNull
  public final MaterialButton ffBtnRefreshPhotos;

  /**
   * Although its prefix differs from the inc_ fields, this is also a nested binding, built by
   * CustomPayVariantBinding.bind over the view at ff_lpv_payment_options.
   */
  @NonNull
  public final CustomPayVariantBinding ffLpvPaymentOptions;

  @NonNull
  public final LayoutPayButtonBinding ffIncPayButton;

  /**
   * Private and reached only through bind. All 27 parameters are positional and ten of them are
   * TextViews, so swapping two same-typed arguments here or in bind's final call would still
   * compile but bind the wrong views.
   */
  private FineBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ffToolbar, @NonNull ViewErrorUiKitBinding ffIncError, @NonNull LayoutBillShimmerBinding ffIncShimmer, @NonNull LayoutFineResultBinding ffIncResult, @NonNull NestedScrollView ffNsvContent, @NonNull TextView ffTvTitle, @NonNull TextView ffTvAmount, @NonNull TextView ffTvDescription, @NonNull LayoutBillShimmerBinding ffIncShimmerAppealBanner, @NonNull MaterialCardView ffMcvHint, @NonNull View ffViewYellowLine, @NonNull ImageView ffIvWarning, @NonNull TextView ffTvHintMessage, @NonNull TextView ffTvHintButtonText, @NonNull TextView ffTvUin, @NonNull TextView ffTvBillNumber, @NonNull TextView ffTvDate, @NonNull TextView ffTvPlace, @NonNull MapView ffMvPlace, @NonNull Button ffBtnZoomIn, @NonNull Button ffBtnZoomOut, @NonNull TextView ffTvPhotos, @NonNull RecyclerView ffRvPhotoList, @NonNull MaterialButton ffBtnRefreshPhotos, @NonNull CustomPayVariantBinding ffLpvPaymentOptions, @NonNull LayoutPayButtonBinding ffIncPayButton) {
    this.rootView = rootView;
    this.ffToolbar = ffToolbar;
    this.ffIncError = ffIncError;
    this.ffIncShimmer = ffIncShimmer;
    this.ffIncResult = ffIncResult;
    this.ffNsvContent = ffNsvContent;
    this.ffTvTitle = ffTvTitle;
    this.ffTvAmount = ffTvAmount;
    this.ffTvDescription = ffTvDescription;
    this.ffIncShimmerAppealBanner = ffIncShimmerAppealBanner;
    this.ffMcvHint = ffMcvHint;
    this.ffViewYellowLine = ffViewYellowLine;
    this.ffIvWarning = ffIvWarning;
    this.ffTvHintMessage = ffTvHintMessage;
    this.ffTvHintButtonText = ffTvHintButtonText;
    this.ffTvUin = ffTvUin;
    this.ffTvBillNumber = ffTvBillNumber;
    this.ffTvDate = ffTvDate;
    this.ffTvPlace = ffTvPlace;
    this.ffMvPlace = ffMvPlace;
    this.ffBtnZoomIn = ffBtnZoomIn;
    this.ffBtnZoomOut = ffBtnZoomOut;
    this.ffTvPhotos = ffTvPhotos;
    this.ffRvPhotoList = ffRvPhotoList;
    this.ffBtnRefreshPhotos = ffBtnRefreshPhotos;
    this.ffLpvPaymentOptions = ffLpvPaymentOptions;
    this.ffIncPayButton = ffIncPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, while parent
    // still supplies layout params. The root is added to parent only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FineBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so after any break it names the first absent
    // view. For example, if ff_toolbar and ff_inc_error are found but ff_inc_shimmer is not, the
    // message names ff_inc_shimmer, and no later ID is looked up or nested-bound.
    missingId: {
      id = R.id.ff_toolbar;
      Toolbar ffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffToolbar == null) {
        break missingId;
      }

      id = R.id.ff_inc_error;
      // Included layouts are first found as plain View. A missing include breaks out here, before
      // its nested bind is ever called.
      View ffIncErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncErrorView == null) {
        break missingId;
      }
      // The nested bind runs at this point in the walk, before any later ID is checked. An
      // exception it throws is not caught here, so it surfaces ahead of any later missing ID.
      ViewErrorUiKitBinding ffIncError = ViewErrorUiKitBinding.bind(ffIncErrorView);

      id = R.id.ff_inc_shimmer;
      View ffIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncShimmerView == null) {
        break missingId;
      }
      // Same include pattern as ff_inc_error: find the view, break if absent, then wrap it with
      // the sub-layout's bind.
      LayoutBillShimmerBinding ffIncShimmer = LayoutBillShimmerBinding.bind(ffIncShimmerView);

      id = R.id.ff_inc_result;
      View ffIncResultView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncResultView == null) {
        break missingId;
      }
      // The result include gets its own LayoutFineResultBinding built over the view found at
      // ff_inc_result.
      LayoutFineResultBinding ffIncResult = LayoutFineResultBinding.bind(ffIncResultView);

      id = R.id.ff_nsv_content;
      NestedScrollView ffNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (ffNsvContent == null) {
        break missingId;
      }

      id = R.id.ff_tv_title;
      TextView ffTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffTvTitle == null) {
        break missingId;
      }

      id = R.id.ff_tv_amount;
      TextView ffTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (ffTvAmount == null) {
        break missingId;
      }

      id = R.id.ff_tv_description;
      TextView ffTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (ffTvDescription == null) {
        break missingId;
      }

      id = R.id.ff_inc_shimmer_appeal_banner;
      View ffIncShimmerAppealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncShimmerAppealBannerView == null) {
        break missingId;
      }
      // Reuses LayoutBillShimmerBinding.bind on a different view, giving an independent instance
      // from ffIncShimmer.
      LayoutBillShimmerBinding ffIncShimmerAppealBanner = LayoutBillShimmerBinding.bind(ffIncShimmerAppealBannerView);

      id = R.id.ff_mcv_hint;
      MaterialCardView ffMcvHint = ViewBindings.findChildViewById(rootView, id);
      if (ffMcvHint == null) {
        break missingId;
      }

      id = R.id.ff_view_yellow_line;
      // Looked up as plain View, matching the field type, so no specific widget class is required
      // at this ID.
      View ffViewYellowLine = ViewBindings.findChildViewById(rootView, id);
      if (ffViewYellowLine == null) {
        break missingId;
      }

      id = R.id.ff_iv_warning;
      ImageView ffIvWarning = ViewBindings.findChildViewById(rootView, id);
      if (ffIvWarning == null) {
        break missingId;
      }

      id = R.id.ff_tv_hint_message;
      TextView ffTvHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (ffTvHintMessage == null) {
        break missingId;
      }

      id = R.id.ff_tv_hint_button_text;
      TextView ffTvHintButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ffTvHintButtonText == null) {
        break missingId;
      }

      id = R.id.ff_tv_uin;
      TextView ffTvUin = ViewBindings.findChildViewById(rootView, id);
      if (ffTvUin == null) {
        break missingId;
      }

      id = R.id.ff_tv_bill_number;
      TextView ffTvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffTvBillNumber == null) {
        break missingId;
      }

      id = R.id.ff_tv_date;
      TextView ffTvDate = ViewBindings.findChildViewById(rootView, id);
      if (ffTvDate == null) {
        break missingId;
      }

      id = R.id.ff_tv_place;
      TextView ffTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (ffTvPlace == null) {
        break missingId;
      }

      id = R.id.ff_mv_place;
      // The map is found like any other child; bind requires it even though the binding never uses
      // it further.
      MapView ffMvPlace = ViewBindings.findChildViewById(rootView, id);
      if (ffMvPlace == null) {
        break missingId;
      }

      id = R.id.ff_btn_zoom_in;
      Button ffBtnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ffBtnZoomIn == null) {
        break missingId;
      }

      id = R.id.ff_btn_zoom_out;
      Button ffBtnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ffBtnZoomOut == null) {
        break missingId;
      }

      id = R.id.ff_tv_photos;
      TextView ffTvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ffTvPhotos == null) {
        break missingId;
      }

      id = R.id.ff_rv_photo_list;
      RecyclerView ffRvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (ffRvPhotoList == null) {
        break missingId;
      }

      id = R.id.ff_btn_refresh_photos;
      // Typed MaterialButton, unlike the zoom buttons, which are plain Button; the view at this ID
      // must be assignable to MaterialButton.
      MaterialButton ffBtnRefreshPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ffBtnRefreshPhotos == null) {
        break missingId;
      }

      id = R.id.ff_lpv_payment_options;
      View ffLpvPaymentOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (ffLpvPaymentOptionsView == null) {
        break missingId;
      }
      // The found view is wrapped by CustomPayVariantBinding.bind; as with other includes, a
      // failure inside it propagates from this call.
      CustomPayVariantBinding ffLpvPaymentOptions = CustomPayVariantBinding.bind(ffLpvPaymentOptionsView);

      id = R.id.ff_inc_pay_button;
      View ffIncPayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncPayButtonView == null) {
        break missingId;
      }
      // This is the last lookup. Only once it succeeds does control reach the constructor, so a
      // returned FineBinding has every field filled.
      LayoutPayButtonBinding ffIncPayButton = LayoutPayButtonBinding.bind(ffIncPayButtonView);

      // Argument order mirrors the constructor parameter list exactly. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FineBinding((LinearLayout) rootView, ffToolbar, ffIncError, ffIncShimmer, ffIncResult, ffNsvContent, ffTvTitle, ffTvAmount, ffTvDescription, ffIncShimmerAppealBanner, ffMcvHint, ffViewYellowLine, ffIvWarning, ffTvHintMessage, ffTvHintButtonText, ffTvUin, ffTvBillNumber, ffTvDate, ffTvPlace, ffMvPlace, ffBtnZoomIn, ffBtnZoomOut, ffTvPhotos, ffRvPhotoList, ffBtnRefreshPhotos, ffLpvPaymentOptions, ffIncPayButton);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


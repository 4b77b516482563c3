/*
 * Binds the fine_payment layout, a LinearLayout root with 22 required children: fourteen
 * TextViews, two content LinearLayouts, two photo RecyclerViews, a banner view, a map and two zoom
 * buttons. inflate creates the tree and passes its root to bind. Unlike FineBinding, every child
 * here is a direct lookup with no nested sub-binding. bind walks the IDs in field order and either
 * constructs the binding with all 22 views or throws a NullPointerException naming the first
 * missing ID.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.yandex.mapkit.mapview.MapView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fine_payment. Provides type safe access to views.
 */
public final class FinePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpfTvAmount;

  @NonNull
  public final TextView fpfTvTitle;

  @NonNull
  public final TextView fpfTvDescription;

  @NonNull
  public final TextView fpfTvDate;

  @NonNull
  public final TextView fpfTvPlace;

  @NonNull
  public final TextView fpfTvStatus;

  @NonNull
  public final TextView fpfTvErrorTitle;

  @NonNull
  public final TextView fpfTvErrorDescription;

  @NonNull
  public final TextView fpfTvGibddLink;

  @NonNull
  public final TextView fpfTvInfo;

  @NonNull
  public final TextView fpfTvShortTitle;

  @NonNull
  public final TextView fpfTvShortDescription;

  @NonNull
  public final TextView fpfTvShortLink;

  @NonNull
  public final TextView fpfTvHint;

  /**
   * A container looked up by ID like a leaf view; the binding exposes it but not any relation to
   * the views inside it.
   */
  @NonNull
  public final LinearLayout fpfLlFullContent;

  /**
   * Required just like fpfLlFullContent: bind fails if either content container is absent.
   */
  @NonNull
  public final LinearLayout fpfLlShortContent;

  @NonNull
  public final RecyclerView fpfRvPhotoList;

  /**
   * A second RecyclerView, distinct from fpfRvPhotoList and found at its own ID.
   */
  @NonNull
  public final RecyclerView fpfRvShortPhotoList;

  /**
   * Typed as plain View, so any widget class at fpf_v_banner satisfies bind.
   */
  @NonNull
  public final View fpfVBanner;

  /**
   * Only the reference is stored; the binding makes no calls on the map view.
   */
  @NonNull
  public final MapView fpfMvPlace;

  @NonNull
  public final Button fpfIbZoomIn;

  @NonNull
  public final Button fpfIbZoomOut;

  /**
   * Private and called only from bind. Its 23 parameters are positional and fourteen are
   * TextViews, so a swapped pair of same-typed arguments would compile but bind the wrong views.
   */
  private FinePaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView fpfTvAmount, @NonNull TextView fpfTvTitle, @NonNull TextView fpfTvDescription, @NonNull TextView fpfTvDate, @NonNull TextView fpfTvPlace, @NonNull TextView fpfTvStatus, @NonNull TextView fpfTvErrorTitle, @NonNull TextView fpfTvErrorDescription, @NonNull TextView fpfTvGibddLink, @NonNull TextView fpfTvInfo, @NonNull TextView fpfTvShortTitle, @NonNull TextView fpfTvShortDescription, @NonNull TextView fpfTvShortLink, @NonNull TextView fpfTvHint, @NonNull LinearLayout fpfLlFullContent, @NonNull LinearLayout fpfLlShortContent, @NonNull RecyclerView fpfRvPhotoList, @NonNull RecyclerView fpfRvShortPhotoList, @NonNull View fpfVBanner, @NonNull MapView fpfMvPlace, @NonNull Button fpfIbZoomIn, @NonNull Button fpfIbZoomOut) {
    this.rootView = rootView;
    this.fpfTvAmount = fpfTvAmount;
    this.fpfTvTitle = fpfTvTitle;
    this.fpfTvDescription = fpfTvDescription;
    this.fpfTvDate = fpfTvDate;
    this.fpfTvPlace = fpfTvPlace;
    this.fpfTvStatus = fpfTvStatus;
    this.fpfTvErrorTitle = fpfTvErrorTitle;
    this.fpfTvErrorDescription = fpfTvErrorDescription;
    this.fpfTvGibddLink = fpfTvGibddLink;
    this.fpfTvInfo = fpfTvInfo;
    this.fpfTvShortTitle = fpfTvShortTitle;
    this.fpfTvShortDescription = fpfTvShortDescription;
    this.fpfTvShortLink = fpfTvShortLink;
    this.fpfTvHint = fpfTvHint;
    this.fpfLlFullContent = fpfLlFullContent;
    this.fpfLlShortContent = fpfLlShortContent;
    this.fpfRvPhotoList = fpfRvPhotoList;
    this.fpfRvShortPhotoList = fpfRvShortPhotoList;
    this.fpfVBanner = fpfVBanner;
    this.fpfMvPlace = fpfMvPlace;
    this.fpfIbZoomIn = fpfIbZoomIn;
    this.fpfIbZoomOut = fpfIbZoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind while parent still gives layout params.
    // The root is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fine_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinePaymentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break reports the first missing child. For
    // example, if the first five TextViews are found but fpf_tv_status is absent, id is
    // R.id.fpf_tv_status at exit, and the remaining sixteen IDs are never searched.
    missingId: {
      id = R.id.fpf_tv_amount;
      TextView fpfTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvAmount == null) {
        break missingId;
      }

      id = R.id.fpf_tv_title;
      TextView fpfTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvTitle == null) {
        break missingId;
      }

      id = R.id.fpf_tv_description;
      TextView fpfTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvDescription == null) {
        break missingId;
      }

      id = R.id.fpf_tv_date;
      TextView fpfTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvDate == null) {
        break missingId;
      }

      id = R.id.fpf_tv_place;
      TextView fpfTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvPlace == null) {
        break missingId;
      }

      id = R.id.fpf_tv_status;
      TextView fpfTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvStatus == null) {
        break missingId;
      }

      id = R.id.fpf_tv_error_title;
      TextView fpfTvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvErrorTitle == null) {
        break missingId;
      }

      id = R.id.fpf_tv_error_description;
      TextView fpfTvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvErrorDescription == null) {
        break missingId;
      }

      id = R.id.fpf_tv_gibdd_link;
      TextView fpfTvGibddLink = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvGibddLink == null) {
        break missingId;
      }

      id = R.id.fpf_tv_info;
      TextView fpfTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvInfo == null) {
        break missingId;
      }

      id = R.id.fpf_tv_short_title;
      TextView fpfTvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvShortTitle == null) {
        break missingId;
      }

      id = R.id.fpf_tv_short_description;
      TextView fpfTvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvShortDescription == null) {
        break missingId;
      }

      id = R.id.fpf_tv_short_link;
      TextView fpfTvShortLink = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvShortLink == null) {
        break missingId;
      }

      id = R.id.fpf_tv_hint;
      TextView fpfTvHint = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvHint == null) {
        break missingId;
      }

      id = R.id.fpf_ll_full_content;
      // The search reaches nested descendants, so this container need not be a direct child of the
      // root.
      LinearLayout fpfLlFullContent = ViewBindings.findChildViewById(rootView, id);
      if (fpfLlFullContent == null) {
        break missingId;
      }

      id = R.id.fpf_ll_short_content;
      LinearLayout fpfLlShortContent = ViewBindings.findChildViewById(rootView, id);
      if (fpfLlShortContent == null) {
        break missingId;
      }

      id = R.id.fpf_rv_photo_list;
      RecyclerView fpfRvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (fpfRvPhotoList == null) {
        break missingId;
      }

      id = R.id.fpf_rv_short_photo_list;
      RecyclerView fpfRvShortPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (fpfRvShortPhotoList == null) {
        break missingId;
      }

      // The banner is matched as a generic View, so bind places no type demand on it beyond View.
      id = R.id.fpf_v_banner;
      View fpfVBanner = ViewBindings.findChildViewById(rootView, id);
      if (fpfVBanner == null) {
        break missingId;
      }

      id = R.id.fpf_mv_place;
      MapView fpfMvPlace = ViewBindings.findChildViewById(rootView, id);
      if (fpfMvPlace == null) {
        break missingId;
      }

      // This lookup and the next are the last two; a returned binding therefore holds both zoom
      // buttons along with every earlier view.
      id = R.id.fpf_ib_zoom_in;
      Button fpfIbZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (fpfIbZoomIn == null) {
        break missingId;
      }

      id = R.id.fpf_ib_zoom_out;
      Button fpfIbZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (fpfIbZoomOut == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter list one-for-one. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FinePaymentBinding((LinearLayout) rootView, fpfTvAmount, fpfTvTitle, fpfTvDescription, fpfTvDate, fpfTvPlace, fpfTvStatus, fpfTvErrorTitle, fpfTvErrorDescription, fpfTvGibddLink, fpfTvInfo, fpfTvShortTitle, fpfTvShortDescription, fpfTvShortLink, fpfTvHint, fpfLlFullContent, fpfLlShortContent, fpfRvPhotoList, fpfRvShortPhotoList, fpfVBanner, fpfMvPlace, fpfIbZoomIn, fpfIbZoomOut);
    }
    // getResourceName converts the numeric id of the failing lookup into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

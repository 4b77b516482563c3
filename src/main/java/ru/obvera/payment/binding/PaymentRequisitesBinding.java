/*
 * Gives typed access to the payment_requisites layout, a LinearLayout holding nine label/value
 * pairs of TextViews: date, doc, uin, receiver, account, bic, kbk, oktmo and innkpp. Both inflate
 * overloads produce the root view and then call bind, which checks all eighteen children in a
 * fixed order. If any child is absent, bind throws instead of returning a partial binding. Every
 * public field is final and set once by the private constructor, so the view references cannot
 * change for the life of the binding.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.payment_requisites. Provides type safe access to views.
 */
public final class PaymentRequisitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each value view has a separate Title field for its label, so a label and its value can be set
   * or hidden independently.
   */
  @NonNull
  public final TextView dprTvRequisitesDateTitle;

  @NonNull
  public final TextView dprTvRequisitesDate;

  @NonNull
  public final TextView dprTvRequisitesDocTitle;

  @NonNull
  public final TextView dprTvRequisitesDoc;

  @NonNull
  public final TextView dprTvRequisitesUinTitle;

  @NonNull
  public final TextView dprTvRequisitesUin;

  @NonNull
  public final TextView dprTvRequisitesReceiverTitle;

  @NonNull
  public final TextView dprTvRequisitesReceiver;

  @NonNull
  public final TextView dprTvRequisitesAccountTitle;

  @NonNull
  public final TextView dprTvRequisitesAccount;

  @NonNull
  public final TextView dprTvRequisitesBicTitle;

  @NonNull
  public final TextView dprTvRequisitesBic;

  @NonNull
  public final TextView dprTvRequisitesKbkTitle;

  @NonNull
  public final TextView dprTvRequisitesKbk;

  @NonNull
  public final TextView dprTvRequisitesOktmoTitle;

  @NonNull
  public final TextView dprTvRequisitesOktmo;

  @NonNull
  public final TextView dprTvRequisitesInnkppTitle;

  @NonNull
  public final TextView dprTvRequisitesInnkpp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order follows the lookup order in bind.
   */
  private PaymentRequisitesBinding(@NonNull LinearLayout rootView, @NonNull TextView dprTvRequisitesDateTitle, @NonNull TextView dprTvRequisitesDate, @NonNull TextView dprTvRequisitesDocTitle, @NonNull TextView dprTvRequisitesDoc, @NonNull TextView dprTvRequisitesUinTitle, @NonNull TextView dprTvRequisitesUin, @NonNull TextView dprTvRequisitesReceiverTitle, @NonNull TextView dprTvRequisitesReceiver, @NonNull TextView dprTvRequisitesAccountTitle, @NonNull TextView dprTvRequisitesAccount, @NonNull TextView dprTvRequisitesBicTitle, @NonNull TextView dprTvRequisitesBic, @NonNull TextView dprTvRequisitesKbkTitle, @NonNull TextView dprTvRequisitesKbk, @NonNull TextView dprTvRequisitesOktmoTitle, @NonNull TextView dprTvRequisitesOktmo, @NonNull TextView dprTvRequisitesInnkppTitle, @NonNull TextView dprTvRequisitesInnkpp) {
    this.rootView = rootView;
    this.dprTvRequisitesDateTitle = dprTvRequisitesDateTitle;
    this.dprTvRequisitesDate = dprTvRequisitesDate;
    this.dprTvRequisitesDocTitle = dprTvRequisitesDocTitle;
    this.dprTvRequisitesDoc = dprTvRequisitesDoc;
    this.dprTvRequisitesUinTitle = dprTvRequisitesUinTitle;
    this.dprTvRequisitesUin = dprTvRequisitesUin;
    this.dprTvRequisitesReceiverTitle = dprTvRequisitesReceiverTitle;
    this.dprTvRequisitesReceiver = dprTvRequisitesReceiver;
    this.dprTvRequisitesAccountTitle = dprTvRequisitesAccountTitle;
    this.dprTvRequisitesAccount = dprTvRequisitesAccount;
    this.dprTvRequisitesBicTitle = dprTvRequisitesBicTitle;
    this.dprTvRequisitesBic = dprTvRequisitesBic;
    this.dprTvRequisitesKbkTitle = dprTvRequisitesKbkTitle;
    this.dprTvRequisitesKbk = dprTvRequisitesKbk;
    this.dprTvRequisitesOktmoTitle = dprTvRequisitesOktmoTitle;
    this.dprTvRequisitesOktmo = dprTvRequisitesOktmo;
    this.dprTvRequisitesInnkppTitle = dprTvRequisitesInnkppTitle;
    this.dprTvRequisitesInnkpp = dprTvRequisitesInnkpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This LinearLayout is the view to place in the hierarchy; the child fields all live somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static PaymentRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater.inflate returns
    // the parent instead of the inflated root and bind would search the wrong view. Passing the
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.payment_requisites, parent, false);
    // When attachToParent is true the parent must be non-null; addView then attaches the already
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRequisitesBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after the block can still read
    // the ID that was being looked up.
    int id;
    // Each step stores the ID in id before searching and leaves the block on the first null. Only
    // the first absent view is reported, even when several are missing.
    missingId: {
      id = R.id.dpr_tv_requisites_date_title;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView dprTvRequisitesDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesDateTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_date;
      TextView dprTvRequisitesDate = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesDate == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_doc_title;
      TextView dprTvRequisitesDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesDocTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_doc;
      TextView dprTvRequisitesDoc = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesDoc == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_uin_title;
      TextView dprTvRequisitesUinTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesUinTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_uin;
      TextView dprTvRequisitesUin = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesUin == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_receiver_title;
      TextView dprTvRequisitesReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesReceiverTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_receiver;
      TextView dprTvRequisitesReceiver = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesReceiver == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_account_title;
      TextView dprTvRequisitesAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesAccountTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_account;
      TextView dprTvRequisitesAccount = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesAccount == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_bic_title;
      TextView dprTvRequisitesBicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesBicTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_bic;
      TextView dprTvRequisitesBic = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesBic == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_kbk_title;
      TextView dprTvRequisitesKbkTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesKbkTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_kbk;
      TextView dprTvRequisitesKbk = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesKbk == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_oktmo_title;
      TextView dprTvRequisitesOktmoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesOktmoTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_oktmo;
      TextView dprTvRequisitesOktmo = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesOktmo == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_innkpp_title;
      TextView dprTvRequisitesInnkppTitle = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesInnkppTitle == null) {
        break missingId;
      }

      id = R.id.dpr_tv_requisites_innkpp;
      TextView dprTvRequisitesInnkpp = ViewBindings.findChildViewById(rootView, id);
      if (dprTvRequisitesInnkpp == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException for any other view type.
      return new PaymentRequisitesBinding((LinearLayout) rootView, dprTvRequisitesDateTitle, dprTvRequisitesDate, dprTvRequisitesDocTitle, dprTvRequisitesDoc, dprTvRequisitesUinTitle, dprTvRequisitesUin, dprTvRequisitesReceiverTitle, dprTvRequisitesReceiver, dprTvRequisitesAccountTitle, dprTvRequisitesAccount, dprTvRequisitesBicTitle, dprTvRequisitesBic, dprTvRequisitesKbkTitle, dprTvRequisitesKbk, dprTvRequisitesOktmoTitle, dprTvRequisitesOktmo, dprTvRequisitesInnkppTitle, dprTvRequisitesInnkpp);
    }
    // getResourceName turns the failed ID into its full resource name. For example, if only
    // dpr_tv_requisites_bic is absent, id still holds R.id.dpr_tv_requisites_bic when the block is
    // left, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

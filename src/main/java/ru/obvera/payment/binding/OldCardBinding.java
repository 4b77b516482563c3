/*
 * Gives typed access to the old_card layout: a LinearLayout root holding a MaterialCardView, two
 * image views, two text views, a GuEditText input and a check box. Both inflate overloads funnel
 * into bind, which looks the seven children up in declaration order and stops at the first missing
 * one. The thrown message therefore names the earliest absent id in that order, even when later
 * ones are absent too.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.obvera.payment.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.old_card. Provides type safe access to views.
 */
public final class OldCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, lvocCvRoot is a child card found by id; getRoot returns the outer
   * LinearLayout, not this card.
   */
  @NonNull
  public final MaterialCardView lvocCvRoot;

  @NonNull
  public final ImageView lvocIvBank;

  @NonNull
  public final TextView lvocTvCardNumber;

  @NonNull
  public final ImageView lvocIvCardType;

  /**
   * The lookup result is assigned to a GuEditText, so a view of another class under
   * cardNumberInput makes bind throw ClassCastException rather than fail the null check.
   */
  @NonNull
  public final GuEditText cardNumberInput;

  @NonNull
  public final TextView lvocTvNoCvv;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Two ImageView parameters and two TextView parameters share a type, so the call in bind must
   * keep this order; a swapped pair would still compile and wire the wrong views.
   */
  private OldCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView lvocCvRoot, @NonNull ImageView lvocIvBank, @NonNull TextView lvocTvCardNumber, @NonNull ImageView lvocIvCardType, @NonNull GuEditText cardNumberInput, @NonNull TextView lvocTvNoCvv, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.lvocCvRoot = lvocCvRoot;
    this.lvocIvBank = lvocIvBank;
    this.lvocTvCardNumber = lvocTvCardNumber;
    this.lvocIvCardType = lvocIvCardType;
    this.cardNumberInput = cardNumberInput;
    this.lvocTvNoCvv = lvocTvNoCvv;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params to the inflater; addView below attaches and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.old_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the error path below can name the view that broke out.
    missingId: {
      id = R.id.lvocCvRoot;
      MaterialCardView lvocCvRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvocCvRoot == null) {
        break missingId;
      }

      id = R.id.lvocIvBank;
      ImageView lvocIvBank = ViewBindings.findChildViewById(rootView, id);
      if (lvocIvBank == null) {
        break missingId;
      }

      id = R.id.lvocTvCardNumber;
      TextView lvocTvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvocTvCardNumber == null) {
        break missingId;
      }

      id = R.id.lvocIvCardType;
      ImageView lvocIvCardType = ViewBindings.findChildViewById(rootView, id);
      if (lvocIvCardType == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      GuEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.lvocTvNoCvv;
      TextView lvocTvNoCvv = ViewBindings.findChildViewById(rootView, id);
      if (lvocTvNoCvv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // All seven were found; the cast requires the layout root to be a LinearLayout.
      return new OldCardBinding((LinearLayout) rootView, lvocCvRoot, lvocIvBank, lvocTvCardNumber, lvocIvCardType, cardNumberInput, lvocTvNoCvv, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment_history_filter layout, a LinearLayout root holding a GuEditText, a checkbox,
 * two sets of chips and three buttons. inflate creates the tree and hands its root to bind, which
 * finds seventeen required ids in a fixed order, each searched from the root. The first absent id
 * is named in a NullPointerException, so a returned binding has every field set.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import ru.obvera.uicomponents.view.edit_text.GuEditText;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.payment_history_filter. Provides type safe access to views.
 */
public final class PaymentHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GuEditText comes from the ru.obvera.uicomponents package; the view under searchInput must be
   * that type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GuEditText searchInput;

  @NonNull
  public final CheckBox allCheckbox;

  /**
   * The six chips from here to accountChip are looked up directly under the root; this binding
   * holds no group field for them, unlike the period chips.
   */
  @NonNull
  public final Chip stateDutyChip;

  @NonNull
  public final Chip fineChip;

  @NonNull
  public final Chip fnsChip;

  @NonNull
  public final Chip fsspChip;

  @NonNull
  public final Chip egrnChip;

  @NonNull
  public final Chip accountChip;

  /**
   * The group and the five chips after it are looked up separately, each from the root, so bind
   * does not check that those chips sit inside the group.
   */
  @NonNull
  public final ChipGroup periodChipGroup;

  @NonNull
  public final Chip allTimeChip;

  @NonNull
  public final Chip monthChip;

  @NonNull
  public final Chip threeMonthsChip;

  @NonNull
  public final Chip sixMonthsChip;

  @NonNull
  public final Chip periodChip;

  /**
   * confirmButton, actionButton and clearButton are all required like every other view here; a
   * missing one stops the binding.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button clearButton;

  /**
   * Private; only bind calls it, once all seventeen lookups have returned non-null views.
   */
  private PaymentHistoryFilterBinding(@NonNull LinearLayout rootView, @NonNull GuEditText searchInput, @NonNull CheckBox allCheckbox, @NonNull Chip stateDutyChip, @NonNull Chip fineChip, @NonNull Chip fnsChip, @NonNull Chip fsspChip, @NonNull Chip egrnChip, @NonNull Chip accountChip, @NonNull ChipGroup periodChipGroup, @NonNull Chip allTimeChip, @NonNull Chip monthChip, @NonNull Chip threeMonthsChip, @NonNull Chip sixMonthsChip, @NonNull Chip periodChip, @NonNull Button confirmButton, @NonNull Button actionButton, @NonNull Button clearButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.allCheckbox = allCheckbox;
    this.stateDutyChip = stateDutyChip;
    this.fineChip = fineChip;
    this.fnsChip = fnsChip;
    this.fsspChip = fsspChip;
    this.egrnChip = egrnChip;
    this.accountChip = accountChip;
    this.periodChipGroup = periodChipGroup;
    this.allTimeChip = allTimeChip;
    this.monthChip = monthChip;
    this.threeMonthsChip = threeMonthsChip;
    this.sixMonthsChip = sixMonthsChip;
    this.periodChip = periodChip;
    this.confirmButton = confirmButton;
    this.actionButton = actionButton;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than parent; parent, if
    // given, still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.payment_history_filter, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed.
    missingId: {
      id = R.id.searchInput;
      GuEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.allCheckbox;
      CheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }
      id = R.id.stateDutyChip;
      Chip stateDutyChip = ViewBindings.findChildViewById(rootView, id);
      if (stateDutyChip == null) {
        break missingId;
      }
      id = R.id.fineChip;
      Chip fineChip = ViewBindings.findChildViewById(rootView, id);
      if (fineChip == null) {
        break missingId;
      }
      id = R.id.fnsChip;
      Chip fnsChip = ViewBindings.findChildViewById(rootView, id);
      if (fnsChip == null) {
        break missingId;
      }
      id = R.id.fsspChip;
      Chip fsspChip = ViewBindings.findChildViewById(rootView, id);
      if (fsspChip == null) {
        break missingId;
      }
      id = R.id.egrnChip;
      Chip egrnChip = ViewBindings.findChildViewById(rootView, id);
      if (egrnChip == null) {
        break missingId;
      }
      id = R.id.accountChip;
      Chip accountChip = ViewBindings.findChildViewById(rootView, id);
      if (accountChip == null) {
        break missingId;
      }
      id = R.id.periodChipGroup;
      // The cast to ChipGroup happens on assignment, so a different view type under this id throws
      // ClassCastException rather than counting as missing.
      ChipGroup periodChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodChipGroup == null) {
        break missingId;
      }
      id = R.id.allTimeChip;
      Chip allTimeChip = ViewBindings.findChildViewById(rootView, id);
      if (allTimeChip == null) {
        break missingId;
      }
      id = R.id.monthChip;
      Chip monthChip = ViewBindings.findChildViewById(rootView, id);
      if (monthChip == null) {
        break missingId;
      }
      id = R.id.threeMonthsChip;
      Chip threeMonthsChip = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsChip == null) {
        break missingId;
      }
      id = R.id.sixMonthsChip;
      Chip sixMonthsChip = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthsChip == null) {
        break missingId;
      }
      id = R.id.periodChip;
      Chip periodChip = ViewBindings.findChildViewById(rootView, id);
      if (periodChip == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      // Reached only after all seventeen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new PaymentHistoryFilterBinding((LinearLayout) rootView, searchInput, allCheckbox, stateDutyChip, fineChip, fnsChip, fsspChip, egrnChip, accountChip, periodChipGroup, allTimeChip, monthChip, threeMonthsChip, sixMonthsChip, periodChip, confirmButton, actionButton, clearButton);
    }
    // Example: with periodChipGroup absent, the eight earlier lookups succeed, id holds
    // R.id.periodChipGroup, and the message ends with that resource's full name; none of the
    // period chips or buttons are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_fssp_bottom_sheet layout, whose root view is itself a RecyclerView, in a
 * ViewBinding. Both inflate overloads lead into bind, which only null-checks and casts the root,
 * so getRoot and ffbsdRvConnectItems refer to the same list view.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.dialog_fssp_bottom_sheet. Provides type safe access to views.
 */
public final class FsspBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout has no separate child for the list.
   */
  @NonNull
  public final RecyclerView ffbsdRvConnectItems;

  private FsspBottomSheetBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView ffbsdRvConnectItems) {
    this.rootView = rootView;
    this.ffbsdRvConnectItems = ffbsdRvConnectItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FsspBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsspBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without attaching. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fssp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsspBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView ffbsdRvConnectItems = (RecyclerView) rootView;
    return new FsspBottomSheetBinding((RecyclerView) rootView, ffbsdRvConnectItems);
  }
}

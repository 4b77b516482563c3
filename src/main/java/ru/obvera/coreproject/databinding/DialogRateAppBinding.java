/*
 * Declares the rate-app dialog's close button, rate button, rating bar and its viewModel variable.
 * DataBindingUtil chooses the concrete class from the layout's tag, so inflate and bind return the
 * subclass, which stores the view model in mViewModel and schedules a rebind.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.obvera.coreproject.presentation.viewModel.RateAppDialogViewModel;
import ru.rostel.R;

/**
 * A data binding for R.layout.dialog_rate_app with the variable viewModel (BR id 19); the
 * implementation is {@link DialogRateAppBinding2}.
 */
public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Written by the subclass's setViewModel. It is null until a view model is set.
   */
  @Nullable
  protected RateAppDialogViewModel mViewModel;

  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnRate, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRate = btnRate;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable RateAppDialogViewModel viewModel);

  @Nullable
  public RateAppDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is the implementation subclass that DataBindingUtil chose for this
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_rate_app, root, attachToRoot);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if one exists; otherwise creates one from
    // the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}

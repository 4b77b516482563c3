/*
 * Tracks pending work in mDirtyFlags under this object's lock. setViewModel sets bit 0x1,
 * invalidateAll replaces the flags with 0x2, and executeBindings clears them. The constructor
 * calls invalidateAll, so a rebind is queued from the start.
 */
package ru.obvera.coreproject.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.obvera.coreproject.presentation.viewModel.RateAppDialogViewModel;
import ru.rostel.R;

/**
 * The implementation of {@link DialogRateAppBinding} that DataBinderMapperImpl creates for a view
 * tagged "layout/dialog_rate_app_0". The layout binds no expressions, so executeBindings has
 * nothing to write.
 */
public class DialogRateAppBinding2 extends DialogRateAppBinding {
  /**
   * Every bit is set at first, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces the flags with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogRateAppBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageButton) root.findViewById(R.id.btn_close),
        (Button) root.findViewById(R.id.btn_rate),
        (RatingBar) root.findViewById(R.id.rating_bar));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable RateAppDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps any other pending bit: after invalidateAll (0x2), setting the view model gives
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 19 is the BR id of viewModel. Any other id is refused with false.
    if (19 == variableId) {
      setViewModel((RateAppDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is plain assignment, not OR, so a pending 0x1 from setViewModel is dropped and the
      // flags become exactly 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears every flag, so hasPendingBindings is false until the next setViewModel or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

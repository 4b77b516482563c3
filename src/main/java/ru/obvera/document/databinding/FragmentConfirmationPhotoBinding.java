/*
 * Binds the photo confirmation screen's retake button to the view model's dismiss, once a view
 * model is set and bindings run. The photo image view is only looked up by id; nothing in this
 * class sets its image.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.camera.ConfirmationPhotoViewModel;
import android.widget.Button;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_confirmation_photo, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_confirmation_photo_0": the button turns the photo down.
 */
public class FragmentConfirmationPhotoBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Button fcpBtnRetake;

  /**
   * Null until setViewModel is called; while it is null, the retake button gets no click listener.
   */
  @Nullable
  protected ConfirmationPhotoViewModel mViewModel;

  /**
   * The two views are resolved once from the root, in an order that has no effect because each
   * lookup is independent.
   */
  public FragmentConfirmationPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcpBtnRetake = root.findViewById(R.id.fcp_btn_retake);
    this.ivPhoto = root.findViewById(R.id.iv_photo);
  }

  @NonNull
  public static FragmentConfirmationPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_photo, root, attachToRoot);
  }

  public static FragmentConfirmationPhotoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll leads to executeBindings running again, which replaces the retake click listener
   * with one that calls the new model.
   */
  public void setViewModel(@Nullable ConfirmationPhotoViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is handled; other ids return false, and a wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ConfirmationPhotoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ConfirmationPhotoViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // The listener captures the local model, so a later setViewModel takes effect only after the
    // next executeBindings replaces it.
    fcpBtnRetake.setOnClickListener(v -> viewModel.dismiss());
  }
}

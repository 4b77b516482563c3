/*
 * Binds the avatar crop layout to a CropAvatarViewModel. Once a model is set, the toolbar's
 * navigation click calls finishFlow. With a lifecycle owner as well, the model's loading state, as
 * LiveData, turns the crop button and both rotate buttons on or off together. The KropView itself
 * is only exposed here, so the caller drives the image and the crop.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import com.avito.android.krop.KropView;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.CropAvatarViewModel;

/**
 * A data binding for R.layout.fragment_crop_avatar. Provides type safe access to views: the crop and rotate buttons
 * work only while the view model is not uploading the avatar (its loadingState); the toolbar's arrow ends the flow.
 */
public class CropAvatarFragmentBinding2 extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final KropView kropView;

  @NonNull
  public final ImageView rotateLeft;

  @NonNull
  public final ImageView rotateRight;

  @NonNull
  public final Button crop;

  /**
   * Null until setViewModel or setVariable supplies it; executeBindings reads it each time it
   * runs.
   */
  @Nullable
  protected CropAvatarViewModel mViewModel;

  public CropAvatarFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.kropView = root.findViewById(R.id.krop_view);
    this.rotateLeft = root.findViewById(R.id.rotate_left);
    this.rotateRight = root.findViewById(R.id.rotate_right);
    this.crop = root.findViewById(R.id.crop);
  }

  @NonNull
  public static CropAvatarFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropAvatarFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CropAvatarFragmentBinding2(null, root);
  }

  @NonNull
  public static CropAvatarFragmentBinding2 bind(@NonNull View view) {
    return new CropAvatarFragmentBinding2(null, view);
  }

  /**
   * Storing the model then invalidating makes executeBindings run again, so the listener and
   * observer are set up for the new model.
   */
  public void setViewModel(@Nullable CropAvatarViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public CropAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted; any other id returns false.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((CropAvatarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final CropAvatarViewModel viewModel = mViewModel;
    final LifecycleOwner owner = getLifecycleOwner();
    // The navigation listener needs only the model, so it is set even before a lifecycle owner
    // exists.
    if (viewModel != null) {
      toolbar.setNavigationOnClickListener(v -> viewModel.finishFlow());
    }
    // Observing needs both the model and an owner; without an owner the three buttons keep their
    // current enabled state.
    if (viewModel != null && owner != null) {
      // The one boolean drives all three controls, so they are always enabled or disabled as a
      // group: true enables crop, rotate left and rotate right, and false disables all three.
      observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getLoadingState()), owner, ready -> {
        crop.setEnabled(ready);
        rotateLeft.setEnabled(ready);
        rotateRight.setEnabled(ready);
      });
    }
  }
}

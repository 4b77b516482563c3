/*
 * Connects a load error layout to a view model: the retry button calls the model's retry, and
 * three model flows drive the image resource, the title and the message. setViewModel stores the
 * model and invalidates. executeBindings then wires the click listener and, when a lifecycle owner
 * is present, subscribes each flow through the base class's observeTracked. Views are looked up
 * once, in the constructor, with findViewById.
 */
package ru.obvera.profile.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.LoadErrorViewModel;

/**
 * A data binding for R.layout.fragment_load_error: the view model's icon, title and message, and the retry button.
 */
public class LoadErrorFragmentBinding extends NoExpressionDataBinding {
  @NonNull public final ImageView fleIvImage;
  @NonNull public final TextView fleTvTitle;
  @NonNull public final TextView fleTvMessage;
  @NonNull public final Button fleBtnRetry;

  /**
   * Read only inside executeBindings; change it through setViewModel so the views are rebound.
   */
  @Nullable
  protected LoadErrorViewModel mViewModel;

  public LoadErrorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fleIvImage = root.findViewById(R.id.fle_iv_image);
    this.fleTvTitle = root.findViewById(R.id.fle_tv_title);
    this.fleTvMessage = root.findViewById(R.id.fle_tv_message);
    this.fleBtnRetry = root.findViewById(R.id.fle_btn_retry);
  }

  @NonNull
  public static LoadErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Created with no DataBindingComponent; bind does the same for an existing view.
    return new LoadErrorFragmentBinding(null, root);
  }

  @NonNull
  public static LoadErrorFragmentBinding bind(@NonNull View view) {
    return new LoadErrorFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable LoadErrorViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public LoadErrorViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ProfileBR.viewModel is accepted; any other id returns false, and a value of the wrong
    // type fails at the cast.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((LoadErrorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copied to a final local so the lambda keeps this pass's model even if the field changes
    // later.
    final LoadErrorViewModel viewModel = mViewModel;
    // The listener is set before the owner check, so retry works without a lifecycle owner; a null
    // model removes the listener.
    fleBtnRetry.setOnClickListener(viewModel == null ? null : v -> viewModel.retry());
    final LifecycleOwner owner = getLifecycleOwner();
    // Nothing is observed until a pass runs with both a model and an owner.
    if (viewModel == null || owner == null) {
      return;
    }
    // asLiveData turns each Kotlin Flow into LiveData that is collected while the owner is active,
    // so the views update on the main thread.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getErrorImageSpace()), owner, fleIvImage::setImageResource);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getTitle()), owner, fleTvTitle::setText);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getMessage()), owner, fleTvMessage::setText);
  }
}

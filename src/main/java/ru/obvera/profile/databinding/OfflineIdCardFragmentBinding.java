/*
 * Drives an offline identity card layout from a view model. executeBindings sets the verification
 * button's listener and, through the observe helper, subscribes to nine flows. Avatar, holder
 * name, holder detail and phone fill the top views; a has-number flag shows or hides the document
 * block; number, icon and description fill that block; and a verified flag hides the verification
 * button. Integer flows carry resource ids, and a 0 is taken to mean no resource, so the view
 * stays as it was. Every subscription needs a lifecycle owner at the time of the pass.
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
import androidx.lifecycle.Observer;
import kotlinx.coroutines.flow.Flow;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.OfflineIdCardViewModel;

/**
 * A data binding for R.layout.fragment_offline_id_card: the holder (avatar, name, details, phone), the document
 * (shown when there is a number: its state icon, number and description) and, for an unverified account, the
 * verification button.
 */
public class OfflineIdCardFragmentBinding extends NoExpressionDataBinding {
  @NonNull public final ImageView foicIvAvatar;
  @NonNull public final TextView foicTvHolderName;
  @NonNull public final TextView foicTvHolderDetail;
  @NonNull public final TextView foicTvPhone;
  /**
   * Typed as a plain View because only its visibility is changed.
   */
  @NonNull public final View foicLlDocument;
  @NonNull public final ImageView foicIvIcon;
  @NonNull public final TextView foicTvDocumentNumber;
  @NonNull public final TextView foicTvDescription;
  @NonNull public final Button foicBtnVerification;

  @Nullable
  protected OfflineIdCardViewModel mViewModel;

  public OfflineIdCardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.foicIvAvatar = root.findViewById(R.id.foic_iv_avatar);
    this.foicTvHolderName = root.findViewById(R.id.foic_tv_holder_name);
    this.foicTvHolderDetail = root.findViewById(R.id.foic_tv_holder_detail);
    this.foicTvPhone = root.findViewById(R.id.foic_tv_phone);
    this.foicLlDocument = root.findViewById(R.id.foic_ll_document);
    this.foicIvIcon = root.findViewById(R.id.foic_iv_icon);
    this.foicTvDocumentNumber = root.findViewById(R.id.foic_tv_document_number);
    this.foicTvDescription = root.findViewById(R.id.foic_tv_description);
    this.foicBtnVerification = root.findViewById(R.id.foic_btn_verification);
  }

  @NonNull
  public static OfflineIdCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineIdCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new OfflineIdCardFragmentBinding(null, root);
  }

  @NonNull
  public static OfflineIdCardFragmentBinding bind(@NonNull View view) {
    return new OfflineIdCardFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable OfflineIdCardViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public OfflineIdCardViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((OfflineIdCardViewModel) variable);
      return true;
    }
    return false;
  }

  /** Follows a view model flow for as long as the binding's lifecycle owner lives. */
  private <T> void observe(Flow<T> flow, Observer<T> observer) {
    // The owner is read on each call; when none is set, the flow is not observed and this method
    // makes no later attempt.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      observeTracked(FlowLiveDataConversions.asLiveData(flow), owner, observer);
    }
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final OfflineIdCardViewModel viewModel = mViewModel;
    // Set before the null check, so a null model still clears the button's listener.
    foicBtnVerification.setOnClickListener(viewModel == null ? null : v -> viewModel.openVerification());
    if (viewModel == null) {
      return;
    }
    // 0 means no avatar resource; the previous image stays rather than being cleared, so a 0 that
    // follows a valid id keeps the earlier picture.
    observe(viewModel.getAvatarState(), avatar -> { if (avatar != 0) foicIvAvatar.setImageResource(avatar); });
    observe(viewModel.getHolderNameText(), foicTvHolderName::setText);
    observe(viewModel.getHolderDetailText(), foicTvHolderDetail::setText);
    observe(viewModel.getPhoneFlow(), foicTvPhone::setText);
    // GONE rather than INVISIBLE, so the document block takes no space when there is no number.
    observe(viewModel.getHasNumberState(), hasNumber -> foicLlDocument.setVisibility(hasNumber ? View.VISIBLE : View.GONE));
    observe(viewModel.getDocumentNumber(), foicTvDocumentNumber::setText);
    observe(viewModel.getIconState(), icon -> { if (icon != 0) foicIvIcon.setImageResource(icon); });
    // The same 0 guard as for the avatar: setText with an int looks it up as a string resource, so
    // a 0 is skipped and the earlier text is kept.
    observe(viewModel.getDescriptionState(), description -> { if (description != 0) foicTvDescription.setText(description); });
    // The flag is inverted: verified true hides the button, and false shows it.
    observe(viewModel.getVerifiedState(), verified -> foicBtnVerification.setVisibility(verified ? View.GONE : View.VISIBLE));
  }
}

/*
 * Connects the confidant-type dialog to its view model. The constructor finds the four views, and
 * setViewModel stores the model and requests a rebinding. executeBindings then sets the three
 * click handlers and subscribes each row to its own icon flow. The icon subscriptions need a
 * lifecycle owner; without one, the rows still react to taps but show no icon.
 */
package ru.obvera.profile.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.Flow;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.dialog.ProcuratoryChangeConfidantTypeDialogViewModel;

/**
 * A data binding for R.layout.dialog_procuratory_change_confidante_type. Provides type safe access to views: the
 * three ways to find the confidant, the chosen one marked with the view model's check icon; a tap chooses one.
 */
public class ChangeConfidanteTypeDialogBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView dpcctTvSnils;

  @NonNull
  public final TextView dpcctTvPhone;

  @NonNull
  public final TextView dpcctTvPassport;

  @Nullable
  protected ProcuratoryChangeConfidantTypeDialogViewModel mViewModel;

  public ChangeConfidanteTypeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Plain findViewById with no null check, so every id must be present under root for its field
    // to hold a view.
    this.lineImage = root.findViewById(R.id.line_image);
    this.dpcctTvSnils = root.findViewById(R.id.dpcct_tv_snils);
    this.dpcctTvPhone = root.findViewById(R.id.dpcct_tv_phone);
    this.dpcctTvPassport = root.findViewById(R.id.dpcct_tv_passport);
  }

  @NonNull
  public static ChangeConfidanteTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeConfidanteTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_procuratory_change_confidante_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ChangeConfidanteTypeDialogBinding(null, root);
  }

  @NonNull
  public static ChangeConfidanteTypeDialogBinding bind(@NonNull View view) {
    return new ChangeConfidanteTypeDialogBinding(null, view);
  }

  public void setViewModel(@Nullable ProcuratoryChangeConfidantTypeDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    // invalidateAll requests a fresh pass of executeBindings, which rewires the listeners and
    // icons for the new model.
    invalidateAll();
  }

  @Nullable
  public ProcuratoryChangeConfidantTypeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is accepted; any other id returns false, and a value of
    // another type throws ClassCastException on the cast.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ProcuratoryChangeConfidantTypeDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ProcuratoryChangeConfidantTypeDialogViewModel viewModel = mViewModel;
    // Returns before touching any view, so listeners set for an earlier model stay attached.
    if (viewModel == null) {
      return;
    }
    dpcctTvSnils.setOnClickListener(v -> viewModel.selectSnils());
    dpcctTvPhone.setOnClickListener(v -> viewModel.selectPhone());
    dpcctTvPassport.setOnClickListener(v -> viewModel.selectPasport());
    // Each row has its own icon flow, so the view model decides which row shows a mark, and each
    // row updates on its own as its flow emits.
    showIcon(dpcctTvSnils, viewModel.getSnilsIcon());
    showIcon(dpcctTvPhone, viewModel.getPhoneIcon());
    showIcon(dpcctTvPassport, viewModel.getPasportIcon());
  }

  private void showIcon(@NonNull TextView view, @NonNull Flow<Drawable> icon) {
    final LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // asLiveData collects the flow only while the LiveData has an active observer, that is,
      // while the owner is at least started. Each drawable goes to the end side of the text and
      // clears the other three sides, and a null drawable removes the icon.
      observeTracked(FlowLiveDataConversions.asLiveData(icon), owner, drawable ->
          view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null));
    }
  }
}

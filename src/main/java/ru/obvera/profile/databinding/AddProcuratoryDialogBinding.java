/*
 * Binds the add-power-of-attorney dialog to its view model. The constructor looks up the line
 * image and the three choice TextViews, and setViewModel stores the model and calls invalidateAll.
 * executeBindings then wires each choice's click to the matching view-model call. Both inflate
 * overloads and bind build the binding directly, with no DataBindingComponent.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.dialog.AddProcuratoryDialogViewModel;

/**
 * A data binding for R.layout.dialog_add_procuratory: each confidant type (a person, an individual entrepreneur,
 * an organisation) opens the new power of attorney's editor for that type.
 */
public class AddProcuratoryDialogBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final TextView dapTvPrivate;

  @NonNull
  public final TextView dapTvIndividual;

  @NonNull
  public final TextView dapTvEntity;

  @Nullable
  protected AddProcuratoryDialogViewModel mViewModel;

  /**
   * Each lookup uses findViewById once; an id missing from the view leaves that field null.
   */
  public AddProcuratoryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.lineImageView = root.findViewById(R.id.line_image_view);
    this.dapTvPrivate = root.findViewById(R.id.dap_tv_private);
    this.dapTvIndividual = root.findViewById(R.id.dap_tv_individual);
    this.dapTvEntity = root.findViewById(R.id.dap_tv_entity);
  }

  @NonNull
  public static AddProcuratoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProcuratoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_procuratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AddProcuratoryDialogBinding(null, root);
  }

  @NonNull
  public static AddProcuratoryDialogBinding bind(@NonNull View view) {
    return new AddProcuratoryDialogBinding(null, view);
  }

  /**
   * Passing null is allowed: the next executeBindings then removes all three click listeners.
   */
  public void setViewModel(@Nullable AddProcuratoryDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public AddProcuratoryDialogViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ProfileBR.viewModel is accepted and any other id returns false. A non-null value of
    // another type fails the cast with a ClassCastException.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((AddProcuratoryDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copying the field into a final local lets the lambdas capture it. It also keeps them on the
    // model present at bind time even if mViewModel changes later.
    final AddProcuratoryDialogViewModel viewModel = mViewModel;
    dapTvPrivate.setOnClickListener(viewModel == null ? null : v -> viewModel.onPrivateSelected());
    dapTvIndividual.setOnClickListener(viewModel == null ? null : v -> viewModel.onIndividualSelected());
    dapTvEntity.setOnClickListener(viewModel == null ? null : v -> viewModel.onEntitySelected());
  }
}

/*
 * Drives the identity document form. The title and document type texts follow the view model's
 * streams, and a tap on the type text opens the type picker. The SNILS input in the included block
 * is bound to the form model's SNILS field, and that field's bottom message goes to the block's
 * error text. The save button submits. All wiring happens in executeBindings, which runs after
 * setViewModel has stored a model and called invalidateAll.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.IdentityDocumentViewModel;

/**
 * A data binding for R.layout.fragment_identity_document, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_identity_document_0": the title and document type of the identity form, its SNILS both ways
 * with the view model, the container of the chosen type's form and the save button.
 */
public class FragmentIdentityDocumentBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fidTvTitle;

  @NonNull
  public final TextView fidTvDocumentType;

  @NonNull
  public final ViewSnilsBinding fidIncSnils;

  @NonNull
  public final FrameLayout fidFlContainer;

  @NonNull
  public final Button fidBtnSave;

  @Nullable
  protected IdentityDocumentViewModel mViewModel;

  /**
   * The SNILS block is an included layout. Its input and error text are reached through
   * ViewSnilsBinding (vsTietSnils, vsTvError), not looked up here, and the other views are found
   * by id.
   */
  public FragmentIdentityDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fidTvTitle = root.findViewById(R.id.fid_tv_title);
    this.fidTvDocumentType = root.findViewById(R.id.fid_tv_document_type);
    this.fidIncSnils = ViewSnilsBinding.bind(root.findViewById(R.id.fid_inc_snils));
    this.fidFlContainer = root.findViewById(R.id.fid_fl_container);
    this.fidBtnSave = root.findViewById(R.id.fid_btn_save);
  }

  @NonNull
  public static FragmentIdentityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_identity_document, root, attachToRoot);
  }

  public static FragmentIdentityDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll makes executeBindings run again, which rewires the clicks and streams to this
   * model.
   */
  public void setViewModel(@Nullable IdentityDocumentViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than viewModel is refused with false, leaving the stored model unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((IdentityDocumentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final IdentityDocumentViewModel viewModel = mViewModel;
    // With a null model nothing is wired, and click listeners set by an earlier run are left as
    // they were.
    if (viewModel == null) {
      return;
    }
    FlowBindings.observe(this, viewModel.getDocumentTitle(), fidTvTitle::setText);
    FlowBindings.observe(this, viewModel.getDocumentTypeTitle(), fidTvDocumentType::setText);
    // The listener captures this model, so each executeBindings run replaces it with one for the
    // current model.
    fidTvDocumentType.setOnClickListener(v -> viewModel.showDocumentTypePicker());
    // Ties the SNILS input to the text flow of the form model's SNILS field. The message on the
    // next line comes from the same field.
    FlowBindings.bindText(this, fidIncSnils.vsTietSnils, viewModel.getDocumentFormModel().getSnilsField().getTextFlow());
    // Each bottom message replaces the error text with that message's getText value.
    FlowBindings.observe(this, viewModel.getDocumentFormModel().getSnilsField().getBottomMessage(), message -> fidIncSnils.vsTvError.setText(message.getText()));
    fidBtnSave.setOnClickListener(v -> viewModel.submit());
  }
}

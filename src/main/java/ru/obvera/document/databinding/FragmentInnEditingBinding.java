/*
 * Drives the INN editing screen. The toolbar's navigation closes the screen, and the edit text is
 * bound to the INN validator's text flow. A stream enables or disables the field, another sets the
 * button's text, and the button submits the INN. executeBindings does all of this for the model
 * that setViewModel last stored and invalidated.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageView;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.personalDocs.InnEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_inn_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_inn_editing_0": the INN field both ways (enabled while editing is), the button's text and its
 * click (submit) from the view model.
 */
public class FragmentInnEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar fieToolbar;

  @NonNull
  public final EditText innEditText;

  @NonNull
  public final ImageView innHintButton;

  @NonNull
  public final Button innSubmitButton;

  @Nullable
  protected InnEditingViewModel mViewModel;

  /**
   * The toolbar, edit text, hint image and button are plain views found by id. This layout has no
   * included binding.
   */
  public FragmentInnEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fieToolbar = root.findViewById(R.id.fie_toolbar);
    this.innEditText = root.findViewById(R.id.inn_edit_text);
    this.innHintButton = root.findViewById(R.id.inn_hint_button);
    this.innSubmitButton = root.findViewById(R.id.inn_submit_button);
  }

  /**
   * invalidateAll makes executeBindings run again, which rewires the button, toolbar and streams
   * to this model.
   */
  public void setViewModel(@Nullable InnEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is handled. Other ids return false, and a wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((InnEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final InnEditingViewModel viewModel = mViewModel;
    // This line runs before the null check, so removing the model also clears the submit click.
    // The toolbar listener and the stream bindings below are not cleared that way.
    innSubmitButton.setOnClickListener(viewModel == null ? null : v -> viewModel.submitInn());
    if (viewModel == null) {
      return;
    }
    // The toolbar's navigation tap tells the model that the screen is closed.
    fieToolbar.setNavigationOnClickListener(v -> viewModel.onScreenClosed());
    // Binds the INN field to the validator's text flow, so typed text and the validator's text
    // share one flow.
    FlowBindings.bindText(this, innEditText, viewModel.getInnValidator().getTextFlow());
    // Each value of the edit-enabled stream turns the field on or off.
    FlowBindings.observe(this, viewModel.isEditEnabled(), innEditText::setEnabled);
    // The button's label follows the model, for example to change as the edit state changes.
    FlowBindings.observe(this, viewModel.getButtonText(), text -> TextViewBindingAdapter.setText(innSubmitButton, text));
  }

  @NonNull
  public static FragmentInnEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inn_editing, root, attachToRoot);
  }

  public static FragmentInnEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

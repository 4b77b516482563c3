/*
 * Shows a SNILS card from a SnilsViewModel. The constructor finds the name, birth date, gender and
 * number text views and binds the bottom panel, and setViewModel stores the model and invalidates.
 * executeBindings subscribes each text view to a model flow via FlowBindings.observe. Unlike the
 * other fields, the number's click handler comes from the card object itself, so it is replaced
 * each time the card flow emits.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsViewModel;

/**
 * A data binding for R.layout.fragment_snils, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_snils_0": the person's full name, birth date and gender and the card's number (a click on it is the
 * card's action) come from the view model.
 */
public class FragmentSnilsBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fsTvFullName;

  @NonNull
  public final TextView fsTvBirthDate;

  @NonNull
  public final TextView fsTvGender;

  @NonNull
  public final TextView fsTvNumber;

  @NonNull
  public final PanelBottomDocumentBinding fsIncBottom;

  @Nullable
  protected SnilsViewModel mViewModel;

  public FragmentSnilsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fsTvFullName = root.findViewById(R.id.fs_tv_full_name);
    this.fsTvBirthDate = root.findViewById(R.id.fs_tv_birth_date);
    this.fsTvGender = root.findViewById(R.id.fs_tv_gender);
    this.fsTvNumber = root.findViewById(R.id.fs_tv_number);
    this.fsIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fs_inc_bottom));
  }

  @NonNull
  public static FragmentSnilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_snils, root, attachToRoot);
  }

  public static FragmentSnilsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Invalidation makes executeBindings subscribe to the new model's flows.
   */
  public void setViewModel(@Nullable SnilsViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is handled; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((SnilsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final SnilsViewModel viewModel = mViewModel;
    // With no model nothing is observed, and the views keep their text.
    if (viewModel == null) {
      return;
    }
    FlowBindings.observe(this, viewModel.getFullNameFlow(), text -> TextViewBindingAdapter.setText(fsTvFullName, text));
    FlowBindings.observe(this, viewModel.getBirthDateFlow(), text -> TextViewBindingAdapter.setText(fsTvBirthDate, text));
    FlowBindings.observe(this, viewModel.getGenderFlow(), text -> TextViewBindingAdapter.setText(fsTvGender, text));
    FlowBindings.observe(this, viewModel.getDocumentCardFlow(), card -> {
      // Text and click handler are set in the same callback, so both always come from the same
      // card.
      TextViewBindingAdapter.setText(fsTvNumber, card == null ? null : card.getNumber());
      // The listener becomes null when there is no card or the card has no action, so a tap on the
      // number then does nothing and cannot run a previous card's action.
      fsTvNumber.setOnClickListener(card == null || card.getOnAction() == null ? null : v -> card.getOnAction().invoke());
    });
  }
}

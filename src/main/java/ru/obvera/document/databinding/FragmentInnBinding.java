/*
 * Shows an INN card. The holder's full name, birth date and gender each follow a separate text
 * stream of InnViewModel. One document stream sets both the number text and what a tap on it does.
 * As in the other bindings, setViewModel stores the model and invalidateAll leads to
 * executeBindings, which does all the wiring.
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
import ru.obvera.document.presentation.viewModel.personalDocs.InnViewModel;

/**
 * A data binding for R.layout.fragment_inn, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_inn_0": the person's full name, birth date and gender and the card's number (a click on it is the
 * card's action) come from the view model.
 */
public class FragmentInnBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fiTvFullName;

  @NonNull
  public final TextView fiTvBirthDate;

  @NonNull
  public final TextView fiTvGender;

  @NonNull
  public final TextView fiTvNumber;

  @NonNull
  public final PanelBottomDocumentBinding fiIncBottom;

  @Nullable
  protected InnViewModel mViewModel;

  /**
   * Four text views are found by id, and the included bottom panel is bound through its own
   * binding from the include's root.
   */
  public FragmentInnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fiTvFullName = root.findViewById(R.id.fi_tv_full_name);
    this.fiTvBirthDate = root.findViewById(R.id.fi_tv_birth_date);
    this.fiTvGender = root.findViewById(R.id.fi_tv_gender);
    this.fiTvNumber = root.findViewById(R.id.fi_tv_number);
    this.fiIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fi_inc_bottom));
  }

  @NonNull
  public static FragmentInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inn, root, attachToRoot);
  }

  public static FragmentInnBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Setting a new model invalidates the binding so that executeBindings subscribes to the new
   * model's streams.
   */
  public void setViewModel(@Nullable InnViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id except viewModel returns false. A wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((InnViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final InnViewModel viewModel = mViewModel;
    // Nothing is wired without a model. Earlier texts and the number's click listener stay as they
    // were.
    if (viewModel == null) {
      return;
    }
    FlowBindings.observe(this, viewModel.getFullNameFlow(), text -> TextViewBindingAdapter.setText(fiTvFullName, text));
    FlowBindings.observe(this, viewModel.getBirthDateFlow(), text -> TextViewBindingAdapter.setText(fiTvBirthDate, text));
    FlowBindings.observe(this, viewModel.getGenderFlow(), text -> TextViewBindingAdapter.setText(fiTvGender, text));
    // One card value sets both the number text and its click, so the two change together.
    FlowBindings.observe(this, viewModel.getDocumentFlow(), card -> {
      TextViewBindingAdapter.setText(fiTvNumber, card == null ? null : card.getNumber());
      // A click is wired only when the card has an action. For a null card or a null action the
      // listener is set to null. The action is read again from the same card when the number is
      // tapped.
      fiTvNumber.setOnClickListener(card == null || card.getOnAction() == null ? null : v -> card.getOnAction().invoke());
    });
  }
}

/*
 * Shows a refuge certificate from a RefugeCertViewModel. The constructor finds the number and
 * birth-date text views and binds the bottom panel. setViewModel stores the model and invalidates.
 * executeBindings then subscribes each text view to one model flow through FlowBindings.observe.
 * mViewModel is the only state shared by the setter and the rebinding pass.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.RefugeCertViewModel;

/**
 * A data binding for R.layout.fragment_refuge_cert, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_refuge_cert_0": the certificate's number and the holder's birth date from the
 * view model, and the place of the document's bottom widget.
 */
public class FragmentRefugeCertBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView frcTvNumber;

  @NonNull
  public final TextView frcTvBirthDate;

  @NonNull
  public final PanelBottomDocumentBinding frcIncBottom;

  @Nullable
  protected RefugeCertViewModel mViewModel;

  public FragmentRefugeCertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.frcTvNumber = root.findViewById(R.id.frc_tv_number);
    this.frcTvBirthDate = root.findViewById(R.id.frc_tv_birth_date);
    this.frcIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.frc_inc_bottom));
  }

  @NonNull
  public static FragmentRefugeCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_refuge_cert, root, attachToRoot);
  }

  public static FragmentRefugeCertBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * invalidateAll makes executeBindings run again with the new model; with null, that pass stops
   * early and the text last shown stays on screen.
   */
  public void setViewModel(@Nullable RefugeCertViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted; other ids return false, and a value of another type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((RefugeCertViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copied to a final local so the lambdas below keep this model even if the field is set again
    // later.
    final RefugeCertViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // A null card clears the number instead of keeping an old one.
    FlowBindings.observe(this, viewModel.getDocumentItemState(),
        card -> TextViewBindingAdapter.setText(frcTvNumber, card == null ? null : card.getNumber()));
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(frcTvBirthDate, text));
  }
}

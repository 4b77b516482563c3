/*
 * Shows a residence certificate from a ResidenceCertViewModel. The constructor finds the number
 * and birth-date text views and binds the bottom panel. setViewModel stores the model and
 * invalidates, after which executeBindings subscribes each text view to one model flow through
 * FlowBindings.observe. Nothing is written to the views until a non-null model has been set.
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
import ru.obvera.document.presentation.viewModel.personalDocs.ResidenceCertViewModel;

/**
 * A data binding for R.layout.fragment_residence_cert, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_residence_cert_0": the permit's series and number and the holder's birth date from the
 * view model, and the place of the document's bottom widget.
 */
public class FragmentResidenceCertBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView frcTvNumber;

  @NonNull
  public final TextView frcTvBirthDate;

  @NonNull
  public final PanelBottomDocumentBinding frcIncBottom;

  @Nullable
  protected ResidenceCertViewModel mViewModel;

  /**
   * The ids repeat those of the refuge certificate layout; each lookup runs only under this root,
   * so the two layouts do not clash.
   */
  public FragmentResidenceCertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.frcTvNumber = root.findViewById(R.id.frc_tv_number);
    this.frcTvBirthDate = root.findViewById(R.id.frc_tv_birth_date);
    this.frcIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.frc_inc_bottom));
  }

  @NonNull
  public static FragmentResidenceCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_residence_cert, root, attachToRoot);
  }

  public static FragmentResidenceCertBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Invalidation makes executeBindings run again against the new model; a null model leaves the
   * current text untouched.
   */
  public void setViewModel(@Nullable ResidenceCertViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than viewModel returns false; a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ResidenceCertViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ResidenceCertViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // A null card blanks the number field rather than showing a stale one.
    FlowBindings.observe(this, viewModel.getDocumentItemState(),
        card -> TextViewBindingAdapter.setText(frcTvNumber, card == null ? null : card.getNumber()));
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(frcTvBirthDate, text));
  }
}

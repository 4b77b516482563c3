/*
 * Shows a foreign passport screen. The constructor finds three text views and binds the included
 * bottom panel. setViewModel, or setVariable with the viewModel id, stores a FrgnPassportViewModel
 * and calls invalidateAll, and executeBindings then ties each view to one of the model's state
 * streams. The number text follows the document item, the birth date follows its own stream, and
 * the validity stream controls whether the invalid note is shown.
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
import ru.obvera.document.presentation.viewModel.personalDocs.FrgnPassportViewModel;

/**
 * A data binding for R.layout.fragment_frgn_passport, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_frgn_passport_0": the passport's series and number, the holder's birth date, a note while
 * the passport is not valid, from the view model, and the place of the document's bottom widget.
 */
public class FragmentFrgnPassportBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ffpTvNumber;

  @NonNull
  public final TextView ffpTvBirthDate;

  @NonNull
  public final TextView ffpTvInvalid;

  @NonNull
  public final PanelBottomDocumentBinding ffpIncBottom;

  @Nullable
  protected FrgnPassportViewModel mViewModel;

  /**
   * Finds each view by id in the inflated root, so the layout must contain every one of these ids
   * for the non-null fields to hold. The bottom panel is an included layout and gets its own
   * binding from the include's root view.
   */
  public FragmentFrgnPassportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ffpTvNumber = root.findViewById(R.id.ffp_tv_number);
    this.ffpTvBirthDate = root.findViewById(R.id.ffp_tv_birth_date);
    this.ffpTvInvalid = root.findViewById(R.id.ffp_tv_invalid);
    this.ffpIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.ffp_inc_bottom));
  }

  @NonNull
  public static FragmentFrgnPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_frgn_passport, root, attachToRoot);
  }

  public static FragmentFrgnPassportBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Storing the model does not update the views by itself: invalidateAll leads to executeBindings,
   * where the new model's streams are wired.
   */
  public void setViewModel(@Nullable FrgnPassportViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted and any other id returns false. A value of another type
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((FrgnPassportViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final FrgnPassportViewModel viewModel = mViewModel;
    // Without a model nothing is wired, and the views keep whatever they last showed.
    if (viewModel == null) {
      return;
    }
    // A null card clears the number text instead of leaving the previous number in place.
    FlowBindings.observe(this, viewModel.getDocumentItemState(),
        card -> TextViewBindingAdapter.setText(ffpTvNumber, card == null ? null : card.getNumber()));
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(ffpTvBirthDate, text));
    // Only an explicit false shows the note. True and null both hide it, so an unknown validity
    // never marks the passport invalid.
    FlowBindings.observe(this, viewModel.getValidityState(),
        valid -> ffpTvInvalid.setVisibility(Boolean.FALSE.equals(valid) ? View.VISIBLE : View.GONE));
  }
}

/*
 * Shows an RF passport from an RfPassportViewModel. The constructor finds four text views and
 * binds the bottom panel, and setViewModel stores the model and invalidates. executeBindings wires
 * the address tap to openRegisteredAddressOnMap and subscribes number, birth date, gender and
 * address to the model's flows. The click wiring runs before the null check, so it is the only
 * part reset when the model is cleared.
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
import ru.obvera.document.presentation.viewModel.personalDocs.RfPassportViewModel;

/**
 * A data binding for R.layout.fragment_rf_passport, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_rf_passport_0": the passport's series and number, the holder's birth date and gender,
 * the registered address (its tap opens it) from the view model, and the place of the document's bottom widget.
 */
public class FragmentRfPassportBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView frpTvNumber;

  @NonNull
  public final TextView frpTvBirthDate;

  @NonNull
  public final TextView frpTvGender;

  @NonNull
  public final TextView frpTvAddress;

  @NonNull
  public final PanelBottomDocumentBinding frpIncBottom;

  @Nullable
  protected RfPassportViewModel mViewModel;

  public FragmentRfPassportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.frpTvNumber = root.findViewById(R.id.frp_tv_number);
    this.frpTvBirthDate = root.findViewById(R.id.frp_tv_birth_date);
    this.frpTvGender = root.findViewById(R.id.frp_tv_gender);
    this.frpTvAddress = root.findViewById(R.id.frp_tv_address);
    this.frpIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.frp_inc_bottom));
  }

  @NonNull
  public static FragmentRfPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_rf_passport, root, attachToRoot);
  }

  public static FragmentRfPassportBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Setting the model invalidates every binding, so executeBindings runs again against it.
   */
  public void setViewModel(@Nullable RfPassportViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than viewModel returns false; a value of another type fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((RfPassportViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final RfPassportViewModel viewModel = mViewModel;
    // Placed before the null check, so clearing the model also removes the listener and a tap can
    // no longer reach an old model.
    frpTvAddress.setOnClickListener(viewModel == null ? null : v -> viewModel.openRegisteredAddressOnMap());
    // Without a model no flows are observed, and the four text views keep their current text.
    if (viewModel == null) {
      return;
    }
    // A null card blanks the number field.
    FlowBindings.observe(this, viewModel.getDocumentItemState(),
        card -> TextViewBindingAdapter.setText(frpTvNumber, card == null ? null : card.getNumber()));
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(frpTvBirthDate, text));
    FlowBindings.observe(this, viewModel.getGenderTitleState(), text -> TextViewBindingAdapter.setText(frpTvGender, text));
    FlowBindings.observe(this, viewModel.getRegisteredAddressState(), text -> TextViewBindingAdapter.setText(frpTvAddress, text));
  }
}

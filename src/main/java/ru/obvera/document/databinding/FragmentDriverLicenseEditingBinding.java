/*
 * Edits a driver licence. Five EditTexts are tied to the text flows of
 * DriverLicenseEditingViewModel's fields, and each field's bottom message goes to the TextView
 * below it. executeBindings, which runs after setViewModel or setVariable invalidates, rebuilds
 * one CheckBox per TransportCategory and keeps their checked states in line with the category
 * field's state. It also wires the scan button to the series field's icon click listener and the
 * save button to save. A box's position in the list is tied to its category's position in
 * TransportCategory.values().
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.transport.DriverLicenseEditingViewModel;
import ru.obvera.document_api.domain.TransportCategory;
import ru.obvera.profile_api.validation.field.FieldValidator;

/**
 * A data binding for R.layout.fragment_driver_license_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_driver_license_editing_0": the licence's fields both ways with the view model's fields,
 * the scan button is the series field's icon, the save button saves; each field's message shows under it; a check box
 * of each category toggles it.
 */
public class FragmentDriverLicenseEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText fdleTietSeriesNumber;

  @NonNull
  public final Button fdleBtnScan;

  @NonNull
  public final EditText fdleTietIssueDate;

  @NonNull
  public final EditText fdleTietExpiryDate;

  @NonNull
  public final EditText fdleTietIssuedBy;

  @NonNull
  public final EditText fdleTietExperience;

  @NonNull
  public final LinearLayout fdleLlCategories;

  @NonNull
  public final Button fdleBtnSave;

  @NonNull
  public final TextView fdleTvSeriesNumberError;

  @NonNull
  public final TextView fdleTvIssueDateError;

  @NonNull
  public final TextView fdleTvExpiryDateError;

  @NonNull
  public final TextView fdleTvIssuedByError;

  @NonNull
  public final TextView fdleTvExperienceError;

  @Nullable
  protected DriverLicenseEditingViewModel mViewModel;

  /**
   * The constructor only looks up views. Listeners, category boxes and subscriptions all need the
   * model, so they are created in executeBindings.
   */
  public FragmentDriverLicenseEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fdleTietSeriesNumber = root.findViewById(R.id.fdle_tiet_series_number);
    this.fdleBtnScan = root.findViewById(R.id.fdle_btn_scan);
    this.fdleTietIssueDate = root.findViewById(R.id.fdle_tiet_issue_date);
    this.fdleTietExpiryDate = root.findViewById(R.id.fdle_tiet_expiry_date);
    this.fdleTietIssuedBy = root.findViewById(R.id.fdle_tiet_issued_by);
    this.fdleTietExperience = root.findViewById(R.id.fdle_tiet_experience);
    this.fdleLlCategories = root.findViewById(R.id.fdle_ll_categories);
    this.fdleBtnSave = root.findViewById(R.id.fdle_btn_save);
    this.fdleTvSeriesNumberError = root.findViewById(R.id.fdle_tv_series_number_error);
    this.fdleTvIssueDateError = root.findViewById(R.id.fdle_tv_issue_date_error);
    this.fdleTvExpiryDateError = root.findViewById(R.id.fdle_tv_expiry_date_error);
    this.fdleTvIssuedByError = root.findViewById(R.id.fdle_tv_issued_by_error);
    this.fdleTvExperienceError = root.findViewById(R.id.fdle_tv_experience_error);
  }

  public void setViewModel(@Nullable DriverLicenseEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((DriverLicenseEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final DriverLicenseEditingViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Each EditText is bound to the text flow of the matching view model field, through
      // FlowBindings.bindText.
      FlowBindings.bindText(this, fdleTietSeriesNumber, viewModel.getSeriesNumberField().getTextFlow());
      FlowBindings.bindText(this, fdleTietIssueDate, viewModel.getIssueDateField().getTextFlow());
      FlowBindings.bindText(this, fdleTietExpiryDate, viewModel.getExpiryDateField().getTextFlow());
      FlowBindings.bindText(this, fdleTietIssuedBy, viewModel.getIssuedByField().getTextFlow());
      FlowBindings.bindText(this, fdleTietExperience, viewModel.getExperienceField().getTextFlow());
      // Each field also gets its message shown in its error TextView, and its typed text written
      // back into the field's value.
      bindError(fdleTietSeriesNumber, fdleTvSeriesNumberError, viewModel.getSeriesNumberField());
      bindError(fdleTietIssueDate, fdleTvIssueDateError, viewModel.getIssueDateField());
      bindError(fdleTietExpiryDate, fdleTvExpiryDateError, viewModel.getExpiryDateField());
      bindError(fdleTietIssuedBy, fdleTvIssuedByError, viewModel.getIssuedByField());
      bindError(fdleTietExperience, fdleTvExperienceError, viewModel.getExperienceField());
      // The scan button has no handler of its own; it reuses the click listener of the
      // series-number field's icon.
      fdleBtnScan.setOnClickListener(viewModel.getSeriesNumberField().getIconData().getOnClickListener());
      // The old boxes are cleared first so that a re-run leaves exactly one box per category.
      // Without this, a second executeBindings pass would add a second full set of boxes, and the
      // index mapping below would no longer match.
      fdleLlCategories.removeAllViews();
      // Boxes are added in TransportCategory.values() order, labelled with the enum name. The
      // state observer relies on child i standing for values()[i].
      for (TransportCategory category : TransportCategory.values()) {
        CheckBox box = new CheckBox(getRoot().getContext());
        box.setText(category.name());
        // Each lambda captures its own loop category, so a click reports only that category to the
        // view model.
        box.setOnClickListener(v -> viewModel.onCategorySelected(category));
        fdleLlCategories.addView(box);
      }
      // Recomputes every box from the state. Box i is checked exactly when the state contains
      // values()[i].name(). For example, a state holding only the name of the third constant
      // checks box 2 and unchecks all the others. The loop is bounded by the child count, which
      // the loop above makes equal to values().length.
      FlowBindings.observe(this, viewModel.getCategoryField().getState(), categories -> {
        for (int i = 0; i < fdleLlCategories.getChildCount(); i++) {
          ((CheckBox) fdleLlCategories.getChildAt(i)).setChecked(categories.contains(TransportCategory.values()[i].name()));
        }
      });
      // The listener is set on every pass, so it always calls the model from the latest bind.
      fdleBtnSave.setOnClickListener(v -> viewModel.save());
    }
  }

  /** The field's message shows under it; what is typed counts as the user's input, which shows the message. */
  private void bindError(@NonNull EditText view, @NonNull TextView error, @NonNull FieldValidator field) {
    // The observer reads getText from each emitted message object and puts it in the error view.
    FlowBindings.observe(this, field.getBottomMessage(), message -> error.setText(message.getText()));
    view.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      // After every edit, the field's value is set to the whole current text, not to the changed
      // part. Typing "12" sets "1" and then "12".
      @Override public void afterTextChanged(Editable s) {
        field.value().set(s.toString());
      }
    });
  }

  @NonNull
  public static FragmentDriverLicenseEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_driver_license_editing, root, attachToRoot);
  }

  public static FragmentDriverLicenseEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

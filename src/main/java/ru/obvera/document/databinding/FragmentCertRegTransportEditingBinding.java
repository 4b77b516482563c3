/*
 * Connects the transport certificate editing layout to its view model. The constructor looks up
 * each view once by id. setViewModel stores the model and invalidates the binding. executeBindings
 * then hands every edit text and its field's text flow to FlowBindings.bindText, swaps in the view
 * model's VIN and body number watchers, and observes the selected brand and model to label their
 * buttons. It also routes the clicks and the check box to the view model. Nothing is wired until a
 * non-null view model is set and bindings run.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.transport.CertRegTransportEditingViewModel;

/**
 * A data binding for R.layout.fragment_cert_reg_transport_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_cert_reg_transport_editing_0": the certificate's fields both ways with the view model's fields,
 * the brand and model buttons show the chosen ones and open their lists, the category opens its list, the check box
 * copies the VIN into the body number, the save button saves.
 */
public class FragmentCertRegTransportEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText fcrteTietCertificateSeriesNumber;

  @NonNull
  public final EditText fcrteTietName;

  @NonNull
  public final EditText fcrteTietPlateNumber;

  @NonNull
  public final Button fcrteBtnBrand;

  @NonNull
  public final Button fcrteBtnClearBrand;

  @NonNull
  public final Button fcrteBtnModel;

  @NonNull
  public final EditText fcrteTietCategory;

  @NonNull
  public final EditText fcrteTietVin;

  @NonNull
  public final EditText fcrteTietChassisNumber;

  @NonNull
  public final EditText fcrteTietEngineNumber;

  @NonNull
  public final CheckBox fcrteCbBodyAsVin;

  @NonNull
  public final EditText fcrteTietBodyNumber;

  @NonNull
  public final EditText fcrteTietProdYear;

  @NonNull
  public final Button fcrteBtnSave;

  /**
   * Read only in executeBindings. While it is null, that method wires nothing, and the views keep
   * whatever text and listeners they already had.
   */
  @Nullable
  protected CertRegTransportEditingViewModel mViewModel;

  /**
   * The watcher last attached to the VIN field. It is kept so the next executeBindings can detach
   * it before adding the view model's current one; without it, every rebind would leave one more
   * listener on the field.
   */
  @Nullable
  private TextWatcher mVinWatcher;

  /**
   * Set in the same step as mVinWatcher, so the null check on the VIN watcher also decides whether
   * this one is detached.
   */
  @Nullable
  private TextWatcher mBodyNumberWatcher;

  /**
   * Every view field is resolved once here from the root, using ids from the layout that the
   * static inflate method inflates.
   */
  public FragmentCertRegTransportEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fcrteTietCertificateSeriesNumber = root.findViewById(R.id.fcrte_tiet_certificate_series_number);
    this.fcrteTietName = root.findViewById(R.id.fcrte_tiet_name);
    this.fcrteTietPlateNumber = root.findViewById(R.id.fcrte_tiet_plate_number);
    this.fcrteBtnBrand = root.findViewById(R.id.fcrte_btn_brand);
    this.fcrteBtnClearBrand = root.findViewById(R.id.fcrte_btn_clear_brand);
    this.fcrteBtnModel = root.findViewById(R.id.fcrte_btn_model);
    this.fcrteTietCategory = root.findViewById(R.id.fcrte_tiet_category);
    this.fcrteTietVin = root.findViewById(R.id.fcrte_tiet_vin);
    this.fcrteTietChassisNumber = root.findViewById(R.id.fcrte_tiet_chassis_number);
    this.fcrteTietEngineNumber = root.findViewById(R.id.fcrte_tiet_engine_number);
    this.fcrteCbBodyAsVin = root.findViewById(R.id.fcrte_cb_body_as_vin);
    this.fcrteTietBodyNumber = root.findViewById(R.id.fcrte_tiet_body_number);
    this.fcrteTietProdYear = root.findViewById(R.id.fcrte_tiet_prod_year);
    this.fcrteBtnSave = root.findViewById(R.id.fcrte_btn_save);
  }

  /**
   * invalidateAll marks all bindings dirty, so executeBindings runs again with the new model. If
   * that model is null, the next run skips all wiring.
   */
  public void setViewModel(@Nullable CertRegTransportEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is accepted. Any other id returns false to tell the caller
    // nothing was set, and an object of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CertRegTransportEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copied to a final local so every click lambda below calls the model that was current on this
    // run, even if mViewModel is replaced later.
    final CertRegTransportEditingViewModel viewModel = mViewModel;
    if (viewModel != null) {
      FlowBindings.bindText(this, fcrteTietCertificateSeriesNumber, viewModel.getSeriesNumberField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietName, viewModel.getTransportNameField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietPlateNumber, viewModel.getPlateNumberField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietCategory, viewModel.getCategoryField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietVin, viewModel.getVinField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietChassisNumber, viewModel.getChassisNumberField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietEngineNumber, viewModel.getEngineNumberField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietBodyNumber, viewModel.getBodyNumberField().getTextFlow());
      FlowBindings.bindText(this, fcrteTietProdYear, viewModel.getProdYearField().getTextFlow());
      // This method runs on every invalidation, so the old watchers are removed before new ones
      // are added. Otherwise each edit would fire one watcher per earlier run; after three runs,
      // for example, the VIN field would carry three.
      if (mVinWatcher != null) {
        fcrteTietVin.removeTextChangedListener(mVinWatcher);
        fcrteTietBodyNumber.removeTextChangedListener(mBodyNumberWatcher);
      }
      mVinWatcher = viewModel.getVinWatcher();
      mBodyNumberWatcher = viewModel.getBodyNumberWatcher();
      fcrteTietVin.addTextChangedListener(mVinWatcher);
      fcrteTietBodyNumber.addTextChangedListener(mBodyNumberWatcher);
      // A null brand, or a brand with a null title, shows the brand placeholder string. For
      // example, a brand whose title is null labels the button with
      // R.string.transport_editing_brand instead of leaving it blank.
      FlowBindings.observe(this, viewModel.getSelectedBrand(), brand ->
          fcrteBtnBrand.setText(brand != null && brand.getTitle() != null ? brand.getTitle() : getRoot().getContext().getString(R.string.transport_editing_brand)));
      // An empty model string means no model is chosen, so the button shows the model placeholder.
      // Any other string is shown unchanged.
      FlowBindings.observe(this, viewModel.getSelectedModel(), model ->
          fcrteBtnModel.setText(model.isEmpty() ? getRoot().getContext().getString(R.string.transport_editing_model) : model));
      fcrteBtnBrand.setOnClickListener(v -> viewModel.showBrandDialog());
      fcrteBtnClearBrand.setOnClickListener(v -> viewModel.clearBrand());
      fcrteBtnModel.setOnClickListener(v -> viewModel.loadModelsForBrand());
      fcrteTietCategory.setOnClickListener(v -> viewModel.showCategoryDialog());
      // The check box passes its new checked state, so unchecking reaches the view model as well
      // as checking.
      fcrteCbBodyAsVin.setOnCheckedChangeListener((button, isChecked) -> viewModel.copyVinToBody(isChecked));
      fcrteBtnSave.setOnClickListener(v -> viewModel.save());
    }
  }

  /**
   * Inflates the layout through DataBindingUtil, which creates this class via the generated
   * mapper. The root and attachToRoot arguments behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCertRegTransportEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cert_reg_transport_editing, root, attachToRoot);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCertRegTransportEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

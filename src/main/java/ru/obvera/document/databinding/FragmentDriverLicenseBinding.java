/*
 * Shows a driver licence by pushing a DriverLicenseViewModel's flows into text views and a
 * category list. The constructor looks up the views, binds the included bottom panel and attaches
 * the category adapter once. setViewModel, or setVariable with the viewModel id, stores the model
 * and invalidates the binding. executeBindings then subscribes to each flow through
 * FlowBindings.observe. With no model set, executeBindings runs only the superclass step and
 * subscribes to nothing.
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
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.transport.DriverLicenseViewModel;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.fragment_driver_license, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_driver_license_0": the licence's number, holder, experience and dates, and its categories in a grid.
 */
public class FragmentDriverLicenseBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fdlTvNumber;

  @NonNull
  public final TextView fdlTvName;

  @NonNull
  public final TextView fdlTvExperience;

  @NonNull
  public final TextView fdlTvIssueDate;

  @NonNull
  public final TextView fdlTvExpiryDate;

  @NonNull
  public final RecyclerView fdlRecyclerView;

  @NonNull
  public final PanelBottomDocumentBinding fdlIncBottom;

  /**
   * The single category adapter lives as long as the binding. Rebinding only replaces its items,
   * each a String rendered with item_transport_category under the BR.item variable.
   */
  private final BindingRecyclerAdapter<String> categories = new BindingRecyclerAdapter<>(R.layout.item_transport_category, BR.item, null);

  /**
   * Null until a model is set. executeBindings reads it once into a local, so every observer in
   * one pass uses the same model.
   */
  @Nullable
  protected DriverLicenseViewModel mViewModel;

  public FragmentDriverLicenseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fdlTvNumber = root.findViewById(R.id.fdl_tv_number);
    this.fdlTvName = root.findViewById(R.id.fdl_tv_name);
    this.fdlTvExperience = root.findViewById(R.id.fdl_tv_experience);
    this.fdlTvIssueDate = root.findViewById(R.id.fdl_tv_issue_date);
    this.fdlTvExpiryDate = root.findViewById(R.id.fdl_tv_expiry_date);
    this.fdlRecyclerView = root.findViewById(R.id.fdl_recycler_view);
    // The included panel is bound through its own binding class, starting from the include's root
    // view.
    this.fdlIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fdl_inc_bottom));
    // The adapter is attached here, once, so later executeBindings passes only swap items and
    // never replace the adapter.
    this.fdlRecyclerView.setAdapter(categories);
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_driver_license, root, attachToRoot);
  }

  public static FragmentDriverLicenseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable DriverLicenseViewModel viewModel) {
    this.mViewModel = viewModel;
    // invalidateAll marks every binding dirty, so executeBindings runs again against the new
    // model, or against null.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted. Any other id returns false so the caller knows
    // nothing was applied. A value of the wrong type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((DriverLicenseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final DriverLicenseViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // A null document info clears the number instead of leaving the previous licence's number on
    // screen.
    FlowBindings.observe(this, viewModel.getDocumentInfo(), info -> fdlTvNumber.setText(info == null ? null : info.getNumber()));
    FlowBindings.observe(this, viewModel.getPatronymicText(), fdlTvName::setText);
    FlowBindings.observe(this, viewModel.getExperienceText(), fdlTvExperience::setText);
    // One observer feeds three views from the same licence value. A null licence clears both dates
    // and empties the category list, so none of a previous licence's categories stay visible.
    FlowBindings.observe(this, viewModel.getData(), license -> {
      fdlTvIssueDate.setText(license == null ? null : license.getIssueDate());
      fdlTvExpiryDate.setText(license == null ? null : license.getExpiryDate());
      categories.setItems(license == null ? Collections.emptyList() : license.getCategories());
    });
  }
}

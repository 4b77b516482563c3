/*
 * Binds fragment_birth_certificate_editting: the constructor finds the country text, a container
 * and the save button, and setViewModel stores a BirthCertificateEditingViewModel and calls
 * invalidateAll. executeBindings wires the two clicks to the model's selectBirthCountry and save,
 * and follows the model's birth country flow into the country text.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateEditingViewModel;

/**
 * A data binding for R.layout.fragment_birth_certificate_editting, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_birth_certificate_editting_0": the chosen country's title (a click chooses another), the
 * container of its form widget and the save button.
 */
public class FragmentBirthCertificateEdittingBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fbceTvCountry;

  /**
   * Only looked up here; no binding code in this class fills it.
   */
  @NonNull
  public final FrameLayout fbceFlContainer;

  @NonNull
  public final Button fbceBtnSave;

  @Nullable
  protected BirthCertificateEditingViewModel mViewModel;

  public FragmentBirthCertificateEdittingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fbceTvCountry = root.findViewById(R.id.fbce_tv_country);
    this.fbceFlContainer = root.findViewById(R.id.fbce_fl_container);
    this.fbceBtnSave = root.findViewById(R.id.fbce_btn_save);
  }

  @NonNull
  public static FragmentBirthCertificateEdittingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_birth_certificate_editting, root, attachToRoot);
  }

  public static FragmentBirthCertificateEdittingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable BirthCertificateEditingViewModel viewModel) {
    this.mViewModel = viewModel;
    // executeBindings reads mViewModel, so the field is set before invalidateAll is called.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.viewModel; a value of the wrong class fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((BirthCertificateEditingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final BirthCertificateEditingViewModel viewModel = mViewModel;
    // With a null model both listeners are set to null, so clicks reach no model at all.
    fbceTvCountry.setOnClickListener(viewModel == null ? null : v -> viewModel.selectBirthCountry());
    fbceBtnSave.setOnClickListener(viewModel == null ? null : v -> viewModel.save());
    if (viewModel != null) {
      // The flow is observed only when the model exists and the binding has a lifecycle owner;
      // each emitted value replaces the country text.
      FlowBindings.observe(this, viewModel.getBirthCountry(), text -> TextViewBindingAdapter.setText(fbceTvCountry, text));
    }
  }
}

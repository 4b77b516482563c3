/*
 * Shows a document's number and the holder's birth date from a FidDocumentViewModel, and binds the
 * included bottom panel. The constructor looks up the two texts and binds the panel through its
 * own binding class. setViewModel or setVariable stores the model and invalidates. executeBindings
 * then subscribes both texts through FlowBindings.observe, and does nothing beyond the superclass
 * step while no model is set.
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
import ru.obvera.document.presentation.viewModel.personalDocs.FidDocumentViewModel;

/**
 * A data binding for R.layout.fragment_fid_document, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_fid_document_0": the document's series and number and the holder's birth date, from the view model, and the place of the document's bottom widget.
 */
public class FragmentFidDocumentBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ffdTvNumber;

  @NonNull
  public final TextView ffdTvBirthDate;

  @NonNull
  public final PanelBottomDocumentBinding ffdIncBottom;

  /**
   * Read once into a local at the start of executeBindings, so both observers in a pass use the
   * same model.
   */
  @Nullable
  protected FidDocumentViewModel mViewModel;

  public FragmentFidDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ffdTvNumber = root.findViewById(R.id.ffd_tv_number);
    this.ffdTvBirthDate = root.findViewById(R.id.ffd_tv_birth_date);
    // The bottom panel gets its own binding, built from the include's root view.
    this.ffdIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.ffd_inc_bottom));
  }

  @NonNull
  public static FragmentFidDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_fid_document, root, attachToRoot);
  }

  public static FragmentFidDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable FidDocumentViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((FidDocumentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final FidDocumentViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // The number comes from the document item state. A null item clears the text rather than
    // leaving an earlier number.
    FlowBindings.observe(this, viewModel.getDocumentItemState(),
        card -> TextViewBindingAdapter.setText(ffdTvNumber, card == null ? null : card.getNumber()));
    // The birth date text is passed through unchanged to the text view.
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(ffdTvBirthDate, text));
  }
}

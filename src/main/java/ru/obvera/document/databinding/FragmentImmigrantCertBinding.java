/*
 * Shows an immigrant certificate. setViewModel stores an ImmigrantCertViewModel and calls
 * invalidateAll. executeBindings then ties the number text to the document item stream and the
 * birth date text to a separate stream. The included bottom panel gets its own binding in the
 * constructor.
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
import ru.obvera.document.presentation.viewModel.personalDocs.ImmigrantCertViewModel;

/**
 * A data binding for R.layout.fragment_immigrant_cert, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_immigrant_cert_0": the certificate's number and the holder's birth date from the
 * view model, and the place of the document's bottom widget.
 */
public class FragmentImmigrantCertBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ficTvNumber;

  @NonNull
  public final TextView ficTvBirthDate;

  @NonNull
  public final PanelBottomDocumentBinding ficIncBottom;

  @Nullable
  protected ImmigrantCertViewModel mViewModel;

  /**
   * Each view comes from findViewById on the root, and the included bottom panel is bound through
   * PanelBottomDocumentBinding. The layout must hold all three ids.
   */
  public FragmentImmigrantCertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ficTvNumber = root.findViewById(R.id.fic_tv_number);
    this.ficTvBirthDate = root.findViewById(R.id.fic_tv_birth_date);
    this.ficIncBottom = PanelBottomDocumentBinding.bind(root.findViewById(R.id.fic_inc_bottom));
  }

  @NonNull
  public static FragmentImmigrantCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_immigrant_cert, root, attachToRoot);
  }

  public static FragmentImmigrantCertBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Invalidating is what makes the new model take effect, because the streams are only wired in
   * executeBindings.
   */
  public void setViewModel(@Nullable ImmigrantCertViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the viewModel id. A value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ImmigrantCertViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ImmigrantCertViewModel viewModel = mViewModel;
    // A null model wires nothing and leaves the texts as they were.
    if (viewModel == null) {
      return;
    }
    // A null card clears the number text, so no earlier number stays on screen.
    FlowBindings.observe(this, viewModel.getDocumentItemState(),
        card -> TextViewBindingAdapter.setText(ficTvNumber, card == null ? null : card.getNumber()));
    // The birth date comes from its own stream, so it updates independently of the card.
    FlowBindings.observe(this, viewModel.getBirthDateState(), text -> TextViewBindingAdapter.setText(ficTvBirthDate, text));
  }
}

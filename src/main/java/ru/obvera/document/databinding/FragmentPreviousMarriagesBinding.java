/*
 * Shows the list of earlier marriage and divorce certificates, with an error area. The binding
 * itself handles only the error title and message and the toolbar's back navigation. The recycler
 * view is exposed for the screen to fill. executeBindings sets the error title once, shows or
 * hides the title and message together from one stream, fills the message from another, and routes
 * the back tap to the model.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.presentation.viewModel.family.PreviousMarriagesViewModel;

/**
 * A data binding for R.layout.fragment_previous_marriages, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_previous_marriages_0": the marriage and divorce certificates (the list the screen gives an adapter)
 * and the connection error.
 */
public class FragmentPreviousMarriagesBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar fpmToolbar;

  @NonNull
  public final TextView fpmTvErrorTitle;

  @NonNull
  public final TextView fpmTvErrorMessage;

  @NonNull
  public final RecyclerView fpmRvDocuments;

  @Nullable
  protected PreviousMarriagesViewModel mViewModel;

  /**
   * The toolbar, both error texts and the recycler view are plain views found by id.
   */
  public FragmentPreviousMarriagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fpmToolbar = root.findViewById(R.id.fpm_toolbar);
    this.fpmTvErrorTitle = root.findViewById(R.id.fpm_tv_error_title);
    this.fpmTvErrorMessage = root.findViewById(R.id.fpm_tv_error_message);
    this.fpmRvDocuments = root.findViewById(R.id.fpm_rv_documents);
  }

  @NonNull
  public static FragmentPreviousMarriagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_previous_marriages, root, attachToRoot);
  }

  public static FragmentPreviousMarriagesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Invalidating makes executeBindings read the title and subscribe to this model's streams.
   */
  public void setViewModel(@Nullable PreviousMarriagesViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted. A wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((PreviousMarriagesViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final PreviousMarriagesViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // A null model wires nothing, and the error texts and back listener stay as they were.
      return;
    }
    // The title is read once per executeBindings run, not observed. A new title appears only after
    // the next invalidation.
    fpmTvErrorTitle.setText(viewModel.getErrorTitle());
    // The title and the message share one flag, so they appear and disappear together.
    FlowBindings.observe(this, viewModel.getConnectionErrorVisible(), visible -> {
      fpmTvErrorTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
      fpmTvErrorMessage.setVisibility(visible ? View.VISIBLE : View.GONE);
    });
    FlowBindings.observe(this, viewModel.getErrorMessageRes(), id -> fpmTvErrorMessage.setText(id));
    // The back tap is handed to the model's onBackClick, and the binding does not navigate by
    // itself.
    fpmToolbar.setNavigationOnClickListener(v -> viewModel.onBackClick());
  }
}

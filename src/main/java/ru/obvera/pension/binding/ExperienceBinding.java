/*
 * Binds the experience screen's views to an ExperienceViewModel. Setting the view model marks
 * dirty bit 0x1 and requests a rebind. executeBindings then clears the flags and, once a lifecycle
 * owner exists, observes the view model's flows. The points text and the quarter blocks apply only
 * while the current-year flag is true, and the job history only while it is false. The same flag
 * shows or hides the earlier-years button, and both block lists go to the RecyclerView's
 * JobHistoryAdapter.
 */
package ru.obvera.pension.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ru.obvera.pension.R;
import ru.obvera.pension.presentation.adapter.JobHistoryAdapter;
import ru.obvera.pension.presentation.viewmodel.ExperienceViewModel;

/**
 * A data binding for R.layout.fragment_experience with the variable viewModel (BR id 1).
 */
public class ExperienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView feTvPoints;

  @NonNull
  public final Button feBtnEarlierYears;

  @NonNull
  public final RecyclerView feRvJobHistoryCurrentYear;

  @Nullable
  private ExperienceViewModel mViewModel;

  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ExperienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observable fields, matching onFieldChange, which never reports a
    // change.
    super(bindingComponent, root, 0);
    this.feTvPoints = root.findViewById(R.id.fe_tv_points);
    this.feBtnEarlierYears = root.findViewById(R.id.fe_btn_earlier_years);
    this.feRvJobHistoryCurrentYear = root.findViewById(R.id.fe_rv_job_history_current_year);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ExperienceBinding(null, root);
  }

  public void setViewModel(@Nullable ExperienceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The flag is set under the same lock that executeBindings uses to read and clear it.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public ExperienceViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 1 is BR.viewModel; any other id is refused with false.
    if (1 == variableId) {
      setViewModel((ExperienceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set here, so bindings do not run until setViewModel adds 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared together under the lock, so a change marked during
      // binding stays for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ExperienceViewModel viewModel = mViewModel;
    LifecycleOwner owner = getLifecycleOwner();
    if (viewModel == null || owner == null || (dirtyFlags & 0x1L) == 0) {
      return;
    }
    // The current year shows its quarters, other years the whole job history.
    FlowLiveDataConversions.asLiveData(viewModel.getCurrentYearPointsFlow()).observe(owner, points -> {
      // The flag's value is read when the points arrive, so a later change of the flag alone does
      // not rewrite the text.
      if (Boolean.TRUE.equals(viewModel.getCurrentYearFlag().getValue())) feTvPoints.setText(points);
    });
    FlowLiveDataConversions.asLiveData(viewModel.getQuarterBlocksFlow()).observe(owner, blocks -> {
      if (Boolean.TRUE.equals(viewModel.getCurrentYearFlag().getValue())) setItems(blocks);
    });
    FlowLiveDataConversions.asLiveData(viewModel.getJobHistoryFlow()).observe(owner, blocks -> {
      if (!Boolean.TRUE.equals(viewModel.getCurrentYearFlag().getValue())) setItems(blocks);
    });
    // The current year's page leads on to the earlier years.
    FlowLiveDataConversions.asLiveData(viewModel.getCurrentYearFlag()).observe(owner, current ->
        feBtnEarlierYears.setVisibility(Boolean.TRUE.equals(current) ? View.VISIBLE : View.GONE));
    feBtnEarlierYears.setOnClickListener(v -> viewModel.openNextScreen());
  }

  private void setItems(java.util.List<ru.obvera.pension_api.data.models.JobHistoryBlock> blocks) {
    // Blocks are dropped if the list has no JobHistoryAdapter attached yet.
    if (feRvJobHistoryCurrentYear.getAdapter() instanceof JobHistoryAdapter) {
      ((JobHistoryAdapter) feRvJobHistoryCurrentYear.getAdapter()).setItems(blocks);
    }
  }
}

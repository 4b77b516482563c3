/*
 * Binds one job history block to a row: the block's title, or its quarter when the title is null,
 * its pension points, and one text line per job. setItem or setVariable store the block and
 * request a rebind. executeBindings then clears the dirty flags and writes all three views from
 * the stored block in one pass.
 */
package ru.obvera.pension.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.obvera.pension.R;
import ru.obvera.pension_api.data.models.JobHistoryBlock;
import ru.obvera.pension_api.data.models.JobHistoryItem;

/**
 * A data binding for R.layout.item_job_history_block with the variable item (BR id 2).
 */
public class ItemJobHistoryBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView ijhbTvTitle;

  @NonNull
  public final TextView ijhbTvPoints;

  @NonNull
  public final TextView ijhbTvItems;

  @Nullable
  private JobHistoryBlock mItem;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so a new
   * binding reports pending bindings until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemJobHistoryBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observable fields; none are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    this.ijhbTvTitle = root.findViewById(R.id.ijhb_tv_title);
    this.ijhbTvPoints = root.findViewById(R.id.ijhb_tv_points);
    this.ijhbTvItems = root.findViewById(R.id.ijhb_tv_items);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable JobHistoryBlock item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A null value passes the cast; executeBindings then returns early, and the views keep their
    // last text.
    if (2 == variableId) {
      setItem((JobHistoryBlock) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
    JobHistoryBlock item = mItem;
    if (item == null) {
      return;
    }
    ijhbTvTitle.setText(item.getTitle() != null ? item.getTitle() : item.getQuarter());
    ijhbTvPoints.setText(item.getPensionPoints());
    StringBuilder lines = new StringBuilder();
    if (item.getJobItems() != null) {
      for (JobHistoryItem job : item.getJobItems()) {
        // Example: jobs (A, P1, E1) and (B, P2, null) give "A P1 E1\nB P2 ". A newline comes
        // before every job but the first, and a space follows each title and work period that is
        // present.
        if (lines.length() > 0) lines.append('\n');
        if (job.getTitle() != null) lines.append(job.getTitle()).append(' ');
        if (job.getWorkPeriod() != null) lines.append(job.getWorkPeriod()).append(' ');
        if (job.getExperience() != null) lines.append(job.getExperience());
      }
    }
    ijhbTvItems.setText(lines);
  }
}

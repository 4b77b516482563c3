/*
 * Shows one story tab, a single TextView, for a WizardItem: its preview title and an opacity set
 * from the unread flag. StoriesTabsAdapter calls setData and then executePendingBindings, so the
 * tab is filled during its own bind rather than on a later frame. The dirty flags only signal
 * pending work; executeBindings binds the current item whenever it runs.
 */
package ru.obvera.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.obvera.stories.R;
import ru.obvera.stories_api.data.models.WizardItem;

/**
 * A data binding for R.layout.item_story_tab with the variable data (BR id 1).
 */
public class ItemStoryTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView istTvTitle;

  @Nullable
  private WizardItem mData;

  /**
   * Starts with every bit set, so the binding reports pending work before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemStoryTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout root is the TextView itself, so item_story_tab must have no wrapper view.
    this.istTvTitle = (TextView) root;
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemStoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemStoryTabBinding(null, root);
  }

  public void setData(@Nullable WizardItem data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setData((WizardItem) variable);
      return true;
    }
    // Any id other than 1, data in BR, is rejected with false and nothing is stored.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the whole-layout bit 0x2; since executeBindings tests no bits, the current item
      // is still rebound.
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
    WizardItem data = mData;
    // A null item leaves the title and alpha of whatever item this view showed before.
    if (data != null) {
      istTvTitle.setText(data.getPreviewTitle());
      // Unread stories stand out with full opacity.
      istTvTitle.setAlpha(data.getStateUnreadMessage() ? 1f : 0.6f);
    }
  }
}

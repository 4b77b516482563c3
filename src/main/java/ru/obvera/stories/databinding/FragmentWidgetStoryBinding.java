/*
 * Connects the stories widget's horizontal tab list to a StoriesWidgetViewModel. setViewModel and
 * invalidateAll set bit 0x1 in the dirty flags and request a rebind. Once a LifecycleOwner is
 * present, executeBindings turns the view model's items and hasWizards flows into LiveData and
 * observes them for that owner. Items reach the list only through a StoriesTabsAdapter. The dirty
 * flags are shared by the setters and executeBindings and are read and written under the binding's
 * own lock.
 */
package ru.obvera.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.obvera.stories.R;
import ru.obvera.stories.presentation.adapter.StoriesTabsAdapter;
import ru.obvera.stories.presentation.viewmodel.StoriesWidgetViewModel;

/**
 * A data binding for R.layout.fragment_widget_story with the variable viewModel (BR id 2): the
 * tabs show the view model's items and the widget hides while there are none.
 */
public class FragmentWidgetStoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storiesTabs;

  @Nullable
  private StoriesWidgetViewModel mViewModel;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll narrows the flags to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWidgetStoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout root itself is the RecyclerView, so this cast holds only while
    // fragment_widget_story has no wrapper view.
    this.storiesTabs = (RecyclerView) root;
    // Only the layout manager is set here; the adapter comes from outside, and unless it is a
    // StoriesTabsAdapter the items are dropped in executeBindings.
    this.storiesTabs.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentWidgetStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_story, parent, false);
    if (attachToParent) {
      // The root is inflated unattached and added afterwards, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return new FragmentWidgetStoryBinding(null, root);
  }

  public void setViewModel(@Nullable StoriesWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public StoriesWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 2, viewModel in BR, is accepted; any other id returns false and nothing is stored.
    if (2 == variableId) {
      setViewModel((StoriesWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 stands for the view model and 0x2 for the whole layout; setting both makes the
      // next pass subscribe again if a view model is set.
      mDirtyFlags = 0x3L;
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
    // No observable fields are registered, so field changes never schedule a rebind; updates
    // arrive only through the LiveData observers.
    return false;
  }

  @Override
  protected void executeBindings() {
    LifecycleOwner owner = getLifecycleOwner();
    // Returning before the flags are cleared keeps them set, so a pass after a lifecycle owner is
    // assigned still sees bit 0x1.
    if (owner == null) {
      return;
    }
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared under the lock before mViewModel is read, so a setViewModel call during
      // this pass sets 0x1 again and schedules another pass.
      mDirtyFlags = 0;
    }
    StoriesWidgetViewModel viewModel = mViewModel;
    // A null view model, or a pass without bit 0x1, adds no observers.
    if (viewModel == null || (dirtyFlags & 0x1L) == 0) {
      return;
    }
    FlowLiveDataConversions.asLiveData(viewModel.getItems()).observe(owner, items -> {
      if (storiesTabs.getAdapter() instanceof StoriesTabsAdapter) {
        ((StoriesTabsAdapter) storiesTabs.getAdapter()).setItems(items);
      }
    });
    // Null and false both give GONE; only TRUE makes the list visible.
    FlowLiveDataConversions.asLiveData(viewModel.getHasWizards()).observe(owner, has ->
        storiesTabs.setVisibility(Boolean.TRUE.equals(has) ? View.VISIBLE : View.GONE));
  }
}

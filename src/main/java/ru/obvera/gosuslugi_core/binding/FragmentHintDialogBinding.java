/*
 * Binds the hint dialog. setViewModel stores the view model and marks it dirty. executeBindings
 * turns the view model's hint flow into LiveData, observes it with the binding's lifecycle owner
 * and pushes each hint's list into the recycler's adapter. At most one such LiveData is observed
 * at a time, because a rebind first detaches the previous one.
 */
package ru.obvera.gosuslugi_core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ru.obvera.gosuslugi_core.R;
import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintDialogViewModel;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.fragment_hint_dialog with the variable viewModel (BR id 2): the
 * list shows the items of the view model's hint.
 */
public class FragmentHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  private HintDialogViewModel<?, ?> mViewModel;

  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The LiveData currently observed and the owner it was observed with, kept so that the next
   * rebind removes exactly those observers.
   */
  @Nullable
  private LiveData<?> mHintLiveData;

  @Nullable
  private LifecycleOwner mHintOwner;

  public FragmentHintDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.closeButton = root.findViewById(R.id.close_button);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable HintDialogViewModel<?, ?> viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public HintDialogViewModel<?, ?> getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setViewModel((HintDialogViewModel<?, ?>) variable);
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
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected void executeBindings() {
    final HintDialogViewModel<?, ?> viewModel = mViewModel;
    LifecycleOwner owner = getLifecycleOwner();
    // Without a lifecycle owner there is nothing to observe with, so the pass returns before
    // clearing the flags. They stay set, and hasPendingBindings keeps returning true until a later
    // pass runs with an owner.
    if (viewModel != null && owner == null) {
      return;
    }
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 comes from setViewModel and bit 0x2 from invalidateAll; when neither is set, the
    // pass has nothing to rebind.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    if (mHintLiveData != null) {
      mHintLiveData.removeObservers(mHintOwner);
      mHintLiveData = null;
    }
    // Setting a null view model therefore only detaches the old observer and leaves the list's
    // current items in place.
    if (viewModel == null) {
      return;
    }
    mHintOwner = owner;
    trackHintLiveData(FlowLiveDataConversions.asLiveData(viewModel.getHintFlow())).observe(owner, hint -> {
      // Emissions are dropped when the hint is null or the adapter is not a
      // BindingRecyclerAdapter, for example before any adapter has been set.
      if (hint != null && recyclerView.getAdapter() instanceof BindingRecyclerAdapter) {
        ((BindingRecyclerAdapter) recyclerView.getAdapter()).setItems(hint.getList());
      }
    });
  }

  private <T> LiveData<T> trackHintLiveData(LiveData<T> liveData) {
    mHintLiveData = liveData;
    return liveData;
  }
}

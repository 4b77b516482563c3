package ru.obvera.core.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

/**
 * The part shared by the data bindings whose layouts bind no expressions: a variable is
 * not taken and executeBindings has nothing to write.
 */
public abstract class NoExpressionDataBinding extends ViewDataBinding {
  private long mDirtyFlags = 0xffffffffffffffffL;
  private final List<Runnable> mObserverRemovals = new ArrayList<>();

  protected NoExpressionDataBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

  /** Observes {@code data} until the next executeBindings, which first removes the observers of the run before. */
  protected <T> void observeTracked(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
    data.observe(owner, observer);
    mObserverRemovals.add(() -> data.removeObserver(observer));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    for (Runnable removal : mObserverRemovals) {
      removal.run();
    }
    mObserverRemovals.clear();
  }
}

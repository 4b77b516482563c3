/*
 * Binds the fragment_widget_region layout, whose root is itself a TextView, to a
 * RegionWidgetViewModel. setViewModel stores the model, marks it dirty and asks the framework to
 * rebind. executeBindings later clears the flags and copies the model's region value into the
 * TextView. mDirtyFlags is shared by these calls and guarded by synchronized (this).
 */
package ru.obvera.region.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.obvera.region.R;
import ru.obvera.region.presentation.viewModel.RegionWidgetViewModel;

/**
 * A data binding for R.layout.fragment_widget_region with the variable viewModel (BR id 1).
 */
public class FragmentWidgetRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView fwrTvRegion;

  @Nullable
  private RegionWidgetViewModel mViewModel;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWidgetRegionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout has no children to look up, so the root view is cast straight to TextView; a
    // different root type fails here.
    this.fwrTvRegion = (TextView) root;
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentWidgetRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentWidgetRegionBinding(null, root);
  }

  public void setViewModel(@Nullable RegionWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public RegionWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 1 is BR.viewModel. Any other id returns false and is ignored.
    if (1 == variableId) {
      setViewModel((RegionWidgetViewModel) variable);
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
    RegionWidgetViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // The value is read once per rebind, and onFieldChange tracks nothing, so a later change
      // shows only after another rebind. With a null model, the text is left as it was.
      fwrTvRegion.setText(viewModel.getRegionUrl().getValue());
    }
  }
}

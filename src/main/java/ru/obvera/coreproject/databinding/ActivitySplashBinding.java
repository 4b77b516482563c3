/*
 * Finds the splash logo view by id once, in the constructor. Because there are no variables,
 * setVariable declines every id and executeBindings writes nothing.
 */
package ru.obvera.coreproject.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.uicomponents.utils.WindowCenteredImageViewForSplashScreen;
import ru.rostel.R;

/**
 * The data binding that DataBinderMapperImpl creates for R.layout.activity_splash (tag
 * "layout/activity_splash_0"); it has no variables. SplashScreenActivity itself inflates the
 * layout through {@link SplashScreenBinding}.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final WindowCenteredImageViewForSplashScreen ivSplashLogo;

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the number of observed local fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    this.ivSplashLogo = root.findViewById(R.id.iv_splash_logo);
    // setRootTag stores this binding on the root view so that DataBindingUtil can find it from
    // that view later.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variable ids, so every setVariable call returns false.
    return false;
  }

  @Override
  public void invalidateAll() {
    // hasPendingBindings stays false, and executeBindings is empty, so a requested rebind never
    // changes the views.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

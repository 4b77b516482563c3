/*
 * Holds the captcha screen's web view and check button, found by id in the constructor, and stores
 * a CaptchaViewModelWidget without wiring anything to it. setVariable accepts only BR.viewModel.
 * The other data-binding hooks do nothing, so no view ever changes through this class.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.CaptchaViewModelWidget;

/**
 * A data binding for R.layout.fragment_captcha_widget. Provides type safe access to views.
 */
public class CaptchaBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvCaptcha;

  @NonNull
  public final Button btnCheck;

  @Nullable
  protected CaptchaViewModelWidget mViewModel;

  public CaptchaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // findViewById does no presence check here, unlike the bind methods of the view-binding
    // classes; an id missing from root leaves the field null.
    this.wvCaptcha = root.findViewById(R.id.wv_captcha);
    this.btnCheck = root.findViewById(R.id.btn_check);
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used directly when attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_captcha_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CaptchaBinding(null, root);
  }

  @NonNull
  public static CaptchaBinding bind(@NonNull View view) {
    return new CaptchaBinding(null, view);
  }

  /**
   * Only stores the model; no listener or observer is attached to either view.
   */
  public void setViewModel(@Nullable CaptchaViewModelWidget viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public CaptchaViewModelWidget getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.viewModel is 3; any other id is refused with false.
    if (ru.obvera.authorization.BR.viewModel == variableId) {
      setViewModel((CaptchaViewModelWidget) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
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

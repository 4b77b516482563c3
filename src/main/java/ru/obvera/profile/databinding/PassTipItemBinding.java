/*
 * Binds a single tip text view through a text variable. setText writes to the view at once instead
 * of waiting for a binding pass. Every pass-related hook is empty, so the view changes only when
 * setText or setVariable is called.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.item_pass_tip. Provides type safe access to views.
 */
public class PassTipItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iptTvText;

  /**
   * Kept only so getText can return the last value; nothing reads it back into the view.
   */
  @Nullable
  protected String mText;

  public PassTipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.iptTvText = root.findViewById(R.id.ipt_tv_text);
  }

  @NonNull
  public static PassTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pass_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PassTipItemBinding(null, root);
  }

  @NonNull
  public static PassTipItemBinding bind(@NonNull View view) {
    return new PassTipItemBinding(null, view);
  }

  public void setText(@Nullable String text) {
    this.mText = text;
    // Applied immediately, so this must run on the main thread like any other view update.
    iptTvText.setText(text);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ProfileBR.text is handled; a value that is not a String fails at the cast.
    if (ProfileBR.text == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }

  /**
   * Empty, so invalidating cannot reapply mText to the view; only setText does that.
   */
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

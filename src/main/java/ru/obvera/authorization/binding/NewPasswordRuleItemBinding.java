/*
 * Binds one row of the password-rule list. setItem stores the item and, when it is a
 * NewPasswordViewModel.PasswordRuleItem, shows its text, the icon from its icon flow and a text
 * colour resolved from its colour flow. The item is typed Object so a generic adapter can pass it
 * through setVariable under the item id. Values are read once per setItem, so a change appears
 * only when the row is bound again.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.authorization.R;
import ru.obvera.authorization.presentation.viewModel.recovery.NewPasswordViewModel;

/**
 * A data binding for R.layout.item_new_password_rule. Provides type safe access to views.
 */
public class NewPasswordRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inprIvIcon;

  @NonNull
  public final TextView inprTvRule;

  @Nullable
  protected Object mItem;

  public NewPasswordRuleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.inprIvIcon = root.findViewById(R.id.inpr_iv_icon);
    this.inprTvRule = root.findViewById(R.id.inpr_tv_rule);
  }

  @NonNull
  public static NewPasswordRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPasswordRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_password_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewPasswordRuleItemBinding(null, root);
  }

  @NonNull
  public static NewPasswordRuleItemBinding bind(@NonNull View view) {
    return new NewPasswordRuleItemBinding(null, view);
  }

  public void setItem(@Nullable Object item) {
    this.mItem = item;
    // Null or any other type is stored but leaves the views showing whatever they showed before,
    // which matters when a row view is reused.
    if (item instanceof NewPasswordViewModel.PasswordRuleItem) {
      NewPasswordViewModel.PasswordRuleItem rule = (NewPasswordViewModel.PasswordRuleItem) item;
      inprTvRule.setText(rule.getText());
      // The current icon and colour; NewPasswordBinding rebinds the row when they change.
      inprIvIcon.setImageResource(rule.getIconFlow().getValue());
      // Both flows hold resource ids. The icon value goes to setImageResource, and the colour
      // value is resolved against the row's context.
      inprTvRule.setTextColor(ContextCompat.getColor(getRoot().getContext(), rule.getColorFlow().getValue()));
    }
  }

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the item variable is handled, and the cast to Object accepts any value.
    if (ru.obvera.authorization.BR.item == variableId) {
      setItem((Object) variable);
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

/*
 * Wraps the item_procuratory_action row and exposes only its action_text view. It declares no
 * variables, so setVariable rejects every ID and the binding-pass methods do nothing; callers
 * write to actionText themselves.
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
 * A data binding for R.layout.item_procuratory_action. Provides type safe access to views.
 */
public class ProcuratoryActionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  public ProcuratoryActionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.actionText = root.findViewById(R.id.action_text);
  }

  @NonNull
  public static ProcuratoryActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated row rather than parent. The row is added
    // by hand only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_procuratory_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryActionItemBinding(null, root);
  }

  @NonNull
  public static ProcuratoryActionItemBinding bind(@NonNull View view) {
    return new ProcuratoryActionItemBinding(null, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every ID, so a generic adapter that sets an item variable learns that the
    // value was not consumed here.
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

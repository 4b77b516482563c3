/*
 * Shows one OrderResponseFile in a sending list. setVariable stores it under BR.orderFile and asks
 * for a rebind, and executeBindings then writes its file name into the name view. The file is read
 * only at rebind time, so a later change inside the file object shows only after another
 * setVariable.
 */
package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import ru.obvera.feed.BR;
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.item_file_sending, created by DataBinderMapperImpl for a view tagged
 * "layout/item_file_sending_0": shows the file's name.
 */
public class ItemFileSendingBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ifsTvName;

  @Nullable
  protected OrderResponseFile mOrderFile;

  public ItemFileSendingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Plain findViewById, so a layout without ifs_tv_name leaves this field null, and
    // executeBindings would then fail.
    this.ifsTvName = root.findViewById(R.id.ifs_tv_name);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is no setter here; the field is written directly. Any other variable id returns false
    // and changes nothing.
    if (BR.orderFile == variableId) {
      // A value that is not an OrderResponseFile throws ClassCastException before the field
      // changes.
      this.mOrderFile = (OrderResponseFile) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // A null file clears the text, so no name from an earlier file stays shown.
    ifsTvName.setText(mOrderFile == null ? null : mOrderFile.getFileName());
  }

  @NonNull
  public static ItemFileSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_file_sending, root, attachToRoot);
  }

  public static ItemFileSendingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

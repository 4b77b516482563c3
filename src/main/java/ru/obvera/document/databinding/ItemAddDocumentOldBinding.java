/*
 * Binds one row of an add-document list to an AddDocumentItem. The constructor looks up the title
 * TextView once. setItem turns the item's string resource into the title text and places the
 * item's icon at the start of that text. setVariable sends the BR.item variable to setItem, so
 * generic binding code can fill the row without knowing its concrete type.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.data.AddDocumentItem;

/**
 * A data binding for R.layout.item_add_document_old, created by DataBinderMapperImpl for a view tagged
 * "layout/item_add_document_old_0": a kind of document to add, its name and its icon.
 */
public class ItemAddDocumentOldBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView title;

  public ItemAddDocumentOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.title = root.findViewById(R.id.title);
  }

  @NonNull
  public static ItemAddDocumentOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_add_document_old, root, attachToRoot);
  }

  public static ItemAddDocumentOldBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * A null item clears the text and passes 0 for every drawable slot. That removes any icon left
   * from a previously bound item, so a reused row shows nothing stale.
   */
  public void setItem(@Nullable AddDocumentItem item) {
    title.setText(item == null ? null : title.getResources().getString(item.getStringId()));
    title.setCompoundDrawablesRelativeWithIntrinsicBounds(item == null ? 0 : item.getIconId(), 0, 0, 0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is accepted; any other id returns false. A value that is not an AddDocumentItem
    // fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((AddDocumentItem) variable);
      return true;
    }
    return false;
  }
}

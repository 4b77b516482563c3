/*
 * Binds one gallery grid cell. The constructor looks up the image view and the index badge and
 * marks the binding dirty. setData stores the item and requests a rebind, and executeBindings
 * later copies the item's image URI and selection state onto the two views. The dirty flags are
 * read and written under the object's monitor, because setters and the rebind pass may run at
 * different times. hasPendingBindings reports any non-zero flag, and setVariable accepts only
 * variable id 1.
 */
package ru.obvera.gallery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.obvera.gallery.R;
import ru.obvera.gallery.persentation.dto.ImageGalleryItem;

/**
 * A data binding for R.layout.item_gallery with the variable data (BR id 1).
 */
public class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemGalleryIv;

  @NonNull
  public final TextView itemGalleryTvIndex;

  @Nullable
  private ImageGalleryItem mData;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.itemGalleryIv = root.findViewById(R.id.item_gallery_iv);
    this.itemGalleryTvIndex = root.findViewById(R.id.item_gallery_tv_index);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the attachToParent flag alone
    // decides placement; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemGalleryBinding(null, root);
  }

  public void setData(@Nullable ImageGalleryItem data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public ImageGalleryItem getData() {
    return mData;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      // The cast throws ClassCastException if the variable passed for id 1 is not an
      // ImageGalleryItem.
      setData((ImageGalleryItem) variable);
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
    ImageGalleryItem data = mData;
    // With no item set, the views keep whatever they last showed, which a recycled cell may carry
    // over.
    if (data != null) {
      itemGalleryIv.setImageURI(data.getImage().getUri());
      // The badge shows the 1-based order in which the image was picked.
      itemGalleryTvIndex.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
      itemGalleryTvIndex.setText(String.valueOf(data.getSelectionIndex() + 1));
    }
  }
}

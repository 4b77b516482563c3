/*
 * Fills one payment informer page, a single TextView, from a PaymentStories value. setData stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings then copies the text, both
 * colours and the top icon onto the view. The flags only report pending work; each pass binds
 * whatever data is currently set.
 */
package ru.obvera.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.obvera.stories.R;
import ru.obvera.stories.data.PaymentStories;

/**
 * A data binding for R.layout.item_payment_stories with the variable data (BR id 1).
 */
public class ItemPaymentStoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView ipsTvText;

  @Nullable
  private PaymentStories mData;

  /**
   * Starts with every bit set, so the binding reports pending work before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPaymentStoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The layout root is the TextView itself, so item_payment_stories must have no wrapper view.
    this.ipsTvText = (TextView) root;
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemPaymentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemPaymentStoriesBinding(null, root);
  }

  public void setData(@Nullable PaymentStories data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setData((PaymentStories) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the whole-layout bit 0x2; executeBindings tests no bits, so this still leads to
      // a full rebind of the current data.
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
    PaymentStories data = mData;
    // With null data nothing is touched, so the view keeps what the last non-null value set.
    if (data != null) {
      ipsTvText.setText(data.getText());
      // Both colours are ColorInt values and are applied directly, not resolved as resource ids.
      ipsTvText.setTextColor(data.getTextColor());
      ipsTvText.setBackgroundColor(data.getBgColor());
      // The icon goes into the top slot at its intrinsic size; an icon id of 0 leaves that slot
      // empty.
      ipsTvText.setCompoundDrawablesWithIntrinsicBounds(0, data.getIcon(), 0, 0);
    }
  }
}

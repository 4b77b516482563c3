/*
 * Binds one requested-data item layout and shows a single string in its text view. setData writes
 * the text straight onto the view instead of through executeBindings, which is why the binding
 * methods it overrides are empty. setVariable routes the data variable to setData, so both entry
 * points update the view at once.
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
 * A data binding for R.layout.item_consent_requested_data. Provides type safe access to views.
 */
public class ConsentRequestedDataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView icrdTvData;

  /**
   * Holds the last value passed to setData, for getData.
   */
  @Nullable
  protected String mData;

  public ConsentRequestedDataItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 local field count means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.icrdTvData = root.findViewById(R.id.icrd_tv_data);
  }

  @NonNull
  public static ConsentRequestedDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentRequestedDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consent_requested_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConsentRequestedDataItemBinding(null, root);
  }

  @NonNull
  public static ConsentRequestedDataItemBinding bind(@NonNull View view) {
    return new ConsentRequestedDataItemBinding(null, view);
  }

  /**
   * The text is applied at once, so no call to executePendingBindings is needed after setting it.
   */
  public void setData(@Nullable String data) {
    this.mData = data;
    icrdTvData.setText(data);
  }

  @Nullable
  public String getData() {
    return mData;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ProfileBR.data is accepted, and its value must be a String or null, or the cast fails.
    if (ProfileBR.data == variableId) {
      setData((String) variable);
      return true;
    }
    return false;
  }

  /**
   * Nothing to invalidate, because setData already applied the value.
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

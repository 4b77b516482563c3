/*
 * Binds one address row. setAddress, or setVariable with BR.address, stores an Address and asks
 * for a rebind. executeBindings then chooses between an add row and an address card, based on
 * whether that address is empty. The constructor hides four views once, and nothing here shows
 * them again.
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
import ru.obvera.address_api.domain.Address;
import ru.obvera.feed.BR;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.item_address, created by DataBinderMapperImpl for a view tagged
 * "layout/item_address_0": an empty address shows the "add" row, another one its full text.
 */
public class ItemAddressBinding extends NoExpressionDataBinding {
  @NonNull
  public final View vaiClAddLayout;

  @NonNull
  public final TextView vaiTvTitle;

  @NonNull
  public final View vaiCvAddressLayout;

  @NonNull
  public final TextView vaiTvDescription;

  @Nullable
  protected Address mAddress;

  public ItemAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.vaiClAddLayout = root.findViewById(R.id.vai_cl_add_layout);
    this.vaiTvTitle = root.findViewById(R.id.vai_tv_title);
    this.vaiCvAddressLayout = root.findViewById(R.id.vai_cv_address_layout);
    this.vaiTvDescription = root.findViewById(R.id.vai_tv_description);
    // Every one of these ids must exist in the layout, since calling setVisibility on a missing
    // view throws NullPointerException.
    for (int id : new int[] {R.id.vai_tv_hint, R.id.vai_v_address_separator, R.id.vai_tv_address_match, R.id.vai_sc_address_match}) {
      root.findViewById(id).setVisibility(View.GONE);
    }
  }

  public void setAddress(@Nullable Address address) {
    this.mAddress = address;
    invalidateAll();
  }

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.address == variableId) {
      setAddress((Address) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Null counts as empty. Example: a null address gives the add layout VISIBLE, the card GONE
    // and the description cleared. A non-empty address gives the add layout GONE, the card VISIBLE
    // and the description set to getFullAddress().
    final boolean empty = mAddress == null || mAddress.isEmpty();
    // The two layouts always take opposite visibilities, so exactly one of them shows after each
    // rebind.
    vaiClAddLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    vaiCvAddressLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
    // The title gets the same fixed string on every rebind, whatever the address is.
    vaiTvTitle.setText(R.string.state_post_address_add);
    // Only a null address clears the text; an empty but non-null address still has
    // getFullAddress() written here.
    vaiTvDescription.setText(mAddress == null ? null : mAddress.getFullAddress());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_address, root, attachToRoot);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Data-binding wrapper for an organization row holding a name text and a subscription switch. It
 * extends NoExpressionDataBinding, passing the component and root straight to it. Creation goes
 * through DataBindingUtil, which reaches the public constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.item_organization, created by DataBinderMapperImpl for a view tagged
 * "layout/item_organization_0".
 */
public class ItemOrganizationBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView ioTvName;

  @NonNull
  public final SwitchCompat ioScSubscribed;

  /**
   * Public so the data binding machinery can construct it; both views are found once here by id,
   * without null checks.
   */
  public ItemOrganizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ioTvName = root.findViewById(R.id.io_tv_name);
    this.ioScSubscribed = root.findViewById(R.id.io_sc_subscribed);
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result type is inferred from the declared return type, so if the binding produced for
    // this layout were another class, the cast would fail at runtime with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.item_organization, root, attachToRoot);
  }

  public static ItemOrganizationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

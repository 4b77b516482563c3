package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.fragment_state_post, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_state_post_0".
 */
public class FragmentStatePostBinding extends NoExpressionDataBinding {
  @NonNull
  public final RecyclerView fspRvOrganizations;

  @NonNull
  public final RecyclerView fspRvAddresses;

  public FragmentStatePostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fspRvOrganizations = root.findViewById(R.id.fsp_rv_organizations);
    this.fspRvAddresses = root.findViewById(R.id.fsp_rv_addresses);
  }

  @NonNull
  public static FragmentStatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_state_post, root, attachToRoot);
  }

  public static FragmentStatePostBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

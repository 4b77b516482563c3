/*
 * Binds the state-post screen. The constructor looks up two lists and two text actions, and
 * setVariable wires both text actions to a StatePostViewModel. The model is not stored and
 * executeBindings is not overridden. As a result, the listeners change only when setVariable
 * receives BR.viewModel, and rebinds leave them as they are.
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
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.feed.BR;
import ru.obvera.feed.R;
import ru.obvera.feed.presentation.viewModel.StatePostViewModel;

/**
 * A data binding for R.layout.fragment_state_post, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_state_post_0"; its view model's actions: add an address, open the feed settings.
 */
public class FragmentStatePostBinding extends NoExpressionDataBinding {
  @NonNull
  public final RecyclerView fspRvOrganizations;

  @NonNull
  public final RecyclerView fspRvAddresses;

  @NonNull
  public final TextView fspTvAddAddress;

  @NonNull
  public final TextView fspTvFeedSettings;

  public FragmentStatePostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // This binding sets no adapter or items on either RecyclerView; it only exposes them.
    this.fspRvOrganizations = root.findViewById(R.id.fsp_rv_organizations);
    this.fspRvAddresses = root.findViewById(R.id.fsp_rv_addresses);
    this.fspTvAddAddress = root.findViewById(R.id.fsp_tv_add_address);
    this.fspTvFeedSettings = root.findViewById(R.id.fsp_tv_feed_settings);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false and changes nothing.
    if (BR.viewModel != variableId) {
      return false;
    }
    // A value of another type throws ClassCastException here, before any listener is touched.
    final StatePostViewModel viewModel = (StatePostViewModel) variable;
    // A null model removes both listeners. Otherwise each lambda keeps this model, so clicks reach
    // it until setVariable is called again.
    fspTvAddAddress.setOnClickListener(viewModel == null ? null : v -> viewModel.addNewAddress());
    fspTvFeedSettings.setOnClickListener(viewModel == null ? null : v -> viewModel.openFeedSettings());
    return true;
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

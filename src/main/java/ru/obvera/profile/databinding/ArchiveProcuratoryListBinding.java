/*
 * Binds the procuratory list layout to a ProcuratoryListBaseViewModel. A BindingRecyclerAdapter is
 * created with the binding and attached to the RecyclerView in the constructor. executeBindings
 * turns the model's items flow into LiveData and passes each emitted list to the adapter. inflate
 * and bind go through DataBindingUtil rather than calling the constructor.
 */
package ru.obvera.profile.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.items.ProcuratoryItem;
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryListBaseViewModel;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;
import ru.obvera.uicomponents.extensions.RecyclerExtensionsKt;

/**
 * A data binding for R.layout.fragment_procuratory_list, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_procuratory_list_0": the view model's items fill the list (item_procuratory), a tap opens one.
 */
public class ArchiveProcuratoryListBinding extends NoExpressionDataBinding {
  @NonNull
  public final RecyclerView fplRvProcuratories;

  @Nullable
  protected ProcuratoryListBaseViewModel mViewModel;

  /**
   * Field initializers run before the constructor body, so the adapter already exists when
   * setupAdapter is called. The click callback returns Unit.INSTANCE because it implements a
   * Kotlin function type from Java.
   */
  private final BindingRecyclerAdapter<ProcuratoryItem> adapter =
      new BindingRecyclerAdapter<>(R.layout.item_procuratory, ProfileBR.item, (item, position) -> {
        item.open();
        return kotlin.Unit.INSTANCE;
      });

  public ArchiveProcuratoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fplRvProcuratories = root.findViewById(R.id.fpl_rv_procuratories);
    RecyclerExtensionsKt.setupAdapter(fplRvProcuratories, adapter);
  }

  @NonNull
  public static ArchiveProcuratoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_procuratory_list, root, attachToRoot);
  }

  public static ArchiveProcuratoryListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable ProcuratoryListBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ProcuratoryListBaseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ProcuratoryListBaseViewModel viewModel = mViewModel;
    final LifecycleOwner owner = getLifecycleOwner();
    // Observation starts only when both a model and a LifecycleOwner are set. Without an owner,
    // the list stays as it was until a later rebind has one.
    if (viewModel != null && owner != null) {
      // observeTracked ties the LiveData to the owner and hands each emitted list to
      // adapter.setItems.
      observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getItemsFlow()), owner, adapter::setItems);
    }
  }
}

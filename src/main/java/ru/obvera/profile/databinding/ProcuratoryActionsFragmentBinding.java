/*
 * Connects the fragment_procuratory_actions screen to ProcuratoryActionsViewModel in both
 * directions. A listener added once in the constructor pushes each edit of the search field into
 * the model's search query and then into the model's text watcher. executeBindings wires the clear
 * and save buttons and observes three things: the query, its empty state and the filtered items.
 * The observers are set up only when both a model and a lifecycle owner are present, so the screen
 * reacts to model changes only after a lifecycle owner has been set.
 */
package ru.obvera.profile.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import ru.obvera.profile.presentation.model.ProcuratoryActionItem;
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryActionsViewModel;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.fragment_procuratory_actions: the search field feeds the view model's query and
 * filter, the clear button shows while a query is typed, the filtered powers fill the list, the button saves.
 */
public class ProcuratoryActionsFragmentBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText fpaEtSearch;

  @NonNull
  public final ImageView fpaIvClear;

  @NonNull
  public final RecyclerView fpaRvActions;

  @NonNull
  public final Button fpaBtnSave;

  @Nullable
  protected ProcuratoryActionsViewModel mViewModel;

  public ProcuratoryActionsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fpaEtSearch = root.findViewById(R.id.fpa_et_search);
    this.fpaIvClear = root.findViewById(R.id.fpa_iv_clear);
    this.fpaRvActions = root.findViewById(R.id.fpa_rv_actions);
    this.fpaBtnSave = root.findViewById(R.id.fpa_btn_save);
    fpaEtSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // The model is read at each edit, not when the watcher is created, so the single watcher
        // follows later setViewModel calls. With no model, typing is not forwarded.
        final ProcuratoryActionsViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.getSearchQuery().setValue(s.toString());
          viewModel.getTextWatcher().afterTextChanged(s);
        }
      }
    });
  }

  @NonNull
  public static ProcuratoryActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuratoryActionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_procuratory_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ProcuratoryActionsFragmentBinding(null, root);
  }

  @NonNull
  public static ProcuratoryActionsFragmentBinding bind(@NonNull View view) {
    return new ProcuratoryActionsFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable ProcuratoryActionsViewModel viewModel) {
    this.mViewModel = viewModel;
    // invalidateAll requests a rebind, so executeBindings runs again and the listeners and
    // observers are rebuilt for the new model.
    invalidateAll();
  }

  @Nullable
  public ProcuratoryActionsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ProcuratoryActionsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    super.executeBindings();
    final ProcuratoryActionsViewModel viewModel = mViewModel;
    // The click listeners are set before the owner check, so both buttons respond even without a
    // lifecycle owner. A null model removes them.
    fpaIvClear.setOnClickListener(viewModel == null ? null : v -> viewModel.clearSearchQuery());
    fpaBtnSave.setOnClickListener(viewModel == null ? null : v -> viewModel.saveSelection());
    final LifecycleOwner owner = getLifecycleOwner();
    if (viewModel == null || owner == null) {
      return;
    }
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getSearchQuery()), owner, query -> {
      // The text is set only when it differs from the field, which breaks the round trip. For
      // example, typing "ab" sets the query to "ab"; the observer receives "ab", finds it equal
      // and leaves the field and cursor alone. A different query coming from the model replaces
      // the text, the watcher echoes it back once, and the next check matches.
      if (!query.equals(fpaEtSearch.getText().toString())) fpaEtSearch.setText(query);
    });
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getQueryEmptyState()), owner, empty ->
        fpaIvClear.setVisibility(empty ? View.GONE : View.VISIBLE));
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getFilteredItems()), owner, (List<ProcuratoryActionItem> items) -> {
      // Items reach the list only if the RecyclerView already holds a BindingRecyclerAdapter. With
      // any other adapter, or none, the emitted list is dropped.
      if (fpaRvActions.getAdapter() instanceof BindingRecyclerAdapter) {
        ((BindingRecyclerAdapter<ProcuratoryActionItem>) fpaRvActions.getAdapter()).setItems(items);
      }
    });
  }
}

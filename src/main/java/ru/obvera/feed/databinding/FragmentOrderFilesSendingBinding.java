/*
 * Connects the order-files screen to an OrderFilesSendingViewModel. Each edit of the address field
 * goes into the model's message and its onTextChanged. Each rebind copies the model's files into
 * the list adapter and routes send clicks to sendFiles. The text watcher and executeBindings both
 * read mViewModel when they run, so typing and clicks do nothing until setViewModel has supplied a
 * model.
 */
package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import ru.obvera.feed.BR;
import ru.obvera.feed.R;
import ru.obvera.feed.presentation.viewModel.OrderFilesSendingViewModel;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.fragment_order_files_sending, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_order_files_sending_0": the files go to the list's adapter, the typed address to the view
 * model's message, the button sends.
 */
public class FragmentOrderFilesSendingBinding extends NoExpressionDataBinding {
  @NonNull
  public final RecyclerView fofsRvFiles;

  @NonNull
  public final EditText fofsEtEmail;

  @NonNull
  public final Button fofsBtnSend;

  @Nullable
  protected OrderFilesSendingViewModel mViewModel;

  public FragmentOrderFilesSendingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fofsRvFiles = root.findViewById(R.id.fofs_rv_files);
    this.fofsEtEmail = root.findViewById(R.id.fofs_et_email);
    this.fofsBtnSend = root.findViewById(R.id.fofs_btn_send);
    // Registered once in the constructor. It reads whichever model mViewModel holds at each edit,
    // instead of one captured here.
    fofsEtEmail.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // A local copy keeps the null check and both calls on the same model, even if setViewModel
        // runs in between.
        final OrderFilesSendingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // The message is set before onTextChanged is called, so the model's message already
          // holds the new text when onTextChanged runs. toString() takes a fixed copy of the
          // still-editable text.
          viewModel.getMessage().setValue(s.toString());
          viewModel.onTextChanged(fofsEtEmail, s.toString());
        }
      }
    });
  }

  @NonNull
  public static FragmentOrderFilesSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order_files_sending, root, attachToRoot);
  }

  public static FragmentOrderFilesSendingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable OrderFilesSendingViewModel viewModel) {
    this.mViewModel = viewModel;
    // Asks for a rebind, so the adapter items and the click listener follow the new model, or are
    // cleared for null, on the next executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((OrderFilesSendingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    super.executeBindings();
    final OrderFilesSendingViewModel viewModel = mViewModel;
    // Items are pushed only when the list already has a BindingRecyclerAdapter; any other adapter,
    // or none, is left untouched. The files go into a new ArrayList, so getFiles().getValue() must
    // be non-null here, because the copy constructor rejects null.
    if (viewModel != null && fofsRvFiles.getAdapter() instanceof BindingRecyclerAdapter) {
      ((BindingRecyclerAdapter<Object>) fofsRvFiles.getAdapter()).setItems(new ArrayList<Object>(viewModel.getFiles().getValue()));
    }
    // The lambda captures this rebind's model, so clicks go to it until the next rebind. A null
    // model removes the listener.
    fofsBtnSend.setOnClickListener(viewModel == null ? null : v -> viewModel.sendFiles());
  }
}

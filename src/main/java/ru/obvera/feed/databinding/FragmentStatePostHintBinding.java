/*
 * Shows a hint from a StatePostHintViewModel. setViewModel, or setVariable with BR.viewModel,
 * stores the model and asks for a rebind. executeBindings then copies its title and text into the
 * two text views and routes the confirm button to onConfirm. Values are read only at rebind time,
 * so later changes inside the model appear only after another setViewModel or invalidation.
 */
package ru.obvera.feed.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.feed.BR;
import ru.obvera.feed.R;
import ru.obvera.feed.presentation.viewModel.StatePostHintViewModel;

/**
 * A data binding for R.layout.fragment_state_post_hint, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_state_post_hint_0": shows the view model's title and text, the button confirms.
 */
public class FragmentStatePostHintBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView fsphTvTitle;

  @NonNull
  public final TextView fsphTvText;

  @NonNull
  public final Button fsphBtnConfirm;

  /**
   * Null until a model is set; while it is null, executeBindings clears both texts and the confirm
   * listener.
   */
  @Nullable
  protected StatePostHintViewModel mViewModel;

  public FragmentStatePostHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fsphTvTitle = root.findViewById(R.id.fsph_tv_title);
    this.fsphTvText = root.findViewById(R.id.fsph_tv_text);
    this.fsphBtnConfirm = root.findViewById(R.id.fsph_btn_confirm);
  }

  @NonNull
  public static FragmentStatePostHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_state_post_hint, root, attachToRoot);
  }

  public static FragmentStatePostHintBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable StatePostHintViewModel viewModel) {
    this.mViewModel = viewModel;
    // Asks for a rebind, so the texts and the listener follow the new model on the next
    // executeBindings.
    invalidateAll();
  }

  @Nullable
  public StatePostHintViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted. For that id, a value that is not a StatePostHintViewModel
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((StatePostHintViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Copied to a local, so the click lambda keeps this rebind's model even if mViewModel changes
    // later.
    final StatePostHintViewModel viewModel = mViewModel;
    fsphTvTitle.setText(viewModel == null ? null : viewModel.getTitle());
    fsphTvText.setText(viewModel == null ? null : viewModel.getText());
    // A null model removes the listener, so the button does nothing before a model is set.
    fsphBtnConfirm.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirm());
  }
}

/*
 * Binds the confidant search widget layout to a ConfidantBaseViewModel. Typed text travels from
 * the search field through a TextWatcher into the view model's search query. Output goes the other
 * way: executeBindings turns the view model's flows into LiveData and pushes each value onto the
 * action button, the submit button, the two name views and the error text. Nothing is bound until
 * both a view model and a lifecycle owner are present, and setting the view model asks for a
 * rebind so the observers are attached again for the new instance.
 */
package ru.obvera.profile.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ConfidantBaseViewModel;

/**
 * A data binding for R.layout.widget_confidant_base. Provides type safe access to views: the INN or OGRN typed goes to
 * the view model's search query, the action button searches (once the length is right) and then saves the confidant
 * found, whose names are shown; the submit button starts a new search once one is shown.
 */
public class ConfidantWidgetBaseBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText wcbEtSearchField;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView wcbTvShortName;

  @NonNull
  public final TextView wcbTvDisplayName;

  @NonNull
  public final Button wcbBtnAction;

  @NonNull
  public final Button submitButton;

  /**
   * Stays null until setViewModel or setVariable supplies it; both the text watcher and
   * executeBindings test it before use.
   */
  @Nullable
  protected ConfidantBaseViewModel mViewModel;

  public ConfidantWidgetBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wcbEtSearchField = root.findViewById(R.id.wcb_et_search_field);
    this.errorText = root.findViewById(R.id.error_text);
    this.wcbTvShortName = root.findViewById(R.id.wcb_tv_short_name);
    this.wcbTvDisplayName = root.findViewById(R.id.wcb_tv_display_name);
    this.wcbBtnAction = root.findViewById(R.id.wcb_btn_action);
    this.submitButton = root.findViewById(R.id.submit_button);
    // The watcher is registered once here, not in executeBindings, so it outlives a view model
    // swap and always forwards to whatever model is current at edit time.
    wcbEtSearchField.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // Read once into a local so the null check and the setValue call use the same instance;
        // with no model attached, edits are simply dropped.
        ConfidantBaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Sends the whole current text on every change, not the edited part. Typing "12" and
          // then "3" sends "12" and then "123".
          viewModel.getSearchQueryFlow().setValue(s.toString());
        }
      }
    });
  }

  @NonNull
  public static ConfidantWidgetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidantWidgetBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout params come from parent while the view is
    // added by hand below, only when asked.
    View root = inflater.inflate(R.layout.widget_confidant_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfidantWidgetBaseBinding(null, root);
  }

  @NonNull
  public static ConfidantWidgetBaseBinding bind(@NonNull View view) {
    return new ConfidantWidgetBaseBinding(null, view);
  }

  /**
   * Storing the model alone binds nothing; invalidateAll asks the base binding to run
   * executeBindings again with the new model.
   */
  public void setViewModel(@Nullable ConfidantBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public ConfidantBaseViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is accepted; any other id returns false so the caller knows
    // it was not handled.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ConfidantBaseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ConfidantBaseViewModel viewModel = mViewModel;
    final LifecycleOwner owner = getLifecycleOwner();
    // Both the model and a lifecycle owner are needed, because every observer below is tied to the
    // owner. Until both exist, the hint, click listener and observers stay unset.
    if (viewModel == null || owner == null) {
      return;
    }
    wcbEtSearchField.setHint(viewModel.getSearchTitle());
    // setOnClickListener replaces any earlier listener, so after a rebind only the current model
    // receives submit.
    wcbBtnAction.setOnClickListener(v -> viewModel.submit());
    // A true value enables the action button and false disables it.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getLengthMatchFlow()), owner, wcbBtnAction::setEnabled);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getButtonTextFlow()), owner, wcbBtnAction::setText);
    // GONE rather than INVISIBLE, so a hidden submit button takes no space in the layout.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getCanSearchFlow()), owner,
        shown -> submitButton.setVisibility(shown ? View.VISIBLE : View.GONE));
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getShortName()), owner, wcbTvShortName::setText);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getDisplayName()), owner, wcbTvDisplayName::setText);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getErrorMessageFlow()), owner, message -> {
      errorText.setText(message);
      // An empty message hides the error view entirely, and any other text shows it. For example,
      // "" gives GONE.
      errorText.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    });
  }
}

/*
 * Ties the passport search widget to its view model in both directions. Typing goes out through
 * two Input watchers, added in the constructor, into the model's secondary and number state flows.
 * Model state comes back through executeBindings, which needs both a model and a lifecycle owner;
 * it then sets the click handlers and observes the title, the fid flag, the hint, validity and the
 * error text. A title change also refills both fields from the model's current input values.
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
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.access.ConfidantPassportWidgetViewModel;

/**
 * A data binding for R.layout.widget_confidant_by_passport. Provides type safe access to views: the document type
 * (tapped, it offers the others), the number and, for a foreign citizen's document, its extra field go to the view
 * model, the search error is shown, the search button works once the number is whole.
 */
public class ConfidantByPassportWidgetBinding extends NoExpressionDataBinding {
  @NonNull
  public final TextView wcbpTvDocType;

  @NonNull
  public final EditText wcbpEtConfidantPassportSeries;

  @NonNull
  public final EditText wcbpEtConfidantPassportNumber;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button submitButton;

  @Nullable
  protected ConfidantPassportWidgetViewModel mViewModel;

  public ConfidantByPassportWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.wcbpTvDocType = root.findViewById(R.id.wcbp_tv_doc_type);
    this.wcbpEtConfidantPassportSeries = root.findViewById(R.id.wcbp_et_confidant_passport_series);
    this.wcbpEtConfidantPassportNumber = root.findViewById(R.id.wcbp_et_confidant_passport_number);
    this.errorText = root.findViewById(R.id.error_text);
    this.submitButton = root.findViewById(R.id.submit_button);
    // The watchers are added once here and read mViewModel at each change, so they follow
    // whichever model is set later. Text typed while no model is set is not forwarded.
    wcbpEtConfidantPassportSeries.addTextChangedListener(new Input(true));
    wcbpEtConfidantPassportNumber.addTextChangedListener(new Input(false));
  }

  /** The text typed into the extra field ([secondary]) or the number goes to the view model. */
  private class Input implements TextWatcher {
    private final boolean secondary;

    Input(boolean secondary) {
      this.secondary = secondary;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override public void afterTextChanged(Editable s) {
      ConfidantPassportWidgetViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // The flag picks the target flow for each watcher: the series field was given true and
        // writes the secondary input, the number field was given false.
        MutableStateFlow<String> input = secondary ? viewModel.getSecondaryInput() : viewModel.getNumberInput();
        // The whole text replaces the flow's value on every edit, so an emptied field stores an
        // empty string.
        input.setValue(s.toString());
      }
    }
  }

  @NonNull
  public static ConfidantByPassportWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidantByPassportWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_confidant_by_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfidantByPassportWidgetBinding(null, root);
  }

  @NonNull
  public static ConfidantByPassportWidgetBinding bind(@NonNull View view) {
    return new ConfidantByPassportWidgetBinding(null, view);
  }

  public void setViewModel(@Nullable ConfidantPassportWidgetViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public ConfidantPassportWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (ProfileBR.viewModel == variableId) {
      setViewModel((ConfidantPassportWidgetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final ConfidantPassportWidgetViewModel viewModel = mViewModel;
    final LifecycleOwner owner = getLifecycleOwner();
    // Without both a model and an owner, nothing is wired; the listeners are skipped too in that
    // case.
    if (viewModel == null || owner == null) {
      return;
    }
    wcbpTvDocType.setOnClickListener(v -> viewModel.showDocTypeDialog());
    submitButton.setOnClickListener(v -> viewModel.searchConfidant());
    // On each title emission, the document type text is set and both fields are refilled from the
    // flows' current values. These setText calls fire the Input watchers, which write the same
    // strings back, and a StateFlow does not emit a value equal to its current one.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getTitleText()), owner, title -> {
      wcbpTvDocType.setText(title);
      wcbpEtConfidantPassportSeries.setText(viewModel.getSecondaryInput().getValue());
      wcbpEtConfidantPassportNumber.setText(viewModel.getNumberInput().getValue());
    });
    // The extra field is shown only while the flag is true and is GONE otherwise, so it then takes
    // no space in the layout.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getFidFlag()), owner,
        fid -> wcbpEtConfidantPassportSeries.setVisibility(fid ? View.VISIBLE : View.GONE));
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getInputHint()), owner, wcbpEtConfidantPassportNumber::setHint);
    // Enabled state follows the validation flow directly, so a tap can reach searchConfidant only
    // while that flow last emitted true.
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getValidationState()), owner, submitButton::setEnabled);
    observeTracked(FlowLiveDataConversions.asLiveData(viewModel.getErrorMessage()), owner, message -> {
      errorText.setText(message);
      // An empty message hides the error view entirely and any other text shows it: "" gives GONE,
      // and a one-character message gives VISIBLE.
      errorText.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    });
  }
}

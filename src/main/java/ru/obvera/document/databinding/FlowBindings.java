package ru.obvera.document.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.obvera.core.utils.flow.Refreshable;

/**
 * What the module's bindings write for a layout expression on a view model flow: the flow is followed for as long
 * as the binding's lifecycle owner lives; a two-way text (@={...}) also sends what is typed back to the flow (a form
 * field's text as the user's input, so that its message shows).
 */
final class FlowBindings {
  private FlowBindings() {
  }

  static <T> void observe(@NonNull ViewDataBinding binding, @NonNull Flow<T> flow, @NonNull Observer<T> observer) {
    LifecycleOwner owner = binding.getLifecycleOwner();
    if (owner != null) {
      FlowLiveDataConversions.asLiveData(flow).observe(owner, observer);
    }
  }

  static void bindText(@NonNull ViewDataBinding binding, @NonNull EditText view, @NonNull MutableStateFlow<String> flow) {
    final boolean[] settingText = {false};
    observe(binding, flow, text -> {
      if (!text.contentEquals(view.getText())) {
        settingText[0] = true;
        try {
          view.setText(text);
        } finally {
          settingText[0] = false;
        }
      }
    });
    view.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        flow.setValue(s.toString());
        // What the view takes is the user's input: a form field's text shows the field's message from now on.
        if (!settingText[0] && flow instanceof Refreshable) {
          ((Refreshable) flow).refresh();
        }
      }
    });
  }
}

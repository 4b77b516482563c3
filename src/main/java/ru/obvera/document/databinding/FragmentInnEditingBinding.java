package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.personalDocs.InnEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_inn_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_inn_editing_0".
 */
public class FragmentInnEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText innEditText;

  @NonNull
  public final ImageView innHintButton;

  @Nullable
  private InnEditingViewModel mViewModel;

  public FragmentInnEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.innEditText = root.findViewById(R.id.inn_edit_text);
    this.innHintButton = root.findViewById(R.id.inn_hint_button);
    // The inverse binding of the INN field: what is typed goes to the view model's field.
    this.innEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (mViewModel != null) {
          mViewModel.getInnValidator().getTextFlow().setValue(s.toString());
        }
      }
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.viewModel) {
      return false;
    }
    mViewModel = (InnEditingViewModel) variable;
    return true;
  }

  @NonNull
  public static FragmentInnEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inn_editing, root, attachToRoot);
  }

  public static FragmentInnEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

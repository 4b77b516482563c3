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
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_snils_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_snils_editing_0".
 */
public class FragmentSnilsEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final ViewSnilsBinding fseIncSnils;

  @Nullable
  private SnilsEditingViewModel mViewModel;

  public FragmentSnilsEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.fseIncSnils = ViewSnilsBinding.bind(root.findViewById(R.id.fse_inc_snils));
    // The inverse binding of the SNILS field: what is typed goes to the view model's field.
    this.fseIncSnils.vsTietSnils.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (mViewModel != null) {
          mViewModel.getPersonalDocsHelper().getSnilsField().getTextFlow().setValue(s.toString());
        }
      }
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.viewModel) {
      return false;
    }
    mViewModel = (SnilsEditingViewModel) variable;
    return true;
  }

  @NonNull
  public static FragmentSnilsEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_snils_editing, root, attachToRoot);
  }

  public static FragmentSnilsEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

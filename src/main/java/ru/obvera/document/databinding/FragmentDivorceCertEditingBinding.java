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
import ru.obvera.document.BR;
import ru.obvera.document.presentation.viewModel.personalDocs.CertificateEditingViewModel;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_divorce_cert_editing, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_divorce_cert_editing_0".
 */
public class FragmentDivorceCertEditingBinding extends NoExpressionDataBinding {
  @NonNull
  public final EditText lastEditText;

  @Nullable
  private CertificateEditingViewModel mViewModel;

  public FragmentDivorceCertEditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.lastEditText = root.findViewById(R.id.last_edit_text);
    // The inverse binding of the last field (the record date): what is typed goes to the view model's field.
    this.lastEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (mViewModel != null) {
          mViewModel.getActDateField().getTextFlow().setValue(s.toString());
        }
      }
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.viewModel) {
      return false;
    }
    mViewModel = (CertificateEditingViewModel) variable;
    return true;
  }

  @NonNull
  public static FragmentDivorceCertEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_divorce_cert_editing, root, attachToRoot);
  }

  public static FragmentDivorceCertEditingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

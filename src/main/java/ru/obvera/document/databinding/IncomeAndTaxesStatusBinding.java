package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;

/**
 * The view binding of R.layout.view_income_and_taxes_status: the title, description, progress and
 * two action buttons of the income / benefits status widget.
 */
public final class IncomeAndTaxesStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viatsTvTitle;

  @NonNull
  public final TextView viatsTvDescription;

  @NonNull
  public final ProgressBar viatsPbProgress;

  @NonNull
  public final TextView viatsTvActionFirstBtn;

  @NonNull
  public final Button viatsTvActionSecondBtn;

  private IncomeAndTaxesStatusBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.viatsTvTitle = rootView.findViewById(R.id.viats_tv_title);
    this.viatsTvDescription = rootView.findViewById(R.id.viats_tv_description);
    this.viatsPbProgress = rootView.findViewById(R.id.viats_pb_progress);
    this.viatsTvActionFirstBtn = rootView.findViewById(R.id.viats_tv_action_first_btn);
    this.viatsTvActionSecondBtn = rootView.findViewById(R.id.viats_tv_action_second_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeAndTaxesStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_income_and_taxes_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeAndTaxesStatusBinding bind(@NonNull View rootView) {
    return new IncomeAndTaxesStatusBinding(rootView);
  }
}

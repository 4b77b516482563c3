/*
 * Holds the seven views of the email-code layout: close, submit, resend and cancel buttons, the
 * new-email and error texts, and the code field. The only entry point is the one-argument inflate.
 * It inflates with no parent and looks every view up once in the constructor through the fess_
 * ids.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_email_second_stage (ввод кода из письма). Provides type safe access to views.
 */
public final class EmailSecondStageFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button close;
  @NonNull public final TextView newEmail;
  @NonNull public final EditText code;
  @NonNull public final TextView error;
  @NonNull public final Button submit;
  @NonNull public final Button resend;
  @NonNull public final Button cancel;

  /**
   * The lookups run once here and the fields are final, so the binding keeps these views even if
   * the tree is changed later.
   */
  private EmailSecondStageFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.close = rootView.findViewById(R.id.fess_close);
    this.newEmail = rootView.findViewById(R.id.fess_new_email);
    this.code = rootView.findViewById(R.id.fess_code);
    this.error = rootView.findViewById(R.id.fess_error);
    this.submit = rootView.findViewById(R.id.fess_submit);
    this.resend = rootView.findViewById(R.id.fess_resend);
    this.cancel = rootView.findViewById(R.id.fess_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSecondStageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the cast requires the
    // layout root to be a LinearLayout. There is no attach option or bind method, so the caller
    // adds the root to a container itself.
    return new EmailSecondStageFragmentBinding((LinearLayout) inflater.inflate(R.layout.fragment_email_second_stage, null, false));
  }
}

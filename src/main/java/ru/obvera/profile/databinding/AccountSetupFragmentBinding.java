/*
 * Holds typed references to the account-setup screen's views. The private constructor looks up
 * each one in the LinearLayout root with findViewById, and inflate is the only way to build an
 * instance.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_account_setup (личные данные). Provides type safe access to views.
 */
public final class AccountSetupFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button close;
  @NonNull public final ImageView avatar;
  @NonNull public final TextView initials;
  @NonNull public final TextView fullName;
  @NonNull public final TextView email;
  @NonNull public final TextView phone;
  @NonNull public final Button password;
  @NonNull public final Button location;
  @NonNull public final Button deleteAccount;

  /**
   * Each lookup runs once with no missing-view check, so an id absent from the layout leaves its
   * field null instead of failing here.
   */
  private AccountSetupFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.close = rootView.findViewById(R.id.fas_close);
    this.avatar = rootView.findViewById(R.id.fas_avatar);
    this.initials = rootView.findViewById(R.id.fas_initials);
    this.fullName = rootView.findViewById(R.id.fas_full_name);
    this.email = rootView.findViewById(R.id.fas_email);
    this.phone = rootView.findViewById(R.id.fas_phone);
    this.password = rootView.findViewById(R.id.fas_password);
    this.location = rootView.findViewById(R.id.fas_location);
    this.deleteAccount = rootView.findViewById(R.id.fas_delete_account);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params. The
    // cast needs the layout's top view to be a LinearLayout.
    return new AccountSetupFragmentBinding((LinearLayout) inflater.inflate(R.layout.fragment_account_setup, null, false));
  }
}

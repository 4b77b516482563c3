/*
 * Gives typed access to the consent fragment layout. The root LinearLayout is inflated without a
 * parent and its buttons, texts and contents container are looked up by id. The caller wires
 * behaviour through the public fields and attaches the view returned by getRoot itself.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_consent (согласие). Provides type safe access to views.
 */
public final class ConsentFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button close;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final LinearLayout contents;
  @NonNull public final TextView faq;
  @NonNull public final Button withdraw;
  @NonNull public final Button allow;
  @NonNull public final Button deny;

  /**
   * Private; instances come only from inflate. Each field is the result of findViewById on the
   * root for the matching fc_ id.
   */
  private ConsentFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.close = rootView.findViewById(R.id.fc_close);
    this.title = rootView.findViewById(R.id.fc_title);
    this.subtitle = rootView.findViewById(R.id.fc_subtitle);
    this.contents = rootView.findViewById(R.id.fc_contents);
    this.faq = rootView.findViewById(R.id.fc_faq);
    this.withdraw = rootView.findViewById(R.id.fc_withdraw);
    this.allow = rootView.findViewById(R.id.fc_allow);
    this.deny = rootView.findViewById(R.id.fc_deny);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false mean no parent layout params are applied. The cast needs the
    // layout's root to be a LinearLayout, or it throws ClassCastException.
    return new ConsentFragmentBinding((LinearLayout) inflater.inflate(R.layout.fragment_consent, null, false));
  }
}

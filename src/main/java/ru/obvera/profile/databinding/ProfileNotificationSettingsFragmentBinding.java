/*
 * Binds the notification settings layout: a close button, from, to and offset texts, and a
 * LinearLayout for types. The one-argument inflate is the only way to create it. It inflates with
 * no parent and resolves each field once in the constructor.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_profile_notification_settings. Provides type safe access to views.
 */
public final class ProfileNotificationSettingsFragmentBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final Button close;
  @NonNull public final TextView from;
  @NonNull public final TextView to;
  @NonNull public final TextView offset;
  @NonNull public final LinearLayout types;

  private ProfileNotificationSettingsFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Field names differ from the layout ids, which all carry the fpns_ prefix.
    this.close = rootView.findViewById(R.id.fpns_close);
    this.from = rootView.findViewById(R.id.fpns_from);
    this.to = rootView.findViewById(R.id.fpns_to);
    this.offset = rootView.findViewById(R.id.fpns_offset);
    this.types = rootView.findViewById(R.id.fpns_types);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and the view is not
    // attached, so the caller adds it wherever it is shown.
    return new ProfileNotificationSettingsFragmentBinding(inflater.inflate(R.layout.fragment_profile_notification_settings, null, false));
  }
}

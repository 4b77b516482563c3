/*
 * Binds the photo confirmation layout by resolving its image and its two buttons once in the
 * constructor, which both inflate overloads and bind reach. The binding keeps only view
 * references, so showing a photo and handling the buttons are left to whoever holds it.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.fragment_profile_confirmation_photo. Provides type safe access to views: the photo, the confirm and retake buttons.
 */
public final class ProfileConfirmationPhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button retakeBtn;

  private ProfileConfirmationPhotoBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Each lookup starts from the root given to the constructor, so bind must receive the root of
    // this layout, not a descendant, for every id to be reachable.
    this.photoImage = rootView.findViewById(R.id.photo_image);
    this.confirmBtn = rootView.findViewById(R.id.confirm_btn);
    this.retakeBtn = rootView.findViewById(R.id.retake_btn);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileConfirmationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no parent LayoutParams and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileConfirmationPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_confirmation_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileConfirmationPhotoBinding bind(@NonNull View view) {
    return new ProfileConfirmationPhotoBinding(view);
  }
}

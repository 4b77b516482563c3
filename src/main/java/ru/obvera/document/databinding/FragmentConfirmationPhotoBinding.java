package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.document.R;

/**
 * A data binding for R.layout.fragment_confirmation_photo, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_confirmation_photo_0".
 */
public class FragmentConfirmationPhotoBinding extends NoExpressionDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  public FragmentConfirmationPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ivPhoto = root.findViewById(R.id.iv_photo);
  }

  @NonNull
  public static FragmentConfirmationPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_photo, root, attachToRoot);
  }

  public static FragmentConfirmationPhotoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

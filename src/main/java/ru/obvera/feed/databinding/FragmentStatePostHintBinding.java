package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import ru.obvera.feed.R;

/**
 * A data binding for R.layout.fragment_state_post_hint, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_state_post_hint_0".
 */
public class FragmentStatePostHintBinding extends FeedDataBinding {
  public FragmentStatePostHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentStatePostHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_state_post_hint, root, attachToRoot);
  }

  public static FragmentStatePostHintBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

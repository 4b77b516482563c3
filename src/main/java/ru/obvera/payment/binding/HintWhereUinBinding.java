/*
 * Binds the hint_where_uin layout, resolving its ImageView and container in the constructor with
 * findViewById rather than through a bind method. inflate is the only way to create an instance,
 * and it casts the root to LinearLayout there.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.hint_where_uin.
 */
public final class HintWhereUinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout container;

  private HintWhereUinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // No missing-view check is made here. findViewById returns null for an id it cannot find, and
    // that null is stored as is.
    this.ivLine = rootView.findViewById(R.id.iv_line);
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintWhereUinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintWhereUinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_where_uin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new HintWhereUinBinding((LinearLayout) root);
  }
}

/*
 * Wraps the personal greeting layout: a LinearLayout root with an avatar ImageView and two
 * TextViews, vhmpTvFiLogo and vhmpTvHello. Both inflate methods end in bind. bind finds the three
 * children in a fixed order and throws NullPointerException naming the first one missing, so an
 * instance always holds all three views.
 */
package ru.obvera.authorization.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.authorization.R;

/**
 * A view binding for R.layout.view_hello_message_personal. Provides type safe access to views.
 */
public final class ViewHelloMessagePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vhmpIvAvatarLogo;

  @NonNull
  public final TextView vhmpTvFiLogo;

  @NonNull
  public final TextView vhmpTvHello;

  /**
   * Private: bind is the only caller, and it has null-checked every view.
   */
  private ViewHelloMessagePersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView vhmpIvAvatarLogo, @NonNull TextView vhmpTvFiLogo, @NonNull TextView vhmpTvHello) {
    this.rootView = rootView;
    this.vhmpIvAvatarLogo = vhmpIvAvatarLogo;
    this.vhmpTvFiLogo = vhmpTvFiLogo;
    this.vhmpTvHello = vhmpTvHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelloMessagePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelloMessagePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The parent must be
    // non-null when attachToParent is true, because the next step adds the root to it.
    View root = inflater.inflate(R.layout.view_hello_message_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelloMessagePersonalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, then vhmp_tv_fi_logo, then vhmp_tv_hello. id is set before each one, so
    // a break leaves the missing view's id in it.
    missingId: {
      id = R.id.vhmp_iv_avatar_logo;
      ImageView vhmpIvAvatarLogo = ViewBindings.findChildViewById(rootView, id);
      if (vhmpIvAvatarLogo == null) {
        break missingId;
      }

      id = R.id.vhmp_tv_fi_logo;
      TextView vhmpTvFiLogo = ViewBindings.findChildViewById(rootView, id);
      if (vhmpTvFiLogo == null) {
        break missingId;
      }

      id = R.id.vhmp_tv_hello;
      TextView vhmpTvHello = ViewBindings.findChildViewById(rootView, id);
      if (vhmpTvHello == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all three lookups succeed. Any other root
      // type fails here with ClassCastException.
      return new ViewHelloMessagePersonalBinding((LinearLayout) rootView, vhmpIvAvatarLogo, vhmpTvFiLogo, vhmpTvHello);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the header, photo, initials text and bottom navigation menu of the
 * fragment_root_page_container layout, whose root is a LinearLayout. Unlike the other bindings
 * here it has no bind method, and its only entry point inflates the layout without a parent. The
 * constructor looks each view up once with findViewById, which searches the root and all its
 * descendants.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ru.rostel.R;

/**
 * A view binding for R.layout.fragment_root_page_container. Provides type safe access to views.
 */
public final class FragmentRootPageContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View frpcFlHeader;

  @NonNull
  public final ImageView frpcIvPhoto;

  @NonNull
  public final TextView frpcTvInitials;

  @NonNull
  public final BottomNavigationView frpcBnvMenu;

  private FragmentRootPageContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.frpcFlHeader = rootView.findViewById(R.id.frpc_fl_header);
    this.frpcIvPhoto = rootView.findViewById(R.id.frpc_iv_photo);
    this.frpcTvInitials = rootView.findViewById(R.id.frpc_tv_initials);
    this.frpcBnvMenu = rootView.findViewById(R.id.frpc_bnv_menu);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params until it is added to a container. The cast
    // requires the layout's root element to be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_root_page_container, null, false);
    return new FragmentRootPageContainerBinding((LinearLayout) root);
  }
}

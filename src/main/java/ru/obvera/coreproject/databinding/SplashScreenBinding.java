/*
 * Binds the activity_splash layout: a FrameLayout root holding a sign-in block, an app logo and a
 * WindowCenteredImageViewForSplashScreen. bind looks up all three with findViewById and checks
 * them together. It then groups the sign-in frame and the app logo into the nested AsILogin holder
 * before building the binding.
 */
package ru.obvera.coreproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvera.uicomponents.utils.WindowCenteredImageViewForSplashScreen;
import ru.rostel.R;

/**
 * A view binding for R.layout.activity_splash. Provides type safe access to views.
 */
public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holder pairs the sign-in frame with the app logo view and is built only by bind.
   */
  @NonNull
  public final AsILogin asILogin;

  @NonNull
  public final WindowCenteredImageViewForSplashScreen ivSplashLogo;

  private SplashScreenBinding(@NonNull FrameLayout rootView, @NonNull AsILogin asILogin,
      @NonNull WindowCenteredImageViewForSplashScreen ivSplashLogo) {
    this.rootView = rootView;
    this.asILogin = asILogin;
    this.ivSplashLogo = ivSplashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // findViewById searches the root and every descendant. So the app logo is found anywhere in
    // the tree, not only inside the sign-in frame it is grouped with.
    FrameLayout login = rootView.findViewById(R.id.as_i_login);
    View appLogo = rootView.findViewById(R.id.fl_iv_app_logo);
    WindowCenteredImageViewForSplashScreen ivSplashLogo = rootView.findViewById(R.id.iv_splash_logo);
    // This is one combined check, so unlike the id-tracking bindings its message does not say
    // which of the three views was missing.
    if (login == null || appLogo == null || ivSplashLogo == null) {
      throw new NullPointerException("Missing required view in activity_splash");
    }
    return new SplashScreenBinding((FrameLayout) rootView, new AsILogin(login, appLogo), ivSplashLogo);
  }

  /**
   * The sign-in logo block of R.layout.activity_splash.
   */
  public static final class AsILogin {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View flIvAppLogo;

    AsILogin(@NonNull FrameLayout root, @NonNull View flIvAppLogo) {
      this.root = root;
      this.flIvAppLogo = flIvAppLogo;
    }
  }
}

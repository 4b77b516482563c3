/*
 * Binds the ten children of the item_address layout to typed public fields: two nested
 * LinearLayouts, five TextViews, an ImageView, a separator View and a SwitchCompat.
 * inflate(inflater, parent, attachToParent) inflates against the parent for layout params and
 * hands the root to bind. bind resolves each child by id in order and throws, naming the first one
 * that is absent.
 */
package ru.obvera.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.address.R;

/**
 * A view binding for R.layout.item_address. Provides type safe access to views.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout vaiClAddLayout;

  @NonNull
  public final TextView vaiTvTitle;

  @NonNull
  public final LinearLayout vaiCvAddressLayout;

  @NonNull
  public final TextView vaiTvSubtitle;

  @NonNull
  public final ImageView vaiIvIconMore;

  @NonNull
  public final TextView vaiTvDescription;

  @NonNull
  public final TextView vaiTvHint;

  /**
   * Declared as a plain View, so any view class under this id passes the cast in bind.
   */
  @NonNull
  public final View vaiVAddressSeparator;

  @NonNull
  public final TextView vaiTvAddressMatch;

  @NonNull
  public final SwitchCompat vaiScAddressMatch;

  /**
   * Called only from bind after all ten lookups succeed, so no field of a built binding is null.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vaiClAddLayout, @NonNull TextView vaiTvTitle, @NonNull LinearLayout vaiCvAddressLayout, @NonNull TextView vaiTvSubtitle, @NonNull ImageView vaiIvIconMore, @NonNull TextView vaiTvDescription, @NonNull TextView vaiTvHint, @NonNull View vaiVAddressSeparator, @NonNull TextView vaiTvAddressMatch, @NonNull SwitchCompat vaiScAddressMatch) {
    this.rootView = rootView;
    this.vaiClAddLayout = vaiClAddLayout;
    this.vaiTvTitle = vaiTvTitle;
    this.vaiCvAddressLayout = vaiCvAddressLayout;
    this.vaiTvSubtitle = vaiTvSubtitle;
    this.vaiIvIconMore = vaiIvIconMore;
    this.vaiTvDescription = vaiTvDescription;
    this.vaiTvHint = vaiTvHint;
    this.vaiVAddressSeparator = vaiVAddressSeparator;
    this.vaiTvAddressMatch = vaiTvAddressMatch;
    this.vaiScAddressMatch = vaiScAddressMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is always the inflated item view. When attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records id before searching, so a null result breaks out with id still naming the
    // missing child.
    missingId: {
      id = R.id.vai_cl_add_layout;
      // The lookup result is cast to LinearLayout on assignment, so a view of another type here
      // throws ClassCastException instead of breaking out.
      LinearLayout vaiClAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaiClAddLayout == null) {
        break missingId;
      }

      id = R.id.vai_tv_title;
      TextView vaiTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvTitle == null) {
        break missingId;
      }

      id = R.id.vai_cv_address_layout;
      LinearLayout vaiCvAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaiCvAddressLayout == null) {
        break missingId;
      }

      id = R.id.vai_tv_subtitle;
      TextView vaiTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvSubtitle == null) {
        break missingId;
      }

      id = R.id.vai_iv_icon_more;
      ImageView vaiIvIconMore = ViewBindings.findChildViewById(rootView, id);
      if (vaiIvIconMore == null) {
        break missingId;
      }

      id = R.id.vai_tv_description;
      TextView vaiTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvDescription == null) {
        break missingId;
      }

      id = R.id.vai_tv_hint;
      TextView vaiTvHint = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvHint == null) {
        break missingId;
      }

      id = R.id.vai_v_address_separator;
      View vaiVAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vaiVAddressSeparator == null) {
        break missingId;
      }

      id = R.id.vai_tv_address_match;
      TextView vaiTvAddressMatch = ViewBindings.findChildViewById(rootView, id);
      if (vaiTvAddressMatch == null) {
        break missingId;
      }

      // vai_sc_address_match is searched last, so it is reported only when all nine earlier
      // children are present.
      id = R.id.vai_sc_address_match;
      SwitchCompat vaiScAddressMatch = ViewBindings.findChildViewById(rootView, id);
      if (vaiScAddressMatch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type fails
      // here with ClassCastException.
      return new ItemAddressBinding((LinearLayout) rootView, vaiClAddLayout, vaiTvTitle, vaiCvAddressLayout, vaiTvSubtitle, vaiIvIconMore, vaiTvDescription, vaiTvHint, vaiVAddressSeparator, vaiTvAddressMatch, vaiScAddressMatch);
    }
    // Resolves the numeric id to its package:type/entry resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

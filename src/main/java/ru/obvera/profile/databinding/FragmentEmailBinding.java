/*
 * Binds the email screen: a LinearLayout root with a toolbar, an included error view, a scrolling
 * area holding a GuEditText and an info text, and a button block with four buttons. bind checks
 * all ten IDs in field order, wraps the error include in ViewErrorUiKitBinding, and either returns
 * the finished binding or throws naming the first ID it could not find. The two inflate overloads
 * differ only in whether a parent is supplied and the root is added to it.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * A view binding for R.layout.fragment_email. Provides type safe access to views.
 */
public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar feToolbar;

  /**
   * A nested binding, not a view; its root is the view with ID fe_inc_error.
   */
  @NonNull
  public final ViewErrorUiKitBinding feIncError;

  @NonNull
  public final NestedScrollView feNsvMain;

  @NonNull
  public final GuEditText feGuetEmail;

  @NonNull
  public final TextView feInfoBlock;

  @NonNull
  public final LinearLayout feLlButtonBlock;

  @NonNull
  public final Button feBtnContinue;

  @NonNull
  public final Button feBtnBack;

  @NonNull
  public final Button feBtnUpdate;

  @NonNull
  public final Button feBtnChangeAddress;

  private FragmentEmailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar feToolbar, @NonNull ViewErrorUiKitBinding feIncError, @NonNull NestedScrollView feNsvMain, @NonNull GuEditText feGuetEmail, @NonNull TextView feInfoBlock, @NonNull LinearLayout feLlButtonBlock, @NonNull Button feBtnContinue, @NonNull Button feBtnBack, @NonNull Button feBtnUpdate, @NonNull Button feBtnChangeAddress) {
    this.rootView = rootView;
    this.feToolbar = feToolbar;
    this.feIncError = feIncError;
    this.feNsvMain = feNsvMain;
    this.feGuetEmail = feGuetEmail;
    this.feInfoBlock = feInfoBlock;
    this.feLlButtonBlock = feLlButtonBlock;
    this.feBtnContinue = feBtnContinue;
    this.feBtnBack = feBtnBack;
    this.feBtnUpdate = feBtnUpdate;
    this.feBtnChangeAddress = feBtnChangeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // With attachToRoot true, inflate would return the parent instead of the new root; attaching
    // separately keeps root pointing at the inflated view that bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in the order toolbar, error include, scroll view, email field, info text,
    // button block, then the four buttons; with fe_btn_back missing, every lookup up to
    // fe_btn_continue has passed and id names fe_btn_back.
    missingId: {
      id = R.id.fe_toolbar;
      Toolbar feToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feToolbar == null) {
        break missingId;
      }

      id = R.id.fe_inc_error;
      View feIncErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (feIncErrorRoot == null) {
        break missingId;
      }
      // The error include is bound as soon as it is found, before the remaining IDs are checked.
      ViewErrorUiKitBinding feIncError = ViewErrorUiKitBinding.bind(feIncErrorRoot);

      id = R.id.fe_nsv_main;
      NestedScrollView feNsvMain = ViewBindings.findChildViewById(rootView, id);
      if (feNsvMain == null) {
        break missingId;
      }

      id = R.id.fe_guet_email;
      GuEditText feGuetEmail = ViewBindings.findChildViewById(rootView, id);
      if (feGuetEmail == null) {
        break missingId;
      }

      id = R.id.fe_info_block;
      TextView feInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (feInfoBlock == null) {
        break missingId;
      }

      id = R.id.fe_ll_button_block;
      LinearLayout feLlButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (feLlButtonBlock == null) {
        break missingId;
      }

      id = R.id.fe_btn_continue;
      Button feBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (feBtnContinue == null) {
        break missingId;
      }

      id = R.id.fe_btn_back;
      Button feBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (feBtnBack == null) {
        break missingId;
      }

      id = R.id.fe_btn_update;
      Button feBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (feBtnUpdate == null) {
        break missingId;
      }

      id = R.id.fe_btn_change_address;
      Button feBtnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (feBtnChangeAddress == null) {
        break missingId;
      }

      return new FragmentEmailBinding((LinearLayout) rootView, feToolbar, feIncError, feNsvMain, feGuetEmail, feInfoBlock, feLlButtonBlock, feBtnContinue, feBtnBack, feBtnUpdate, feBtnChangeAddress);
    }
    // The resource name, in package:type/entry form, is appended so the thrown message identifies
    // the absent view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a postal-settings screen. It holds a toolbar, two LinearLayout containers,
 * three rows that each get their own ItemCheckViewPostalAddressBinding, and a save button.
 * Inflating leads to bind, which checks all seven ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The row bindings are created only once
 * every lookup has passed.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.gu_post_other_senders. Provides type safe access to views.
 */
public final class GuPostOtherSendersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fgosToolbar;

  @NonNull
  public final LinearLayout fgosLlShimmersContainer;

  @NonNull
  public final LinearLayout fgosLlAdressesContainer;

  /**
   * The three email rows share one binding type but wrap three different included views, so each
   * field must be read separately. They are not interchangeable.
   */
  @NonNull
  public final ItemCheckViewPostalAddressBinding fgosIEmail;

  @NonNull
  public final ItemCheckViewPostalAddressBinding fgosIEmailPaperMessage;

  @NonNull
  public final ItemCheckViewPostalAddressBinding fgosIOnlyPaperMessage;

  @NonNull
  public final Button fgosBtnSave;

  private GuPostOtherSendersBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fgosToolbar,
      @NonNull LinearLayout fgosLlShimmersContainer, @NonNull LinearLayout fgosLlAdressesContainer,
      @NonNull ItemCheckViewPostalAddressBinding fgosIEmail,
      @NonNull ItemCheckViewPostalAddressBinding fgosIEmailPaperMessage,
      @NonNull ItemCheckViewPostalAddressBinding fgosIOnlyPaperMessage, @NonNull Button fgosBtnSave) {
    this.rootView = rootView;
    this.fgosToolbar = fgosToolbar;
    this.fgosLlShimmersContainer = fgosLlShimmersContainer;
    this.fgosLlAdressesContainer = fgosLlAdressesContainer;
    this.fgosIEmail = fgosIEmail;
    this.fgosIEmailPaperMessage = fgosIEmailPaperMessage;
    this.fgosIOnlyPaperMessage = fgosIOnlyPaperMessage;
    this.fgosBtnSave = fgosBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuPostOtherSendersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuPostOtherSendersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added to parent only when attachToParent
    // is true. This keeps the view from being added twice.
    View root = inflater.inflate(R.layout.gu_post_other_senders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuPostOtherSendersBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after any break it still holds the id that failed.
    // For example, if fgos_i_email is found but fgos_i_email_paper_message is not, the message
    // names fgos_i_email_paper_message.
    missingId: {
      id = R.id.fgos_toolbar;
      Toolbar fgosToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fgosToolbar == null) {
        break missingId;
      }
      id = R.id.fgos_ll_shimmers_container;
      LinearLayout fgosLlShimmersContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgosLlShimmersContainer == null) {
        break missingId;
      }
      id = R.id.fgos_ll_adresses_container;
      LinearLayout fgosLlAdressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fgosLlAdressesContainer == null) {
        break missingId;
      }
      id = R.id.fgos_i_email;
      // The included rows are fetched as plain View. They are wrapped in their own binding only
      // inside the constructor call below.
      View fgosIEmail = ViewBindings.findChildViewById(rootView, id);
      if (fgosIEmail == null) {
        break missingId;
      }
      id = R.id.fgos_i_email_paper_message;
      View fgosIEmailPaperMessage = ViewBindings.findChildViewById(rootView, id);
      if (fgosIEmailPaperMessage == null) {
        break missingId;
      }
      id = R.id.fgos_i_only_paper_message;
      View fgosIOnlyPaperMessage = ViewBindings.findChildViewById(rootView, id);
      if (fgosIOnlyPaperMessage == null) {
        break missingId;
      }
      id = R.id.fgos_btn_save;
      Button fgosBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fgosBtnSave == null) {
        break missingId;
      }
      // All three ItemCheckViewPostalAddressBinding.bind calls run here, after every id check has
      // passed. Any failure inside them therefore comes after this method's own checks, and a row
      // never gets bound when a later view is missing.
      return new GuPostOtherSendersBinding((LinearLayout) rootView, fgosToolbar, fgosLlShimmersContainer,
          fgosLlAdressesContainer, ItemCheckViewPostalAddressBinding.bind(fgosIEmail),
          ItemCheckViewPostalAddressBinding.bind(fgosIEmailPaperMessage),
          ItemCheckViewPostalAddressBinding.bind(fgosIOnlyPaperMessage), fgosBtnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

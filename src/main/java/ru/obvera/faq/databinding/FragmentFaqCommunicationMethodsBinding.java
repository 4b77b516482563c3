/*
 * Wraps an inflated fragment_faq_communication_methods layout: a LinearLayout root with three
 * LinearLayout rows, each paired with a TextView, plus four more TextViews. bind checks the ten
 * ids in the order the fields are declared and breaks out at the first missing view, so the
 * NullPointerException names exactly that id. Only when all ten are present does the private
 * constructor store them in public final fields, which callers use instead of findViewById. The
 * inflate overloads create the view tree and feed its root to bind.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.fragment_faq_communication_methods. Provides type safe access to views.
 */
public final class FragmentFaqCommunicationMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, not Button: bind casts whatever is found under free_number_button to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout freeNumberButton;

  @NonNull
  public final TextView freeNumberText;

  @NonNull
  public final LinearLayout foreignNumberButton;

  @NonNull
  public final TextView foreignNumberText;

  @NonNull
  public final LinearLayout mobileNumberButton;

  @NonNull
  public final TextView mobileNumberText;

  /**
   * This and the three buttons after it are TextViews, unlike the three LinearLayout buttons
   * above.
   */
  @NonNull
  public final TextView vkButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView youtubeButton;

  /**
   * Private: instances come only from bind, which guarantees every field is non-null.
   */
  private FragmentFaqCommunicationMethodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout freeNumberButton, @NonNull TextView freeNumberText, @NonNull LinearLayout foreignNumberButton, @NonNull TextView foreignNumberText, @NonNull LinearLayout mobileNumberButton, @NonNull TextView mobileNumberText, @NonNull TextView vkButton, @NonNull TextView okButton, @NonNull TextView telegramButton, @NonNull TextView youtubeButton) {
    this.rootView = rootView;
    this.freeNumberButton = freeNumberButton;
    this.freeNumberText = freeNumberText;
    this.foreignNumberButton = foreignNumberButton;
    this.foreignNumberText = foreignNumberText;
    this.mobileNumberButton = mobileNumberButton;
    this.mobileNumberText = mobileNumberText;
    this.vkButton = vkButton;
    this.okButton = okButton;
    this.telegramButton = telegramButton;
    this.youtubeButton = youtubeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCommunicationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqCommunicationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root; attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_communication_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqCommunicationMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, with the first six views found and
    // vk_button absent, the break leaves id at vk_button, the message names it, and the last three
    // ids are never looked up.
    missingId: {
      id = R.id.free_number_button;
      LinearLayout freeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (freeNumberButton == null) {
        break missingId;
      }

      id = R.id.free_number_text;
      TextView freeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (freeNumberText == null) {
        break missingId;
      }

      id = R.id.foreign_number_button;
      LinearLayout foreignNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (foreignNumberButton == null) {
        break missingId;
      }

      id = R.id.foreign_number_text;
      TextView foreignNumberText = ViewBindings.findChildViewById(rootView, id);
      if (foreignNumberText == null) {
        break missingId;
      }

      id = R.id.mobile_number_button;
      LinearLayout mobileNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberButton == null) {
        break missingId;
      }

      id = R.id.mobile_number_text;
      TextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.vk_button;
      TextView vkButton = ViewBindings.findChildViewById(rootView, id);
      if (vkButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.telegram_button;
      TextView telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      TextView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The seven TextViews share a type, so two of
      // them swapped here would still compile and fill the wrong fields.
      return new FragmentFaqCommunicationMethodsBinding((LinearLayout) rootView, freeNumberButton, freeNumberText, foreignNumberButton, foreignNumberText, mobileNumberButton, mobileNumberText, vkButton, okButton, telegramButton, youtubeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the department_message_input layout: an EditText for the reply and a send button inside a
 * LinearLayout root. Unlike the bindings that use plain findViewById, bind checks every required
 * child before building anything, so a constructed binding always holds both views. A missing
 * child ends in a NullPointerException that names its id.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.department_message_input. Provides type safe access to views.
 */
public final class DepartmentMessageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText replayText;

  @NonNull
  public final Button sendButton;

  private DepartmentMessageInputBinding(@NonNull LinearLayout rootView, @NonNull EditText replayText, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.replayText = replayText;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.department_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failed lookups. Each break leaves id set to the
    // view last searched for, so the code after the block knows which one was missing.
    missingId: {
      id = R.id.replay_text;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself, and returns null when nothing matches.
      EditText replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new DepartmentMessageInputBinding((LinearLayout) rootView, replayText, sendButton);
    }
    // getResourceName gives the id in package:type/entry form, so if the send button were missing,
    // the message would end with id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

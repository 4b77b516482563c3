/*
 * Gives typed access to the views of the fragment_robot_quiz layout: the restart button, the
 * message list, the input field and the send button. inflate inflates the layout, adds it to a
 * parent if asked, and passes the root to bind. bind finds each view by id in a fixed order. The
 * first missing view stops the search, and bind throws with its resource name, so a built binding
 * never holds a null view.
 */
package ru.obvera.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.robot.R;

/**
 * A view binding for R.layout.fragment_robot_quiz. Provides type safe access to views.
 */
public final class FragmentRobotQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button robotRestart;

  @NonNull
  public final RecyclerView robotMessages;

  @NonNull
  public final EditText robotInput;

  @NonNull
  public final Button robotSend;

  /**
   * The constructor is private, so a binding is made only through bind, once all four views exist.
   */
  private FragmentRobotQuizBinding(@NonNull LinearLayout rootView, @NonNull Button robotRestart,
      @NonNull RecyclerView robotMessages, @NonNull EditText robotInput, @NonNull Button robotSend) {
    this.rootView = rootView;
    this.robotRestart = robotRestart;
    this.robotMessages = robotMessages;
    this.robotInput = robotInput;
    this.robotSend = robotSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobotQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static FragmentRobotQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_robot_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobotQuizBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found,
    // and the message after the block reports it.
    missingId: {
      id = R.id.robot_restart;
      Button robotRestart = ViewBindings.findChildViewById(rootView, id);
      if (robotRestart == null) {
        break missingId;
      }

      id = R.id.robot_messages;
      RecyclerView robotMessages = ViewBindings.findChildViewById(rootView, id);
      if (robotMessages == null) {
        break missingId;
      }

      id = R.id.robot_input;
      EditText robotInput = ViewBindings.findChildViewById(rootView, id);
      if (robotInput == null) {
        break missingId;
      }

      id = R.id.robot_send;
      Button robotSend = ViewBindings.findChildViewById(rootView, id);
      if (robotSend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentRobotQuizBinding((LinearLayout) rootView, robotRestart, robotMessages, robotInput, robotSend);
    }
    // getResourceName turns the numeric id into its resource name, so the error message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_department_message_list screen: a ConstraintLayout root with a toolbar, a
 * message list, an info text with its Group, and an included input bar. bind looks up the five
 * children in order, wraps the include in DepartmentMessageInputBinding, and only then builds this
 * binding. A missing child, here or inside the include, ends in a NullPointerException whose
 * message names the id that was not found.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.fragment_department_message_list. Provides type safe access to views.
 */
public final class FragmentDepartmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView fdmlRvMessages;

  @NonNull
  public final TextView fdmlTvInfo;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility and elevation to the
   * views it references, so changing this one changes those views together.
   */
  @NonNull
  public final Group fdmlGrpInfo;

  /**
   * Held as a nested binding; the reply field and send button are reached as
   * fdmlIncInput.replayText and fdmlIncInput.sendButton.
   */
  @NonNull
  public final DepartmentMessageInputBinding fdmlIncInput;

  private FragmentDepartmentMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView fdmlRvMessages, @NonNull TextView fdmlTvInfo, @NonNull Group fdmlGrpInfo, @NonNull DepartmentMessageInputBinding fdmlIncInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fdmlRvMessages = fdmlRvMessages;
    this.fdmlTvInfo = fdmlTvInfo;
    this.fdmlGrpInfo = fdmlGrpInfo;
    this.fdmlIncInput = fdmlIncInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_department_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fdml_rv_messages;
      RecyclerView fdmlRvMessages = ViewBindings.findChildViewById(rootView, id);
      if (fdmlRvMessages == null) {
        break missingId;
      }

      id = R.id.fdml_tv_info;
      TextView fdmlTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (fdmlTvInfo == null) {
        break missingId;
      }

      id = R.id.fdml_grp_info;
      Group fdmlGrpInfo = ViewBindings.findChildViewById(rootView, id);
      if (fdmlGrpInfo == null) {
        break missingId;
      }

      id = R.id.fdml_inc_input;
      // The include is fetched as a plain View because only its presence matters here; the nested
      // bind checks its children and casts it.
      View fdmlIncInput = ViewBindings.findChildViewById(rootView, id);
      if (fdmlIncInput == null) {
        break missingId;
      }
      // This call can throw on its own. If the include lacks replay_text or send_button, the
      // exception names that inner id rather than fdml_inc_input, and the code after this block is
      // never reached.
      DepartmentMessageInputBinding binding_fdmlIncInput = DepartmentMessageInputBinding.bind(fdmlIncInput);

      return new FragmentDepartmentMessageListBinding((ConstraintLayout) rootView, toolbar, fdmlRvMessages, fdmlTvInfo, fdmlGrpInfo, binding_fdmlIncInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

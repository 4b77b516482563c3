/*
 * Wraps an inflated faq_max layout, whose LinearLayout root must contain a TextView under
 * communications_button. The inflate overloads build the tree and delegate to bind.
 * FragmentFaqCategoryInfoBinding also calls bind directly on its included ffci_max view, so a
 * missing button there fails with this class's exception.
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
 * A view binding for R.layout.faq_max. Provides type safe access to views.
 */
public final class FaqMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communicationsButton;

  private FaqMaxBinding(@NonNull LinearLayout rootView, @NonNull TextView communicationsButton) {
    this.rootView = rootView;
    this.communicationsButton = communicationsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root handed to bind.
    // Attaching to parent, when requested, is done by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqMaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communications_button;
      TextView communicationsButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationsButton == null) {
        break missingId;
      }

      return new FaqMaxBinding((LinearLayout) rootView, communicationsButton);
    }
    // Reached only through the break. getResourceName turns the int id into a readable name, in
    // package:id/communications_button form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

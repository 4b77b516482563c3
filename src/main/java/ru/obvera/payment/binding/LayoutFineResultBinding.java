/*
 * Binds layout_fine_result: a FrameLayout root and a MaterialButton reached as btnBack. Both
 * inflate overloads end in bind. bind finds the button by ID and returns the binding, or throws a
 * NullPointerException naming btn_back when the layout has no such view.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.layout_fine_result. Provides type safe access to views.
 */
public final class LayoutFineResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  private LayoutFineResultBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFineResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFineResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent the layout gets no parent-derived layout parameters. With one it gets them,
    // but joins the parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fine_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFineResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      // The view found under btn_back must be a MaterialButton. findChildViewById returns it typed
      // by this assignment, so another widget type under that ID fails with ClassCastException.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      return new LayoutFineResultBinding((FrameLayout) rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


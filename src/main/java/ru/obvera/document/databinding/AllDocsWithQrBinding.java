/*
 * Binds the all_docs_with_qr layout: a LinearLayout root holding an app bar, two toolbars and a
 * card stack. inflate inflates without attaching, adds the view to the parent itself when asked,
 * and hands it to bind. bind looks up the four required children in a fixed order and builds the
 * binding only when every one exists. Otherwise it throws a NullPointerException naming the first
 * one not found.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.obvera.document.R;
import ru.obvera.uicomponents.view.cardstacklist.CardStackView;

/**
 * A view binding for R.layout.all_docs_with_qr. Provides type safe access to views.
 */
public final class AllDocsWithQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar fadwqToolbarRoot;

  @NonNull
  public final Toolbar fadwqToolbarCard;

  @NonNull
  public final CardStackView cardStack;

  private AllDocsWithQrBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar fadwqToolbarRoot, @NonNull Toolbar fadwqToolbarCard, @NonNull CardStackView cardStack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fadwqToolbarRoot = fadwqToolbarRoot;
    this.fadwqToolbarCard = fadwqToolbarCard;
    this.cardStack = cardStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDocsWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDocsWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated layout itself;
    // inflate would return the parent instead if it attached. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.all_docs_with_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDocsWithQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so leaving the block keeps id on the view that
    // was missing. For example, if fadwq_toolbar_card is absent, the first two lookups succeed and
    // the message ends in id/fadwq_toolbar_card.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, so the root itself never satisfies a lookup.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fadwq_toolbar_root;
      Toolbar fadwqToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (fadwqToolbarRoot == null) {
        break missingId;
      }

      id = R.id.fadwq_toolbar_card;
      Toolbar fadwqToolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (fadwqToolbarCard == null) {
        break missingId;
      }

      id = R.id.card_stack;
      CardStackView cardStack = ViewBindings.findChildViewById(rootView, id);
      if (cardStack == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AllDocsWithQrBinding((LinearLayout) rootView, appBar, fadwqToolbarRoot, fadwqToolbarCard, cardStack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the electronic signature screen layout: a toolbar, a loading container,
 * the signature list, a not-working card, a no-active block, an error block and a popular
 * questions list. bind looks up the nine children in a fixed order and throws for the first absent
 * one. Two of them, the loading container and the no-active block, are wrapped in nested bindings
 * built during the walk, so the nested checks run mid-sequence. Both inflate overloads go through
 * bind.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.electronic_signature. Provides type safe access to views.
 */
public final class ElectronicSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fesToolbar;

  /**
   * A nested binding, so the loading layout's inner views can be reached through this field.
   */
  @NonNull
  public final ElectronicSignatureLoadingBinding fesVEsContainer;

  @NonNull
  public final LinearLayout fesLlElectronicSignatures;

  @NonNull
  public final RecyclerView fesRvEl;

  @NonNull
  public final MaterialCardView fesMcvNotWorkingEs;

  /**
   * Also a nested binding, built from the included no-active layout.
   */
  @NonNull
  public final ElectronicSignatureNoActiveBinding fesIncEsNoActive;

  @NonNull
  public final LinearLayout fesLlError;

  @NonNull
  public final LinearLayout fesLlPopularQuestionsContent;

  @NonNull
  public final RecyclerView fesRvPopularQuestions;

  /**
   * Private; only bind creates instances, once every lookup has succeeded.
   */
  private ElectronicSignatureBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fesToolbar, @NonNull ElectronicSignatureLoadingBinding fesVEsContainer, @NonNull LinearLayout fesLlElectronicSignatures, @NonNull RecyclerView fesRvEl, @NonNull MaterialCardView fesMcvNotWorkingEs, @NonNull ElectronicSignatureNoActiveBinding fesIncEsNoActive, @NonNull LinearLayout fesLlError, @NonNull LinearLayout fesLlPopularQuestionsContent, @NonNull RecyclerView fesRvPopularQuestions) {
    this.rootView = rootView;
    this.fesToolbar = fesToolbar;
    this.fesVEsContainer = fesVEsContainer;
    this.fesLlElectronicSignatures = fesLlElectronicSignatures;
    this.fesRvEl = fesRvEl;
    this.fesMcvNotWorkingEs = fesMcvNotWorkingEs;
    this.fesIncEsNoActive = fesIncEsNoActive;
    this.fesLlError = fesLlError;
    this.fesLlPopularQuestionsContent = fesLlPopularQuestionsContent;
    this.fesRvPopularQuestions = fesRvPopularQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies the layout params, and added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.electronic_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicSignatureBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception names the exact id that failed.
    int id;
    missingId: {
      id = R.id.fes_toolbar;
      Toolbar fesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fesToolbar == null) {
        break missingId;
      }

      // Found as a plain View first and wrapped afterwards, because the nested binding needs its
      // own root.
      id = R.id.fes_v_es_container;
      View fesVEsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fesVEsContainer == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the loading layout, before the later
      // outer views are checked.
      ElectronicSignatureLoadingBinding binding_fesVEsContainer = ElectronicSignatureLoadingBinding.bind(fesVEsContainer);

      id = R.id.fes_ll_electronic_signatures;
      LinearLayout fesLlElectronicSignatures = ViewBindings.findChildViewById(rootView, id);
      if (fesLlElectronicSignatures == null) {
        break missingId;
      }

      id = R.id.fes_rv_el;
      RecyclerView fesRvEl = ViewBindings.findChildViewById(rootView, id);
      if (fesRvEl == null) {
        break missingId;
      }

      id = R.id.fes_mcv_not_working_es;
      MaterialCardView fesMcvNotWorkingEs = ViewBindings.findChildViewById(rootView, id);
      if (fesMcvNotWorkingEs == null) {
        break missingId;
      }

      // As with the container, the included view is first found as a plain View and then passed to
      // the nested binding.
      id = R.id.fes_inc_es_no_active;
      View fesIncEsNoActive = ViewBindings.findChildViewById(rootView, id);
      if (fesIncEsNoActive == null) {
        break missingId;
      }
      // A fault inside the no-active layout is raised here, before the error block and the popular
      // questions views are looked up.
      ElectronicSignatureNoActiveBinding binding_fesIncEsNoActive = ElectronicSignatureNoActiveBinding.bind(fesIncEsNoActive);

      id = R.id.fes_ll_error;
      LinearLayout fesLlError = ViewBindings.findChildViewById(rootView, id);
      if (fesLlError == null) {
        break missingId;
      }

      id = R.id.fes_ll_popular_questions_content;
      LinearLayout fesLlPopularQuestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (fesLlPopularQuestionsContent == null) {
        break missingId;
      }

      id = R.id.fes_rv_popular_questions;
      RecyclerView fesRvPopularQuestions = ViewBindings.findChildViewById(rootView, id);
      if (fesRvPopularQuestions == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the two nested bindings go where the
      // container and no-active block belong.
      return new ElectronicSignatureBinding((LinearLayout) rootView, fesToolbar, binding_fesVEsContainer, fesLlElectronicSignatures, fesRvEl, fesMcvNotWorkingEs, binding_fesIncEsNoActive, fesLlError, fesLlPopularQuestionsContent, fesRvPopularQuestions);
    }
    // Turns the failing id into its resource name; for example, a missing popular questions list
    // gives the name of fes_rv_popular_questions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

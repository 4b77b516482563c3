/*
 * Binds the agreement screen to an AgreementViewModel. The constructor finds the image and the
 * accept button, and setViewModel stores the model and calls invalidateAll. executeBindings then
 * shows the model's icon and routes accept clicks to loadOffer. inflate and bind build the binding
 * directly, without a DataBindingComponent.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.ImageView;
import ru.obvera.core.databinding.NoExpressionDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;
import ru.obvera.profile.presentation.viewModel.AgreementViewModel;

/**
 * A data binding for R.layout.fragment_agreement. Provides type safe access to views.
 */
public class AgreementFragmentBinding extends NoExpressionDataBinding {
  @NonNull public final ImageView image;
  /**
   * Looked up by the id R.id.button, not an id named after the field.
   */
  @NonNull public final Button accept;

  @Nullable
  protected AgreementViewModel mViewModel;

  public AgreementFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.image = root.findViewById(R.id.image);
    this.accept = root.findViewById(R.id.button);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AgreementFragmentBinding(null, root);
  }

  @NonNull
  public static AgreementFragmentBinding bind(@NonNull View view) {
    return new AgreementFragmentBinding(null, view);
  }

  public void setViewModel(@Nullable AgreementViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable id is handled and other ids return false. A value of another
    // type for that id throws a ClassCastException.
    if (ProfileBR.viewModel == variableId) {
      setViewModel((AgreementViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    final AgreementViewModel viewModel = mViewModel;
    // The image is set only while a model is present. Clearing the model therefore keeps the last
    // icon, while the click listener below is removed.
    if (viewModel != null) image.setImageResource(viewModel.getIconRes());
    accept.setOnClickListener(viewModel == null ? null : v -> viewModel.loadOffer());
  }
}

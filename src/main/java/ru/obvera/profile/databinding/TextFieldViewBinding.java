/*
 * Data binding class for a label and text pair. Its two variables, label and text, are stored and
 * written straight to their TextViews when set, either through the setters or through setVariable
 * with the matching ProfileBR id. Because the views are updated at once, nothing is ever pending
 * and executeBindings has no work to do.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.profile.ProfileBR;
import ru.obvera.profile.R;

/**
 * A data binding for R.layout.view_text_field. Provides type safe access to views.
 */
public class TextFieldViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView vtfTvLabel;

  @NonNull
  public final TextView vtfTvText;

  @Nullable
  protected String mLabel;

  @Nullable
  protected String mText;

  /**
   * Zero observed local fields, matching onFieldChange, which always returns false.
   */
  public TextFieldViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.vtfTvLabel = root.findViewById(R.id.vtf_tv_label);
    this.vtfTvText = root.findViewById(R.id.vtf_tv_text);
  }

  @NonNull
  public static TextFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TextFieldViewBinding(null, root);
  }

  @NonNull
  public static TextFieldViewBinding bind(@NonNull View view) {
    return new TextFieldViewBinding(null, view);
  }

  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    // The view is updated in the setter rather than deferred to executeBindings, so the label
    // shows without a call to executePendingBindings.
    vtfTvLabel.setText(label);
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public void setText(@Nullable String text) {
    this.mText = text;
    vtfTvText.setText(text);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids are checked label first, then text; an unknown id returns false, and a non-String value
    // throws ClassCastException at the cast.
    if (ProfileBR.label == variableId) {
      setLabel((String) variable);
      return true;
    }
    if (ProfileBR.text == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since both setters write to their views immediately.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

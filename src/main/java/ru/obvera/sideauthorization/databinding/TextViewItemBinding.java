/*
 * Wraps the text_view_item layout and keeps its single TextView, which the constructor looks up
 * once. An instance comes from inflate, which builds the view tree, or from bind, which wraps a
 * tree that already exists. Text reaches the view through setText or through setVariable with the
 * BR.text id. The setter writes to the view at once, so nothing is ever left pending.
 */
package ru.obvera.sideauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.obvera.sideauthorization.R;

/**
 * A data binding for R.layout.text_view_item. Provides type safe access to views.
 */
public class TextViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tviText;

  @Nullable
  protected String mText;

  /**
   * The root must contain a view with id tvi_text, and that lookup is done only here.
   */
  public TextViewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument is the count of observed fields; zero fits onFieldChange never reporting
    // a change.
    super(bindingComponent, root, 0);
    this.tviText = root.findViewById(R.id.tvi_text);
  }

  @NonNull
  public static TextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added to it
    // just below, and only when asked.
    View root = inflater.inflate(R.layout.text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TextViewItemBinding(null, root);
  }

  @NonNull
  public static TextViewItemBinding bind(@NonNull View view) {
    return new TextViewItemBinding(null, view);
  }

  /**
   * Keeps the value for getText and puts it in the TextView right away; a null value shows empty
   * text.
   */
  public void setText(@Nullable String text) {
    this.mText = text;
    tviText.setText(text);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the BR.text id is taken, and its value is cast to String, so another type throws
    // ClassCastException; any other id returns false.
    if (ru.obvera.sideauthorization.BR.text == variableId) {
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

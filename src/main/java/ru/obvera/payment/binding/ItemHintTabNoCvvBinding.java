/*
 * Shows one HintTab in the item_hint_tab_no_cvv layout. The constructor looks up the image, title
 * and description views once. Later, setVariable applies the tab's visibility flags and content to
 * those three views, but only after PaymentDataBinding accepts a HintTab.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.obvera.gosuslugi_core.data.HintTab;
import ru.obvera.payment.R;

/**
 * A data binding for R.layout.item_hint_tab_no_cvv: the hint tab (variable data) gives the image,
 * the title and the description, each shown only when it has one.
 */
public class ItemHintTabNoCvvBinding extends PaymentDataBinding {
  @NonNull
  public final ImageView ihtncIvImage;

  @NonNull
  public final TextView ihtncTvTitle;

  @NonNull
  public final TextView ihtncTvDescription;

  public ItemHintTabNoCvvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ihtncIvImage = root.findViewById(R.id.ihtncIvImage);
    this.ihtncTvTitle = root.findViewById(R.id.ihtncTvTitle);
    this.ihtncTvDescription = root.findViewById(R.id.ihtncTvDescription);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean set = super.setVariable(variableId, variable);
    if (set && variable instanceof HintTab) {
      HintTab tab = (HintTab) variable;
      ihtncIvImage.setVisibility(tab.getImgVisibility() ? View.VISIBLE : View.GONE);
      // The image resource is loaded only for a visible image; a hidden tab keeps whatever image
      // the view already had, since nothing resets it.
      if (tab.getImgVisibility()) {
        ihtncIvImage.setImageResource(tab.getImgResId());
      }
      ihtncTvTitle.setVisibility(tab.getTitleVisibility() ? View.VISIBLE : View.GONE);
      // Title and description text are set even when their view is hidden, so a later visibility
      // change shows the current text.
      ihtncTvTitle.setText(tab.getTitle());
      ihtncTvDescription.setVisibility(tab.getMessageVisibility() ? View.VISIBLE : View.GONE);
      ihtncTvDescription.setText(tab.getMessage());
    }
    return set;
  }
}

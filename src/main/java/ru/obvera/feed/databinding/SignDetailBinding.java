/*
 * Binds a detail screen on a FrameLayout root. The root holds a toolbar, a loading shimmer, an
 * error view and a scrolling content area. That area carries the current message, a document
 * status block, a document list and a previous-message card. Plain views are found once by id in
 * the constructor, and the two included layouts are wrapped in their own bindings, one of them
 * from the ui components module. bind casts the root and builds the object, and both inflate forms
 * end in bind.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.sign_detail. Provides type safe access to views.
 */
public final class SignDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Wraps the shimmer through GepsDetailsShimmerBinding, the same type SelectOrganizationBinding
   * uses for its shimmer.
   */
  @NonNull
  public final GepsDetailsShimmerBinding fsdIncShimmer;

  /**
   * Error-state binding taken from the ui components module rather than this package.
   */
  @NonNull
  public final ViewErrorUiKitBinding fsdIncError;

  @NonNull
  public final NestedScrollView fsdNsvContent;

  @NonNull
  public final LinearLayout fsdLlTutorialView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView fsdImArrow;

  @NonNull
  public final TextView messageSender;

  @NonNull
  public final TextView fsdTvMessageSendTime;

  @NonNull
  public final LinearLayout fsdLlAdditionalMessgeBlock;

  @NonNull
  public final TextView fsdTvMessageText;

  @NonNull
  public final TextView gKeyBanner;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView fsdTvDocumentStatusTitle;

  @NonNull
  public final TextView fsdTvDocumentStatusHelper;

  @NonNull
  public final RecyclerView fsdRvDocumentList;

  @NonNull
  public final CardView fsdMcwPreviousMessage;

  @NonNull
  public final TextView previousMessageTitle;

  @NonNull
  public final ImageView fsdImPreviousMessageArrow;

  @NonNull
  public final TextView previousMessageSender;

  @NonNull
  public final TextView fsdTvPreviousMessageSendTime;

  @NonNull
  public final TextView fsdTvPreviousMessageText;

  /**
   * Every lookup runs once here with no null check; a layout lacking an id leaves that field null,
   * and the two nested bind calls receive whatever findViewById returned.
   */
  private SignDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    // findViewById finds an included layout by the id set on its include tag, which replaces the
    // id of the included root.
    this.fsdIncShimmer = GepsDetailsShimmerBinding.bind(rootView.findViewById(R.id.fsd_inc_shimmer));
    this.fsdIncError = ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.fsd_inc_error));
    this.fsdNsvContent = rootView.findViewById(R.id.fsd_nsv_content);
    this.fsdLlTutorialView = rootView.findViewById(R.id.fsd_ll_tutorial_view);
    this.messageLayout = rootView.findViewById(R.id.message_layout);
    this.messageTitle = rootView.findViewById(R.id.message_title);
    this.fsdImArrow = rootView.findViewById(R.id.fsd_im_arrow);
    this.messageSender = rootView.findViewById(R.id.message_sender);
    this.fsdTvMessageSendTime = rootView.findViewById(R.id.fsd_tv_message_send_time);
    this.fsdLlAdditionalMessgeBlock = rootView.findViewById(R.id.fsd_ll_additional_messge_block);
    this.fsdTvMessageText = rootView.findViewById(R.id.fsd_tv_message_text);
    this.gKeyBanner = rootView.findViewById(R.id.g_key_banner);
    this.statusIndicator = rootView.findViewById(R.id.status_indicator);
    this.fsdTvDocumentStatusTitle = rootView.findViewById(R.id.fsd_tv_document_status_title);
    this.fsdTvDocumentStatusHelper = rootView.findViewById(R.id.fsd_tv_document_status_helper);
    this.fsdRvDocumentList = rootView.findViewById(R.id.fsd_rv_document_list);
    this.fsdMcwPreviousMessage = rootView.findViewById(R.id.fsd_mcw_previous_message);
    this.previousMessageTitle = rootView.findViewById(R.id.previous_message_title);
    this.fsdImPreviousMessageArrow = rootView.findViewById(R.id.fsd_im_previous_message_arrow);
    this.previousMessageSender = rootView.findViewById(R.id.previous_message_sender);
    this.fsdTvPreviousMessageSendTime = rootView.findViewById(R.id.fsd_tv_previous_message_send_time);
    this.fsdTvPreviousMessageText = rootView.findViewById(R.id.fsd_tv_previous_message_text);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent, then attaches only if
    // requested; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDetailBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a FrameLayout; no other check runs here.
    return new SignDetailBinding((FrameLayout) rootView);
  }
}

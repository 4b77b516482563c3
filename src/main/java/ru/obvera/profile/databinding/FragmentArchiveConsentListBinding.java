/*
 * Binds the archive consent list screen: a LinearLayout root with a toolbar, a message text, two
 * included sub-layouts and a RecyclerView. Plain views are stored as found, while each included
 * layout is located by its include ID and then wrapped by its own binding class, so callers reach
 * the inner views through faclSflShimmer and faclVError.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.fragment_archive_consent_list. Provides type safe access to views.
 */
public final class FragmentArchiveConsentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView faclTvWrongAccountTypeMessage;

  /**
   * Holds a nested binding rather than a view; its root is the view carrying facl_sfl_shimmer in
   * this layout.
   */
  @NonNull
  public final ConsentListShimmerBinding faclSflShimmer;

  @NonNull
  public final ViewErrorUiKitBinding faclVError;

  @NonNull
  public final RecyclerView faclRvConsentsArchive;

  private FragmentArchiveConsentListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView faclTvWrongAccountTypeMessage, @NonNull ConsentListShimmerBinding faclSflShimmer,
      @NonNull ViewErrorUiKitBinding faclVError, @NonNull RecyclerView faclRvConsentsArchive) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.faclTvWrongAccountTypeMessage = faclTvWrongAccountTypeMessage;
    this.faclSflShimmer = faclSflShimmer;
    this.faclVError = faclVError;
    this.faclRvConsentsArchive = faclRvConsentsArchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveConsentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveConsentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_archive_consent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveConsentListBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order; the first absent ID breaks out with id still set to it,
    // and nothing after that point is looked up or bound.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.facl_tv_wrong_account_type_message;
      TextView faclTvWrongAccountTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (faclTvWrongAccountTypeMessage == null) {
        break missingId;
      }

      id = R.id.facl_sfl_shimmer;
      // The include is found as a plain View because only its ID is needed here; the typed inner
      // views come from ConsentListShimmerBinding.bind on the next step.
      View faclSflShimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (faclSflShimmerRoot == null) {
        break missingId;
      }
      // This nested bind runs before the error include and the RecyclerView are checked, so
      // anything it throws surfaces before those later IDs are looked at.
      ConsentListShimmerBinding faclSflShimmer = ConsentListShimmerBinding.bind(faclSflShimmerRoot);

      id = R.id.facl_v_error;
      View faclVErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (faclVErrorRoot == null) {
        break missingId;
      }
      ViewErrorUiKitBinding faclVError = ViewErrorUiKitBinding.bind(faclVErrorRoot);

      id = R.id.facl_rv_consents_archive;
      RecyclerView faclRvConsentsArchive = ViewBindings.findChildViewById(rootView, id);
      if (faclRvConsentsArchive == null) {
        break missingId;
      }

      // Only the root is cast here; the two nested bindings are passed in already built.
      return new FragmentArchiveConsentListBinding((LinearLayout) rootView, toolbar, faclTvWrongAccountTypeMessage,
          faclSflShimmer, faclVError, faclRvConsentsArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

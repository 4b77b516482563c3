/*
 * Binds the pension screen layout to a PensionViewModel. setViewModel stores the model and sets
 * dirty bit 0x1. For that bit, executeBindings turns each of the model's flows into LiveData
 * observed under the binding's lifecycle owner. Each new value then updates the error image and
 * texts, the next button label, the service length and fund texts, and which of the retry, check
 * and experience buttons show. The same pass sends clicks on those views and the support text to
 * the model's handlers.
 */
package ru.obvera.pension.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.flow.Flow;
import ru.obvera.pension.R;
import ru.obvera.pension.presentation.viewmodel.PensionUiEvent;
import ru.obvera.pension.presentation.viewmodel.PensionViewModel;

/**
 * A data binding for R.layout.fragment_pension with the variable viewModel (BR id 1).
 */
public class PensionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView fpIvError;

  @NonNull
  public final TextView fpTvErrorTitle;

  @NonNull
  public final TextView fpTvErrorMessage;

  @NonNull
  public final Button fpBtnNext;

  @NonNull
  public final Button fpBtnRetry;

  @NonNull
  public final Button fpBtnCheck;

  @NonNull
  public final TextView fpTvSupport;

  @NonNull
  public final TextView fpTvServiceLength;

  @NonNull
  public final TextView fpTvFund;

  @NonNull
  public final Button fpBtnExperience;

  @Nullable
  private PensionViewModel mViewModel;

  /**
   * All bits are set at first, but the constructor's invalidateAll narrows this to 0x2.
   * executeBindings ignores 0x2, so nothing is bound until setViewModel adds 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PensionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.appBarLayout = root.findViewById(R.id.app_bar_layout);
    this.menuButton = root.findViewById(R.id.menu_button);
    this.fpIvError = root.findViewById(R.id.fp_iv_error);
    this.fpTvErrorTitle = root.findViewById(R.id.fp_tv_error_title);
    this.fpTvErrorMessage = root.findViewById(R.id.fp_tv_error_message);
    this.fpBtnNext = root.findViewById(R.id.fp_btn_next);
    this.fpTvServiceLength = root.findViewById(R.id.fp_tv_service_length);
    this.fpBtnRetry = root.findViewById(R.id.fp_btn_retry);
    this.fpBtnCheck = root.findViewById(R.id.fp_btn_check);
    this.fpTvSupport = root.findViewById(R.id.fp_tv_support);
    this.fpTvFund = root.findViewById(R.id.fp_tv_fund);
    this.fpBtnExperience = root.findViewById(R.id.fp_btn_experience);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static PensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the binding is built over the
    // inflated root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PensionBinding(null, root);
  }

  public void setViewModel(@Nullable PensionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public PensionViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((PensionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Follows a view model flow for as long as the binding's lifecycle owner lives. */
  private <T> void observe(Flow<T> flow, Observer<T> observer) {
    // Without a lifecycle owner set on the binding, no flow is followed and the views keep their
    // layout state.
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      FlowLiveDataConversions.asLiveData(flow).observe(owner, observer);
    }
  }

  private static void showText(TextView view, CharSequence text) {
    view.setText(text);
    // Null or empty text hides the view entirely; for example, a null error title removes the
    // title line instead of leaving a blank gap.
    view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PensionViewModel viewModel = mViewModel;
    // Only a pass that saw setViewModel attaches observers and listeners, and each such pass
    // attaches a new set.
    if (viewModel == null || (dirtyFlags & 0x1L) == 0) {
      return;
    }
    observe(viewModel.getErrorTitleState(), title -> showText(fpTvErrorTitle, title));
    observe(viewModel.getErrorMessageState(), message -> {
      // The message arrives as a string resource id and is resolved against the root view's
      // resources; null hides the text.
      showText(fpTvErrorMessage, message == null ? null : getRoot().getResources().getString(message));
      // The support link shows only for this one message id; equals on the boxed id returns false
      // for a null message, which hides the link.
      fpTvSupport.setVisibility(Integer.valueOf(R.string.internet_connection_error_message_with_pso).equals(message) ? View.VISIBLE : View.GONE);
    });
    // Retry after an error, a sent request checked again, and the statement's way on to the work experience.
    observe(viewModel.getStateFlow(), state -> {
      // Each button is tied to a different state, so at most one of the three is visible.
      // AGREEMENT_STATE, LOAD_JOB_REQUEST and null hide all three.
      fpBtnRetry.setVisibility(state == PensionUiEvent.INTERNET_CONNECTION_ERROR ? View.VISIBLE : View.GONE);
      fpBtnCheck.setVisibility(state == PensionUiEvent.LAUNCHED_PENSION_REQUEST_EXIST ? View.VISIBLE : View.GONE);
      fpBtnExperience.setVisibility(state == PensionUiEvent.PERSONAL_DATA ? View.VISIBLE : View.GONE);
    });
    observe(viewModel.getErrorDescriptionState(), action -> showText(fpBtnNext, action));
    observe(viewModel.getErrorImageState(), image -> {
      fpIvError.setVisibility(image == null ? View.GONE : View.VISIBLE);
      // The image arrives as a drawable resource id; a null id hides the view and keeps the
      // previous drawable.
      if (image != null) fpIvError.setImageResource(image);
    });
    observe(viewModel.getServiceLengthState(), length -> showText(fpTvServiceLength, length));
    // Joins the pair's two parts with one space, so a pair (a, b) shows as "a b".
    observe(viewModel.getPensionInfoState(), info -> showText(fpTvFund, info.getFirst() + " " + info.getSecond()));
    // The listeners capture the viewModel read at the start of this pass, so a later setViewModel
    // takes effect only after the next pass sets them again.
    fpBtnNext.setOnClickListener(v -> viewModel.onNextClicked());
    fpBtnRetry.setOnClickListener(v -> viewModel.onRetryRequested());
    fpBtnCheck.setOnClickListener(v -> viewModel.onLoadMoreRequested());
    fpTvSupport.setOnClickListener(v -> viewModel.onSupportClicked());
    fpBtnExperience.setOnClickListener(v -> viewModel.onAgreementAccepted());
  }
}

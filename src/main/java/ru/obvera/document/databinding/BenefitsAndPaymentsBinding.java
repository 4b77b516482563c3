/*
 * Binds fragment_benefits_and_payments with plain findViewById lookups in the constructor and
 * wraps two included layouts. The shimmer goes into the nested Shimmer. The error view goes into
 * CitizenshipBinding.Error, which reads its title, description and retry button by those shared
 * ids. No lookup is checked, so bind never reports a missing id, and a view absent from the tree
 * leaves its field null. The root may be any View type and is kept as given.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusView;

/**
 * The view binding of R.layout.fragment_benefits_and_payments: the benefits statement item, the
 * status widget, and the shimmer and error shown while it loads or when it cannot.
 */
public final class BenefitsAndPaymentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Shimmer fbapShimmer;

  @NonNull
  public final CitizenshipBinding.Error fbapEvError;

  @NonNull
  public final View fbapLlContentContainer;

  @NonNull
  public final View idClDocumentItem;

  @NonNull
  public final TextView idTvDocumentSubtitle;

  @NonNull
  public final IncomeAndTaxesStatusView incomeAndTaxesStatusView;

  private BenefitsAndPaymentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById searches rootView and its descendants. Its generic result is cast to the
    // field's type, so a view of another class throws ClassCastException at this assignment.
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.fbapShimmer = new Shimmer(rootView.findViewById(R.id.fbap_shimmer));
    // Error calls findViewById on the view it receives, so fbap_ev_error must be present or
    // construction fails with a NullPointerException.
    this.fbapEvError = new CitizenshipBinding.Error(rootView.findViewById(R.id.fbap_ev_error));
    this.fbapLlContentContainer = rootView.findViewById(R.id.fbap_ll_content_container);
    this.idClDocumentItem = rootView.findViewById(R.id.id_cl_document_item);
    this.idTvDocumentSubtitle = rootView.findViewById(R.id.id_tv_document_subtitle);
    this.incomeAndTaxesStatusView = rootView.findViewById(R.id.income_and_taxes_status_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsAndPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsAndPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so bind gets the layout root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_benefits_and_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsAndPaymentsBinding bind(@NonNull View rootView) {
    return new BenefitsAndPaymentsBinding(rootView);
  }

  /** The included R.layout.education_item_card_shimmer: shown while the statement loads. */
  public static final class Shimmer implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The constructor is package-private, so only bindings in this package wrap a shimmer view.
     */
    Shimmer(@NonNull View rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }
}

/*
 * Binds fragment_citizenship with unchecked findViewById lookups in the constructor and wraps the
 * two included blocks in the nested Empty and Error bindings. Empty keeps only its root. Error
 * reads its title, description and retry button from inside its own root, and
 * BenefitsAndPaymentsBinding reuses it for a view with the same child ids. Both wrappers have
 * package-private constructors, so only bindings in this package build them.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;
import ru.obvera.uicomponents.view.edit_text.GuEditText;

/**
 * The view binding of R.layout.fragment_citizenship: the search, the chosen citizenship, the list and its loading,
 * empty and error states.
 */
public final class CitizenshipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GuEditText fcEtSearch;

  @NonNull
  public final TextView fcTvChosenCitizenship;

  @NonNull
  public final View fcVDivider;

  /**
   * The shimmer is kept as a plain View, with no wrapper binding.
   */
  @NonNull
  public final View fcShimmer;

  @NonNull
  public final Empty fcIEmpty;

  @NonNull
  public final Error fcIError;

  @NonNull
  public final RecyclerView fcRvCitizenshipList;

  private CitizenshipBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.fcEtSearch = rootView.findViewById(R.id.fc_et_search);
    this.fcTvChosenCitizenship = rootView.findViewById(R.id.fc_tv_chosen_citizenship);
    this.fcVDivider = rootView.findViewById(R.id.fc_v_divider);
    this.fcShimmer = rootView.findViewById(R.id.fc_shimmer);
    this.fcIEmpty = new Empty(rootView.findViewById(R.id.fc_i_empty));
    // Error calls findViewById on the view it gets, so fc_i_error must be present or construction
    // fails with a NullPointerException.
    this.fcIError = new Error(rootView.findViewById(R.id.fc_i_error));
    this.fcRvCitizenshipList = rootView.findViewById(R.id.fc_rv_citizenship_list);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CitizenshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitizenshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_citizenship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitizenshipBinding bind(@NonNull View rootView) {
    return new CitizenshipBinding(rootView);
  }

  /** The included R.layout.citizenship_empty: nothing matches the search. */
  public static final class Empty implements ViewBinding {
    @NonNull
    private final View rootView;

    Empty(@NonNull View rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }

  /** The included R.layout.citizenship_error: the list could not be loaded, with a retry. */
  public static final class Error implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView veukTvDescription;

    @NonNull
    public final Button retryButton;

    Error(@NonNull View rootView) {
      this.rootView = rootView;
      // These lookups run on the included root, so they find only children of that block even if
      // the same ids appear elsewhere in the screen.
      this.title = rootView.findViewById(R.id.title);
      this.veukTvDescription = rootView.findViewById(R.id.veuk_tv_description);
      this.retryButton = rootView.findViewById(R.id.retry_button);
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  }
}

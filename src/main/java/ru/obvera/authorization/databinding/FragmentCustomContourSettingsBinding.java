/*
 * Wraps the custom contour settings form: a LinearLayout root holding a toolbar, fourteen
 * TextInputLayout fields each paired with a TextInputEditText, and a save button. Pairs share a
 * suffix, such as fccsTilEsiaUrl with fccsTietEsiaUrl. Both inflate methods end in bind, which
 * finds all thirty child views in declaration order. If any is absent, bind throws
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * view. The binding only holds references; it reads and writes no text in any field.
 */
package ru.obvera.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.obvera.authorization.R;

/**
 * A view binding for R.layout.fragment_custom_contour_settings. Provides type safe access to views.
 */
public final class FragmentCustomContourSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing the toolbar fails before any field is checked.
   */
  @NonNull
  public final Toolbar fccsToolbar;

  /**
   * First of fourteen pairs. In every pair, the layout is declared, passed and looked up before
   * its edit view, and the constructor's parameter list follows the same order.
   */
  @NonNull
  public final TextInputLayout fccsTilEpguUrl;

  @NonNull
  public final TextInputEditText fccsTietEpguUrl;

  @NonNull
  public final TextInputLayout fccsTilEpguLkUrl;

  @NonNull
  public final TextInputEditText fccsTietEpguLkUrl;

  @NonNull
  public final TextInputLayout fccsTilEpguHost;

  @NonNull
  public final TextInputEditText fccsTietEpguHost;

  @NonNull
  public final TextInputLayout fccsTilBetaPortalUrl;

  @NonNull
  public final TextInputEditText fccsTietBetaPortalUrl;

  @NonNull
  public final TextInputLayout fccsTilEsiaUrl;

  @NonNull
  public final TextInputEditText fccsTietEsiaUrl;

  /**
   * fccsTilPaymentUrl and fccsTilPaymentsUrl differ by one letter but bind separate ids,
   * payment_url and payments_url, and both are required.
   */
  @NonNull
  public final TextInputLayout fccsTilPaymentUrl;

  @NonNull
  public final TextInputEditText fccsTietPaymentUrl;

  @NonNull
  public final TextInputLayout fccsTilPaymentsUrl;

  @NonNull
  public final TextInputEditText fccsTietPaymentsUrl;

  @NonNull
  public final TextInputLayout fccsTilOplataUrl;

  @NonNull
  public final TextInputEditText fccsTietOplataUrl;

  /**
   * A separate pair from the oplata_url pair above, with its own two ids. Removing either view
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout fccsTilOplataDetailsUrl;

  @NonNull
  public final TextInputEditText fccsTietOplataDetailsUrl;

  @NonNull
  public final TextInputLayout fccsTilCmsStaticHost;

  @NonNull
  public final TextInputEditText fccsTietCmsStaticHost;

  @NonNull
  public final TextInputLayout fccsTilCmsStaticSegment;

  @NonNull
  public final TextInputEditText fccsTietCmsStaticSegment;

  /**
   * The last three pairs are handled exactly like the earlier ones: bind checks only that the
   * views exist and reads nothing from them.
   */
  @NonNull
  public final TextInputLayout fccsTilBrokerPath;

  @NonNull
  public final TextInputEditText fccsTietBrokerPath;

  @NonNull
  public final TextInputLayout fccsTilSocketPath;

  @NonNull
  public final TextInputEditText fccsTietSocketPath;

  @NonNull
  public final TextInputLayout fccsTilRobotInitPath;

  @NonNull
  public final TextInputEditText fccsTietRobotInitPath;

  /**
   * Looked up last, so a layout that lacks only the save button still fails, after all twenty-nine
   * earlier lookups succeed.
   */
  @NonNull
  public final Button fccsBtnSave;

  /**
   * Takes thirty-one parameters: the root, the toolbar, the fourteen pairs and the save button.
   * Parameters of the same type are matched only by position, so swapping two TextInputEditText
   * arguments compiles yet binds fields to the wrong views.
   */
  private FragmentCustomContourSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fccsToolbar, @NonNull TextInputLayout fccsTilEpguUrl, @NonNull TextInputEditText fccsTietEpguUrl, @NonNull TextInputLayout fccsTilEpguLkUrl, @NonNull TextInputEditText fccsTietEpguLkUrl, @NonNull TextInputLayout fccsTilEpguHost, @NonNull TextInputEditText fccsTietEpguHost, @NonNull TextInputLayout fccsTilBetaPortalUrl, @NonNull TextInputEditText fccsTietBetaPortalUrl, @NonNull TextInputLayout fccsTilEsiaUrl, @NonNull TextInputEditText fccsTietEsiaUrl, @NonNull TextInputLayout fccsTilPaymentUrl, @NonNull TextInputEditText fccsTietPaymentUrl, @NonNull TextInputLayout fccsTilPaymentsUrl, @NonNull TextInputEditText fccsTietPaymentsUrl, @NonNull TextInputLayout fccsTilOplataUrl, @NonNull TextInputEditText fccsTietOplataUrl, @NonNull TextInputLayout fccsTilOplataDetailsUrl, @NonNull TextInputEditText fccsTietOplataDetailsUrl, @NonNull TextInputLayout fccsTilCmsStaticHost, @NonNull TextInputEditText fccsTietCmsStaticHost, @NonNull TextInputLayout fccsTilCmsStaticSegment, @NonNull TextInputEditText fccsTietCmsStaticSegment, @NonNull TextInputLayout fccsTilBrokerPath, @NonNull TextInputEditText fccsTietBrokerPath, @NonNull TextInputLayout fccsTilSocketPath, @NonNull TextInputEditText fccsTietSocketPath, @NonNull TextInputLayout fccsTilRobotInitPath, @NonNull TextInputEditText fccsTietRobotInitPath, @NonNull Button fccsBtnSave) {
    this.rootView = rootView;
    this.fccsToolbar = fccsToolbar;
    this.fccsTilEpguUrl = fccsTilEpguUrl;
    this.fccsTietEpguUrl = fccsTietEpguUrl;
    this.fccsTilEpguLkUrl = fccsTilEpguLkUrl;
    this.fccsTietEpguLkUrl = fccsTietEpguLkUrl;
    this.fccsTilEpguHost = fccsTilEpguHost;
    this.fccsTietEpguHost = fccsTietEpguHost;
    this.fccsTilBetaPortalUrl = fccsTilBetaPortalUrl;
    this.fccsTietBetaPortalUrl = fccsTietBetaPortalUrl;
    this.fccsTilEsiaUrl = fccsTilEsiaUrl;
    this.fccsTietEsiaUrl = fccsTietEsiaUrl;
    this.fccsTilPaymentUrl = fccsTilPaymentUrl;
    this.fccsTietPaymentUrl = fccsTietPaymentUrl;
    this.fccsTilPaymentsUrl = fccsTilPaymentsUrl;
    this.fccsTietPaymentsUrl = fccsTietPaymentsUrl;
    this.fccsTilOplataUrl = fccsTilOplataUrl;
    this.fccsTietOplataUrl = fccsTietOplataUrl;
    this.fccsTilOplataDetailsUrl = fccsTilOplataDetailsUrl;
    this.fccsTietOplataDetailsUrl = fccsTietOplataDetailsUrl;
    this.fccsTilCmsStaticHost = fccsTilCmsStaticHost;
    this.fccsTietCmsStaticHost = fccsTietCmsStaticHost;
    this.fccsTilCmsStaticSegment = fccsTilCmsStaticSegment;
    this.fccsTietCmsStaticSegment = fccsTietCmsStaticSegment;
    this.fccsTilBrokerPath = fccsTilBrokerPath;
    this.fccsTietBrokerPath = fccsTietBrokerPath;
    this.fccsTilSocketPath = fccsTilSocketPath;
    this.fccsTietSocketPath = fccsTietSocketPath;
    this.fccsTilRobotInitPath = fccsTilRobotInitPath;
    this.fccsTietRobotInitPath = fccsTietRobotInitPath;
    this.fccsBtnSave = fccsBtnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomContourSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomContourSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The next step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_contour_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so they share the same checks and failure message.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomContourSettingsBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so when a break leaves the block it names the view
    // that was missing.
    int id;
    // Labeled block: a null lookup breaks out to the error path below. Only a run that finds all
    // thirty views reaches the return inside it.
    missingId: {
      id = R.id.fccs_toolbar;
      Toolbar fccsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fccsToolbar == null) {
        break missingId;
      }

      id = R.id.fccs_til_epgu_url;
      TextInputLayout fccsTilEpguUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilEpguUrl == null) {
        break missingId;
      }

      // For example, if fccs_tiet_epgu_url is missing, the toolbar and fccs_til_epgu_url lookups
      // succeed and this one returns null. The break leaves id equal to R.id.fccs_tiet_epgu_url,
      // and the message names that resource.
      id = R.id.fccs_tiet_epgu_url;
      TextInputEditText fccsTietEpguUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietEpguUrl == null) {
        break missingId;
      }

      id = R.id.fccs_til_epgu_lk_url;
      TextInputLayout fccsTilEpguLkUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilEpguLkUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_epgu_lk_url;
      TextInputEditText fccsTietEpguLkUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietEpguLkUrl == null) {
        break missingId;
      }

      id = R.id.fccs_til_epgu_host;
      TextInputLayout fccsTilEpguHost = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilEpguHost == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_epgu_host;
      TextInputEditText fccsTietEpguHost = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietEpguHost == null) {
        break missingId;
      }

      id = R.id.fccs_til_beta_portal_url;
      TextInputLayout fccsTilBetaPortalUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilBetaPortalUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_beta_portal_url;
      TextInputEditText fccsTietBetaPortalUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietBetaPortalUrl == null) {
        break missingId;
      }

      id = R.id.fccs_til_esia_url;
      TextInputLayout fccsTilEsiaUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilEsiaUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_esia_url;
      TextInputEditText fccsTietEsiaUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietEsiaUrl == null) {
        break missingId;
      }

      // This pair and the next are looked up by different ids, so one can be present while the
      // other is missing. Either absence is reported on its own.
      id = R.id.fccs_til_payment_url;
      TextInputLayout fccsTilPaymentUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilPaymentUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_payment_url;
      TextInputEditText fccsTietPaymentUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietPaymentUrl == null) {
        break missingId;
      }

      id = R.id.fccs_til_payments_url;
      TextInputLayout fccsTilPaymentsUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilPaymentsUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_payments_url;
      TextInputEditText fccsTietPaymentsUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietPaymentsUrl == null) {
        break missingId;
      }

      id = R.id.fccs_til_oplata_url;
      TextInputLayout fccsTilOplataUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilOplataUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_oplata_url;
      TextInputEditText fccsTietOplataUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietOplataUrl == null) {
        break missingId;
      }

      id = R.id.fccs_til_oplata_details_url;
      TextInputLayout fccsTilOplataDetailsUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilOplataDetailsUrl == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_oplata_details_url;
      TextInputEditText fccsTietOplataDetailsUrl = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietOplataDetailsUrl == null) {
        break missingId;
      }

      // The two cms_static pairs follow the same layout-then-edit order. A missing layout is
      // reported before its edit view is even searched for.
      id = R.id.fccs_til_cms_static_host;
      TextInputLayout fccsTilCmsStaticHost = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilCmsStaticHost == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_cms_static_host;
      TextInputEditText fccsTietCmsStaticHost = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietCmsStaticHost == null) {
        break missingId;
      }

      id = R.id.fccs_til_cms_static_segment;
      TextInputLayout fccsTilCmsStaticSegment = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilCmsStaticSegment == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_cms_static_segment;
      TextInputEditText fccsTietCmsStaticSegment = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietCmsStaticSegment == null) {
        break missingId;
      }

      // Only the first missing view is reported. If the broker and socket views are both absent,
      // the message names fccs_til_broker_path alone.
      id = R.id.fccs_til_broker_path;
      TextInputLayout fccsTilBrokerPath = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilBrokerPath == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_broker_path;
      TextInputEditText fccsTietBrokerPath = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietBrokerPath == null) {
        break missingId;
      }

      id = R.id.fccs_til_socket_path;
      TextInputLayout fccsTilSocketPath = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilSocketPath == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_socket_path;
      TextInputEditText fccsTietSocketPath = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietSocketPath == null) {
        break missingId;
      }

      id = R.id.fccs_til_robot_init_path;
      TextInputLayout fccsTilRobotInitPath = ViewBindings.findChildViewById(rootView, id);
      if (fccsTilRobotInitPath == null) {
        break missingId;
      }

      id = R.id.fccs_tiet_robot_init_path;
      TextInputEditText fccsTietRobotInitPath = ViewBindings.findChildViewById(rootView, id);
      if (fccsTietRobotInitPath == null) {
        break missingId;
      }

      // The save button is a plain Button and the last required child. A null here breaks out like
      // every earlier lookup.
      id = R.id.fccs_btn_save;
      Button fccsBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fccsBtnSave == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type. The argument order must match the constructor exactly.
      return new FragmentCustomContourSettingsBinding((LinearLayout) rootView, fccsToolbar, fccsTilEpguUrl, fccsTietEpguUrl, fccsTilEpguLkUrl, fccsTietEpguLkUrl, fccsTilEpguHost, fccsTietEpguHost, fccsTilBetaPortalUrl, fccsTietBetaPortalUrl, fccsTilEsiaUrl, fccsTietEsiaUrl, fccsTilPaymentUrl, fccsTietPaymentUrl, fccsTilPaymentsUrl, fccsTietPaymentsUrl, fccsTilOplataUrl, fccsTietOplataUrl, fccsTilOplataDetailsUrl, fccsTietOplataDetailsUrl, fccsTilCmsStaticHost, fccsTietCmsStaticHost, fccsTilCmsStaticSegment, fccsTietCmsStaticSegment, fccsTilBrokerPath, fccsTietBrokerPath, fccsTilSocketPath, fccsTietSocketPath, fccsTilRobotInitPath, fccsTietRobotInitPath, fccsBtnSave);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

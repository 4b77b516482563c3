/*
 * Turns a view inflated from one of sixteen bound layouts into its binding object, and answers the
 * reverse lookups a data-binding mapper must serve. A layout's resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, which selects a switch case. That
 * case accepts the view only if its tag equals the layout's expected tag string, and otherwise
 * throws. InnerLayoutIdLookup holds the same tag strings in the opposite direction for
 * getLayoutId, and InnerBrLookup names binding variables by id. All tables are static, filled once
 * in static initialisers and only read afterwards.
 */
package ru.obvera.authorization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.authorization.binding.AdditionalUserDataEnterBinding;
import ru.obvera.authorization.binding.CaptchaBinding;
import ru.obvera.authorization.binding.ChooseConfirmationContactBinding;
import ru.obvera.authorization.binding.ConfirmPasswordChangeBinding;
import ru.obvera.authorization.binding.FindAccountBinding;
import ru.obvera.authorization.binding.ForgotPasswordViewBinding;
import ru.obvera.authorization.binding.InitialUserDataEnterBinding;
import ru.obvera.authorization.binding.LoginButtonViewBinding;
import ru.obvera.authorization.binding.LoginNativeBinding;
import ru.obvera.authorization.binding.LoginPassErrorViewBinding;
import ru.obvera.authorization.binding.PhoneMailLoginBinding;
import ru.obvera.authorization.binding.QrLoginBinding;
import ru.obvera.authorization.binding.SnilsLoginBinding;
import ru.obvera.authorization.binding.NewPasswordBinding;
import ru.obvera.authorization.binding.NewPasswordRuleItemBinding;
import ru.obvera.authorization.binding.FragmentSecretQuestionEnterWidgetBinding;

/**
 * Several places must agree for each layout: its LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its switch case with tag string and binding class, its import, and
 * its entry in InnerLayoutIdLookup; leaving one out makes that layout resolve to null, throw, or
 * report id 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 without gaps; they must stay above 0 because getDataBinder treats
   * 0, the value SparseIntArray.get returns for an unknown key, as a layout this module does not
   * own.
   */
  private static final int LAYOUT_FRAGMENTADDITIONALUSERDATAENTERWIDGET = 1;

  private static final int LAYOUT_FRAGMENTCAPTCHAWIDGET = 2;

  private static final int LAYOUT_FRAGMENTCHOOSECONFIRMATIONCONTACTWIGET = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMPASSWORDCHANGE = 4;

  private static final int LAYOUT_FRAGMENTFINDACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTINITALUSERDATAENTERWIDGET = 6;

  private static final int LAYOUT_FRAGMENTLOGINNATIVE = 7;

  private static final int LAYOUT_FRAGMENTLOGINPHONEMAILWIDGET = 8;

  private static final int LAYOUT_FRAGMENTLOGINQRWIDGET = 9;

  private static final int LAYOUT_FRAGMENTLOGINSNILSWIDGET = 10;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTSECRETQUESTIONENTERWIDGET = 12;

  private static final int LAYOUT_ITEMNEWPASSWORDRULE = 13;

  private static final int LAYOUT_VIEWFORGOTPASSWORD = 14;

  private static final int LAYOUT_VIEWLOGINBUTTON = 15;

  private static final int LAYOUT_VIEWLOGINPASSERROR = 16;

  /**
   * Keyed by layout resource id and valued by the local constants above; capacity 16 matches the
   * sixteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table.
    // Example: the fragment_captcha_widget resource id maps to 2, so a lookup of that id yields
    // LAYOUT_FRAGMENTCAPTCHAWIDGET.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_additional_user_data_enter_widget, LAYOUT_FRAGMENTADDITIONALUSERDATAENTERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_captcha_widget, LAYOUT_FRAGMENTCAPTCHAWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_choose_confirmation_contact_wiget, LAYOUT_FRAGMENTCHOOSECONFIRMATIONCONTACTWIGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_confirm_password_change, LAYOUT_FRAGMENTCONFIRMPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_find_account, LAYOUT_FRAGMENTFINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_inital_user_data_enter_widget, LAYOUT_FRAGMENTINITALUSERDATAENTERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_native, LAYOUT_FRAGMENTLOGINNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_phone_mail_widget, LAYOUT_FRAGMENTLOGINPHONEMAILWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_qr_widget, LAYOUT_FRAGMENTLOGINQRWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_snils_widget, LAYOUT_FRAGMENTLOGINSNILSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_secret_question_enter_widget, LAYOUT_FRAGMENTSECRETQUESTIONENTERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.item_new_password_rule, LAYOUT_ITEMNEWPASSWORDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.view_forgot_password, LAYOUT_VIEWFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.view_login_button, LAYOUT_VIEWLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.view_login_pass_error, LAYOUT_VIEWLOGINPASSERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any id not put in the static block, yields 0 and skips
    // straight to return null, so this method answers null for layouts it does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout with no tag fails here, before the switch, with a
        // RuntimeException instead of the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string; String.equals returns false for a tag
      // that is not a String, so such a tag also reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDITIONALUSERDATAENTERWIDGET: {
          // Example: the fragment_additional_user_data_enter_widget id gives local id 1; a view
          // tagged "layout/fragment_additional_user_data_enter_widget_0" gets an
          // AdditionalUserDataEnterBinding, while any other tag reaches the throw below with that
          // tag in the message.
          if ("layout/fragment_additional_user_data_enter_widget_0".equals(tag)) {
            return new AdditionalUserDataEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_user_data_enter_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTCHAWIDGET: {
          if ("layout/fragment_captcha_widget_0".equals(tag)) {
            return new CaptchaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_captcha_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECONFIRMATIONCONTACTWIGET: {
          if ("layout/fragment_choose_confirmation_contact_wiget_0".equals(tag)) {
            return new ChooseConfirmationContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_confirmation_contact_wiget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPASSWORDCHANGE: {
          if ("layout/fragment_confirm_password_change_0".equals(tag)) {
            return new ConfirmPasswordChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDACCOUNT: {
          // Binding class names do not follow from layout names. fragment_find_account builds
          // FindAccountBinding, so a rename must touch both the case and the import.
          if ("layout/fragment_find_account_0".equals(tag)) {
            return new FindAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITALUSERDATAENTERWIDGET: {
          // The tag string keeps the spelling inital from the layout name and must match the
          // view's tag character for character, while the binding class is spelt
          // InitialUserDataEnterBinding.
          if ("layout/fragment_inital_user_data_enter_widget_0".equals(tag)) {
            return new InitialUserDataEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inital_user_data_enter_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINNATIVE: {
          if ("layout/fragment_login_native_0".equals(tag)) {
            return new LoginNativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONEMAILWIDGET: {
          if ("layout/fragment_login_phone_mail_widget_0".equals(tag)) {
            return new PhoneMailLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_mail_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINQRWIDGET: {
          if ("layout/fragment_login_qr_widget_0".equals(tag)) {
            return new QrLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_qr_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSNILSWIDGET: {
          if ("layout/fragment_login_snils_widget_0".equals(tag)) {
            return new SnilsLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_snils_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new NewPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETQUESTIONENTERWIDGET: {
          if ("layout/fragment_secret_question_enter_widget_0".equals(tag)) {
            // Unlike most cases here, the binding class name repeats the full layout name.
            return new FragmentSecretQuestionEnterWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_question_enter_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPASSWORDRULE: {
          if ("layout/item_new_password_rule_0".equals(tag)) {
            return new NewPasswordRuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_password_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORGOTPASSWORD: {
          if ("layout/view_forgot_password_0".equals(tag)) {
            return new ForgotPasswordViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINBUTTON: {
          if ("layout/view_login_button_0".equals(tag)) {
            return new LoginButtonViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINPASSERROR: {
          if ("layout/view_login_pass_error_0".equals(tag)) {
            return new LoginPassErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_pass_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since all sixteen local ids have
    // a case and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; with no cases in the switch, a known id whose first
      // view has a tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before HashMap.get is reached.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_login_qr_widget_0" returns the fragment_login_qr_widget resource
    // id; a tag not among the sixteen keys gives null, reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give "_all", "data", "disclaimer" and "viewModel"; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the eighteen mappers added below; a new list is built on every call, so
    // changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.authorization_api.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.deeplinks.DataBinderMapperImpl());
    result.add(new ru.obvera.disclaimer.DataBinderMapperImpl());
    result.add(new ru.obvera.disclaimer_api.DataBinderMapperImpl());
    result.add(new ru.obvera.document_api.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.fingerprint.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
    result.add(new ru.obvera.region_api.DataBinderMapperImpl());
    result.add(new ru.obvera.sideauthorization_api.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in its own nested class, this table is filled when convertBrIdToString first reads it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The ids are keys in this table, so changing a put changes which name that id returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "disclaimer");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * As a nested class, this map is filled when getLayoutId first reads it, not when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each key is the exact string one case accepts,
     * and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/fragment_additional_user_data_enter_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_additional_user_data_enter_widget);
      sKeys.put("layout/fragment_captcha_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_captcha_widget);
      sKeys.put("layout/fragment_choose_confirmation_contact_wiget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_choose_confirmation_contact_wiget);
      sKeys.put("layout/fragment_confirm_password_change_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_confirm_password_change);
      sKeys.put("layout/fragment_find_account_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_find_account);
      sKeys.put("layout/fragment_inital_user_data_enter_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_inital_user_data_enter_widget);
      sKeys.put("layout/fragment_login_native_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_native);
      sKeys.put("layout/fragment_login_phone_mail_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_phone_mail_widget);
      sKeys.put("layout/fragment_login_qr_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_qr_widget);
      sKeys.put("layout/fragment_login_snils_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_login_snils_widget);
      sKeys.put("layout/fragment_new_password_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_new_password);
      sKeys.put("layout/fragment_secret_question_enter_widget_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.fragment_secret_question_enter_widget);
      sKeys.put("layout/item_new_password_rule_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.item_new_password_rule);
      sKeys.put("layout/view_forgot_password_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.view_forgot_password);
      sKeys.put("layout/view_login_button_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.view_login_button);
      sKeys.put("layout/view_login_pass_error_0", ru.obvera.authorization.AuthResources.AuthorizationLayoutIds.view_login_pass_error);
    }
  }
}

/*
 * Connects the thirteen data-bound layouts of this module to their binding classes. A layout
 * resource id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 13.
 * getDataBinder then checks the root view's tag against that layout's expected string and builds
 * the matching binding, while a layout id that is not in the table yields null. getLayoutId runs
 * the reverse path, from a tag string back to the resource id, InnerBrLookup names the eight
 * binding variable ids, and collectDependencies lists the nineteen other mappers the framework
 * also consults.
 */
package ru.obvera.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.feed.databinding.FragmentStatePostBinding;
import ru.obvera.feed.databinding.FragmentStatePostHintBinding;
import ru.obvera.feed.databinding.ItemAddressBinding;
import ru.obvera.feed.databinding.ItemFileOrderBinding;
import ru.obvera.feed.databinding.ItemFileSendingBinding;
import ru.obvera.feed.databinding.ItemOrganizationBinding;
import ru.obvera.feed.databinding.ItemStaOrderBinding;
import ru.obvera.feed.databinding.ViewStatusBinding;
import ru.obvera.feed.databinding.ViewStatusDepartmentCommentBinding;
import ru.obvera.feed.databinding.ViewStatusEpguCommentBinding;
import ru.obvera.feed.databinding.ViewStatusInviteEqueueBinding;
import ru.obvera.feed.databinding.ViewStatusLastInvitationBinding;
import ru.obvera.feed.databinding.FragmentOrderFilesSendingBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTORDERFILESSENDING = 1;

  private static final int LAYOUT_FRAGMENTSTATEPOST = 2;

  private static final int LAYOUT_FRAGMENTSTATEPOSTHINT = 3;

  private static final int LAYOUT_ITEMADDRESS = 4;

  private static final int LAYOUT_ITEMFILEORDER = 5;

  private static final int LAYOUT_ITEMFILESENDING = 6;

  private static final int LAYOUT_ITEMORGANIZATION = 7;

  private static final int LAYOUT_ITEMSTAORDER = 8;

  private static final int LAYOUT_VIEWSTATUS = 9;

  private static final int LAYOUT_VIEWSTATUSDEPARTMENTCOMMENT = 10;

  private static final int LAYOUT_VIEWSTATUSEPGUCOMMENT = 11;

  private static final int LAYOUT_VIEWSTATUSINVITEEQUEUE = 12;

  private static final int LAYOUT_VIEWSTATUSLASTINVITATION = 13;

  /**
   * Keyed by R.layout resource id with the LAYOUT_ constants as values; the capacity of 13 matches
   * the thirteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each resource id must map to a distinct constant, because the switch in getDataBinder picks
    // the binding class by that constant alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_files_sending, LAYOUT_FRAGMENTORDERFILESSENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_post, LAYOUT_FRAGMENTSTATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_post_hint, LAYOUT_FRAGMENTSTATEPOSTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_order, LAYOUT_ITEMFILEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_sending, LAYOUT_ITEMFILESENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization, LAYOUT_ITEMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sta_order, LAYOUT_ITEMSTAORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status, LAYOUT_VIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_department_comment, LAYOUT_VIEWSTATUSDEPARTMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_epgu_comment, LAYOUT_VIEWSTATUSEPGUCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_invite_equeue, LAYOUT_VIEWSTATUSINVITEEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status_last_invitation, LAYOUT_VIEWSTATUSLASTINVITATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layoutId equal to R.layout.item_address gives 4 and reaches the
    // LAYOUT_ITEMADDRESS case, while a layout id not in the table gives 0 and goes straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout in the table, an untagged root is an error rather than a miss, since the
      // cases below decide purely by the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "_0" suffix, and throws
      // IllegalArgumentException naming the received tag on anything else; no case falls through
      // to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTORDERFILESSENDING: {
          // Putting the literal first means a tag of another type simply compares unequal and
          // leads to the IllegalArgumentException, rather than to a ClassCastException.
          if ("layout/fragment_order_files_sending_0".equals(tag)) {
            return new FragmentOrderFilesSendingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_files_sending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEPOST: {
          if ("layout/fragment_state_post_0".equals(tag)) {
            return new FragmentStatePostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_state_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEPOSTHINT: {
          if ("layout/fragment_state_post_hint_0".equals(tag)) {
            return new FragmentStatePostHintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_state_post_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEORDER: {
          if ("layout/item_file_order_0".equals(tag)) {
            return new ItemFileOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESENDING: {
          if ("layout/item_file_sending_0".equals(tag)) {
            return new ItemFileSendingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_sending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZATION: {
          if ("layout/item_organization_0".equals(tag)) {
            return new ItemOrganizationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAORDER: {
          if ("layout/item_sta_order_0".equals(tag)) {
            return new ItemStaOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sta_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUS: {
          if ("layout/view_status_0".equals(tag)) {
            return new ViewStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUSDEPARTMENTCOMMENT: {
          if ("layout/view_status_department_comment_0".equals(tag)) {
            return new ViewStatusDepartmentCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_status_department_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUSEPGUCOMMENT: {
          if ("layout/view_status_epgu_comment_0".equals(tag)) {
            return new ViewStatusEpguCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_status_epgu_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUSINVITEEQUEUE: {
          if ("layout/view_status_invite_equeue_0".equals(tag)) {
            return new ViewStatusInviteEqueueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_status_invite_equeue is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUSLASTINVITATION: {
          if ("layout/view_status_last_invitation_0".equals(tag)) {
            return new ViewStatusLastInvitationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_status_last_invitation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not in the table: each value from 1 to 13 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a layout in the table, this overload only checks that views[0] carries a tag and
    // then returns null; no binding is ever built from a view array here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_address_0" yields R.layout.item_address; a tag not listed yields 0
    // instead of failing when a null Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 map to the names in alphabetical order with "_all" at 0; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 matches the nineteen mappers added below, which include the
    // faq_api mapper, and the framework receives them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.address_api.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.banner_api.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.deeplinks.DataBinderMapperImpl());
    result.add(new ru.obvera.election_api.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.faq_api.DataBinderMapperImpl());
    result.add(new ru.obvera.feed_api.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.payment.DataBinderMapperImpl());
    result.add(new ru.obvera.payment_api.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
    result.add(new ru.obvera.region_api.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for its eight entries; the ids are dense from 0 to 7, so convertBrIdToString returns
     * null for any id outside that range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "data");
      sKeys.put(3, "orderFile");
      sKeys.put(4, "organization");
      sKeys.put(5, "staData");
      sKeys.put(6, "status");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings that getDataBinder accepts, so a tag that passes there
     * also resolves here to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A
     * layout added to one table must be added to the other two as well.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/fragment_order_files_sending_0", R.layout.fragment_order_files_sending);
      sKeys.put("layout/fragment_state_post_0", R.layout.fragment_state_post);
      sKeys.put("layout/fragment_state_post_hint_0", R.layout.fragment_state_post_hint);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_file_order_0", R.layout.item_file_order);
      sKeys.put("layout/item_file_sending_0", R.layout.item_file_sending);
      sKeys.put("layout/item_organization_0", R.layout.item_organization);
      sKeys.put("layout/item_sta_order_0", R.layout.item_sta_order);
      sKeys.put("layout/view_status_0", R.layout.view_status);
      sKeys.put("layout/view_status_department_comment_0", R.layout.view_status_department_comment);
      sKeys.put("layout/view_status_epgu_comment_0", R.layout.view_status_epgu_comment);
      sKeys.put("layout/view_status_invite_equeue_0", R.layout.view_status_invite_equeue);
      sKeys.put("layout/view_status_last_invitation_0", R.layout.view_status_last_invitation);
    }
  }
}

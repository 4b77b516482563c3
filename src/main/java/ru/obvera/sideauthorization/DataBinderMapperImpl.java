/*
 * Maps this module's four layout resources to their binding classes. A resource id is first turned
 * into a local constant from 1 to 4 through layoutIds. getDataBinder then requires the root view's
 * tag to equal that layout's "layout/<name>_0" string before it constructs the binding.
 * getLayoutId runs the same string back to a resource id through LayoutIdMap. BrIdNames names
 * eight variable ids, and collectDependencies lists fourteen mappers from other modules for
 * layouts this one does not know.
 */
package ru.obvera.sideauthorization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.sideauthorization.databinding.RequestPermissionsBinding;
import ru.obvera.sideauthorization.databinding.TextViewItemBinding;
import ru.obvera.sideauthorization.databinding.ViewPermissionBinding;
import ru.obvera.sideauthorization.databinding.ViewPermissionScopeItemBinding;

/**
 * Binds this module's four layouts. It checks both the layout resource id and the tag on the root
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * left to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_TEXTVIEWITEM = 1;

  private static final int LAYOUT_VIEWPERMISSION = 2;

  private static final int LAYOUT_VIEWPERMISSIONSCOPEITEM = 3;

  private static final int LAYOUT_FRAGMENTREQUESTPERMISSIONS = 4;

  /**
   * Filled once by the static block below, which maps each of the four layout resource ids to one
   * of the constants above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.text_view_item, LAYOUT_TEXTVIEWITEM);
    layoutIds.put(R.layout.view_permission, LAYOUT_VIEWPERMISSION);
    layoutIds.put(R.layout.view_permission_scope_item, LAYOUT_VIEWPERMISSIONSCOPEITEM);
    layoutIds.put(R.layout.fragment_request_permissions, LAYOUT_FRAGMENTREQUESTPERMISSIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id from another module is absent, get gives 0, and the method returns
    // null without touching the view.
    if(localizedLayoutId > 0) {
      // A tag is read only for this module's layouts, and there a null tag throws RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag. Any other tag on a known layout throws
      // IllegalArgumentException, so a mismatched view never gets a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_TEXTVIEWITEM: {
          if ("layout/text_view_item_0".equals(tag)) {
            return new TextViewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERMISSION: {
          if ("layout/view_permission_0".equals(tag)) {
            return new ViewPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERMISSIONSCOPEITEM: {
          if ("layout/view_permission_scope_item_0".equals(tag)) {
            return new ViewPermissionScopeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_permission_scope_item is invalid. Received: " + tag);
        }
        // The fragment_request_permissions layout is bound by RequestPermissionsBinding, whose
        // name does not follow the layout name as the other three do.
        case  LAYOUT_FRAGMENTREQUESTPERMISSIONS: {
          if ("layout/fragment_request_permissions_0".equals(tag)) {
            return new RequestPermissionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_permissions is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that are absent from layoutIds; every constant stored in the static block
    // has a matching case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // None of the four layouts has a multi-view case. After the tag check this overload always
    // returns null.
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
    // A null tag gives 0. Otherwise this reverses the tag check above: the four "_0" tags map
    // back to their resource ids, and unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByLayout.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.namesById.get(localId);
    // Ids 0 to 7 have names; any other id gives null.
    return tmpVal == null ? null : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of mappers added below, and new instances are created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.authorization.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.profile.DataBinderMapperImpl());
    result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
    result.add(new ru.obvera.sideauthorization_api.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.twofactorauth.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    /**
     * The keys must be the same strings that the switch in getDataBinder accepts, so that a tag
     * which passes that check resolves back to its own layout here.
     */
    static final HashMap<String, Integer> idsByLayout = new HashMap<>(4);
    static {
      idsByLayout.put("layout/text_view_item_0", ru.obvera.sideauthorization.R.layout.text_view_item);
      idsByLayout.put("layout/view_permission_0", ru.obvera.sideauthorization.R.layout.view_permission);
      idsByLayout.put("layout/view_permission_scope_item_0", ru.obvera.sideauthorization.R.layout.view_permission_scope_item);
      idsByLayout.put("layout/fragment_request_permissions_0", ru.obvera.sideauthorization.R.layout.fragment_request_permissions);
    }
  }
  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<>(8);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "content");
      namesById.put(2, "data");
      namesById.put(3, "disclaimer");
      namesById.put(4, "item");
      namesById.put(5, "label");
      namesById.put(6, "text");
      namesById.put(7, "viewModel");
    }
  }
}

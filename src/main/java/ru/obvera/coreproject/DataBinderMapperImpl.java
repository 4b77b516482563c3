/*
 * Maps this module's two data-binding layouts to their generated binding classes, turns binding
 * tags back into layout ids, names 20 binding variables, and lists the mappers of 49 modules.
 * getDataBinder first converts a layout resource id into a local constant through layoutIds. It
 * then checks the root view's tag against the expected string before constructing the binding.
 * getLayoutId does the reverse lookup, from tag to resource id, through InnerLayoutIdLookup. The
 * two tables must stay in step. A layout in only one of them is either never bound or never found
 * by its tag.
 */
package ru.obvera.coreproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.rostel.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray returns 0 for a missing key. A value of 0
   * therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_DIALOGRATEAPP = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Keys are resource ids from R. Values are the local constants switched on in getDataBinder.
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.dialog_rate_app maps to 2 and takes the LAYOUT_DIALOGRATEAPP case. Any
    // resource id not in the table maps to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a view whose layout is known is treated as an error rather than returning
      // null, because the tag is what selects and validates the binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // Only the _0 tag is accepted. Any other tag on this layout's root is rejected, and the
          // received value is included in the message.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ru.obvera.coreproject.databinding.ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new ru.obvera.coreproject.databinding.DialogRateAppBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For either known layout, this overload only checks the first view's tag and still returns
    // null. Neither layout is ever bound from a view array.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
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
    // For example, "layout/activity_splash_0" returns R.layout.activity_splash. A tag not in the
    // table, or a null tag, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 19 return a name. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 49 equals the number of mappers added below, which include the
    // authorization_api, banner_api and core mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(49);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.accountwizard.DataBinderMapperImpl());
    result.add(new ru.obvera.accountwizard_api.DataBinderMapperImpl());
    result.add(new ru.obvera.address.DataBinderMapperImpl());
    result.add(new ru.obvera.address_api.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.attestation_api.DataBinderMapperImpl());
    result.add(new ru.obvera.authorization.DataBinderMapperImpl());
    result.add(new ru.obvera.authorization_api.DataBinderMapperImpl());
    result.add(new ru.obvera.banner_api.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.deeplinks.DataBinderMapperImpl());
    result.add(new ru.obvera.departments.DataBinderMapperImpl());
    result.add(new ru.obvera.departments_api.DataBinderMapperImpl());
    result.add(new ru.obvera.disclaimer.DataBinderMapperImpl());
    result.add(new ru.obvera.disclaimer_api.DataBinderMapperImpl());
    result.add(new ru.obvera.document.DataBinderMapperImpl());
    result.add(new ru.obvera.document_api.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.faq.DataBinderMapperImpl());
    result.add(new ru.obvera.faq_api.DataBinderMapperImpl());
    result.add(new ru.obvera.feed.DataBinderMapperImpl());
    result.add(new ru.obvera.feed_api.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.payment.DataBinderMapperImpl());
    result.add(new ru.obvera.payment_api.DataBinderMapperImpl());
    result.add(new ru.obvera.pension.DataBinderMapperImpl());
    result.add(new ru.obvera.pension_api.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.profile.DataBinderMapperImpl());
    result.add(new ru.obvera.profile_api.DataBinderMapperImpl());
    result.add(new ru.obvera.pso.DataBinderMapperImpl());
    result.add(new ru.obvera.region.DataBinderMapperImpl());
    result.add(new ru.obvera.region_api.DataBinderMapperImpl());
    result.add(new ru.obvera.robot.DataBinderMapperImpl());
    result.add(new ru.obvera.robot_api.DataBinderMapperImpl());
    result.add(new ru.obvera.scanner_api.DataBinderMapperImpl());
    result.add(new ru.obvera.services.DataBinderMapperImpl());
    result.add(new ru.obvera.services_api.DataBinderMapperImpl());
    result.add(new ru.obvera.sharing.DataBinderMapperImpl());
    result.add(new ru.obvera.sideauthorization.DataBinderMapperImpl());
    result.add(new ru.obvera.sideauthorization_api.DataBinderMapperImpl());
    result.add(new ru.obvera.storage.DataBinderMapperImpl());
    result.add(new ru.obvera.stories.DataBinderMapperImpl());
    result.add(new ru.obvera.stories_api.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.twofactorauth.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal a tag tested in getDataBinder, and each value must be a resource id also
     * present in layoutIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
    }
  }
  private static class InnerBrLookup {
    /**
     * These are this module's own ids, so the same name can have a different id elsewhere. For
     * example, "data" is 3 here but 1 in the smaller mappers. After _all at 0, the names run in
     * ASCII order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "content");
      sKeys.put(3, "data");
      sKeys.put(4, "disableText");
      sKeys.put(5, "disclaimer");
      sKeys.put(6, "hint");
      sKeys.put(7, "item");
      sKeys.put(8, "label");
      sKeys.put(9, "localHint");
      sKeys.put(10, "number");
      sKeys.put(11, "onFocusChangeListener");
      sKeys.put(12, "orderFile");
      sKeys.put(13, "organization");
      sKeys.put(14, "personal");
      sKeys.put(15, "snilsController");
      sKeys.put(16, "staData");
      sKeys.put(17, "status");
      sKeys.put(18, "text");
      sKeys.put(19, "viewModel");
    }
  }
}

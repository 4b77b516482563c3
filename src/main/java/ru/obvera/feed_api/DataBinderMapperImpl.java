/*
 * Answers data-binding lookups for a module that binds no layouts itself: layoutIds and the tag
 * map are empty, so both getDataBinder overloads return null and getLayoutId returns 0. It does
 * supply the names behind convertBrIdToString and, through collectDependencies, twelve mappers
 * from other packages. The nested holder classes are initialized on first use of their fields, so
 * each table is filled once, on demand.
 */
package ru.obvera.feed_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local case number; it is empty here, and since
   * SparseIntArray.get returns 0 for a missing key, 0 means the layout is not handled.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Always false with the empty table, so null is returned for every layoutId without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id not put below: 2 gives "viewModel", 3 gives null.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances is built on each call; the capacity 12 matches the twelve
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.address_api.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.payment.DataBinderMapperImpl());
    result.add(new ru.obvera.payment_api.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }

  private static class BrIdNameMap {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
      brIdNames.put(2, "viewModel");
    }
  }
}

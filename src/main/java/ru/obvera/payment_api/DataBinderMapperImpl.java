/*
 * Data-binding mapper that binds no layout itself: it maps none of its own layouts and names the
 * mappers of the base adapters, core and network modules as its dependencies.
 */
package ru.obvera.payment_api;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of a package that holds no data-bound layout: every lookup answers "unknown".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns null for any view and layout id, so the binding for a layout must come from another
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  /**
   * Same answer for a layout whose root is several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Zero means no layout of this mapper matches the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Only id 0, named "_all", is known. Any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on each call. The capacity of 3 fits the three
    // entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested class, so the id table is filled only on the first convertBrIdToString call.
   */
  private static class BrIdMap {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }
}

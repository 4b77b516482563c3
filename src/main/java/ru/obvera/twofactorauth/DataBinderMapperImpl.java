/*
 * Acts as this module's data binding mapper: it resolves no layouts itself and maps the two
 * binding variable ids declared in BR to their names.
 */
package ru.obvera.twofactorauth;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's layouts use view binding only, so it binds none itself and hands on the mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Returns null for any layout id, so no layout of this module is bound here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are absent from the array, so for them the result is null.
    return BrIdNames.namesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.authorization.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdNames {
    /**
     * Filled once in the static initializer, when BrIdNames is first used; the capacity of 2
     * matches the two entries.
     */
    static final SparseArray<String> namesById = new SparseArray<>(2);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "viewModel");
    }
  }
}

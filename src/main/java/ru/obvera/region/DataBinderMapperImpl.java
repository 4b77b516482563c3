/*
 * Maps the fragment_widget_region layout of this module to its generated data binding and back.
 * getDataBinder turns a layout resource id into a local constant through layoutIds, checks the
 * root view's tag and builds FragmentWidgetRegionBinding. getLayoutId does the reverse lookup,
 * from tag to resource id, through LayoutIdMap. BrIdNames gives readable names for the variable
 * ids declared in BR, and collectDependencies lists the mappers of the libraries whose layouts
 * this module also uses.
 */
package ru.obvera.region;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.region.databinding.FragmentWidgetRegionBinding;

/**
 * Binding mapper for this module's data-bound layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTWIDGETREGION = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_widget_region, LAYOUT_FRAGMENTWIDGETREGION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and 0 is never a local constant, so any
    // layout other than fragment_widget_region falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWIDGETREGION: {
          // A view of the right layout whose tag is anything other than this exact string fails
          // here, instead of being bound to the wrong fields.
          if ("layout/fragment_widget_region_0".equals(tag)) {
            return new FragmentWidgetRegionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_region is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first root is used, because this layout's binding takes a single root view.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNamesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, the tag map is filled only when getLayoutId first touches it.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdsByTag.put("layout/fragment_widget_region_0", R.layout.fragment_widget_region);
    }
  }

  private static class BrIdNames {
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);

    static {
      brNamesById.put(BR._all, "_all");
      brNamesById.put(BR.viewModel, "viewModel");
    }
  }
}

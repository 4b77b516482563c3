/*
 * Data-binding mapper for the disclaimer layouts. It maps their two layout ids to binding classes,
 * maps tags back to layout ids, and maps binding variable ids to names. getDataBinder first turns
 * the resource id into a small local number, then checks the root's tag before building
 * DisclaimerFragmentBinding or DisclaimerServiceTargetFragmentBinding. collectDependencies returns
 * the mappers of the libraries this module builds on.
 */
package ru.obvera.disclaimer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.disclaimer.databinding.DisclaimerFragmentBinding;
import ru.obvera.disclaimer.databinding.DisclaimerServiceTargetFragmentBinding;

/**
 * Binds this module's two data-binding layouts, checking the layout id and the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTDISCLAIMER = 1;

  private static final int LAYOUT_FRAGMENTDISCLAIMERSERVICETARGETWIDGET = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_disclaimer, LAYOUT_FRAGMENTDISCLAIMER);
    layoutIds.put(R.layout.fragment_disclaimer_service_target_widget, LAYOUT_FRAGMENTDISCLAIMERSERVICETARGETWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to its layout, so the call throws rather than
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTDISCLAIMER: {
          // Each accepted tag has the form layout/<name>_0. Any other tag on a known layout throws
          // IllegalArgumentException that includes the received value.
          if ("layout/fragment_disclaimer_0".equals(tag)) {
            return new DisclaimerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclaimer is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCLAIMERSERVICETARGETWIDGET: {
          if ("layout/fragment_disclaimer_service_target_widget_0".equals(tag)) {
            return new DisclaimerServiceTargetFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclaimer_service_target_widget is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper holds no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Layouts with several root views are not handled here; the result is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both give 0, the same value that means no layout.
    Integer tmpVal = LayoutIdMap.idsByLayout.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 match the constants in BR; any other id gives null.
    return BrIdNames.namesById.get(localId);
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
   * Nested holder classes keep these maps out of the outer class's static initialiser, so each map
   * is built only when getLayoutId or convertBrIdToString first uses it.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByLayout = new HashMap<>(2);
    static {
      idsByLayout.put("layout/fragment_disclaimer_0", R.layout.fragment_disclaimer);
      idsByLayout.put("layout/fragment_disclaimer_service_target_widget_0", R.layout.fragment_disclaimer_service_target_widget);
    }
  }

  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<>(2);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "viewModel");
    }
  }
}

/*
 * Turns the inflated root views of this module's layouts into their binding classes, and answers
 * lookups by tag and by variable id. A layout resource id is first mapped to a small local
 * constant. The root view's tag must then match the string expected for that layout before the
 * binding is built. For example, R.layout.fragment_experience maps to 2, and a root tagged
 * "layout/fragment_experience_0" yields an ExperienceBinding. The mappers of the modules it
 * depends on are listed so that lookups can also cover their layouts.
 */
package ru.obvera.pension;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.pension.binding.PensionBinding;
import ru.obvera.pension.binding.ExperienceBinding;
import ru.obvera.pension.binding.ItemJobHistoryBlockBinding;

/**
 * Binding mapper for this module's data-bound layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPENSION = 1;

  private static final int LAYOUT_FRAGMENTEXPERIENCE = 2;

  private static final int LAYOUT_ITEMJOBHISTORYBLOCK = 3;

  /**
   * Resource ids are not small consecutive numbers, so each is keyed to one of the local constants
   * 1 to 3; SparseIntArray.get answers 0 for any other id.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_pension, LAYOUT_FRAGMENTPENSION);
    layoutIds.put(R.layout.fragment_experience, LAYOUT_FRAGMENTEXPERIENCE);
    layoutIds.put(R.layout.item_job_history_block, LAYOUT_ITEMJOBHISTORYBLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // 0 means the layout is not one of this module's, and the method falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is checked against the exact string expected for the layout, so a root without a
      // tag is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPENSION: {
          if ("layout/fragment_pension_0".equals(tag)) {
            return new PensionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pension is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCE: {
          if ("layout/fragment_experience_0".equals(tag)) {
            return new ExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBHISTORYBLOCK: {
          if ("layout/item_job_history_block_0".equals(tag)) {
            return new ItemJobHistoryBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_history_block is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view is bound; a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag, like a null one, maps to 0.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 2.
    return BrIdNames.brNamesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdsByTag.put("layout/fragment_pension_0", R.layout.fragment_pension);
      layoutIdsByTag.put("layout/fragment_experience_0", R.layout.fragment_experience);
      layoutIdsByTag.put("layout/item_job_history_block_0", R.layout.item_job_history_block);
    }
  }

  private static class BrIdNames {
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);

    static {
      brNamesById.put(BR._all, "_all");
      brNamesById.put(BR.viewModel, "viewModel");
      brNamesById.put(BR.item, "item");
    }
  }
}

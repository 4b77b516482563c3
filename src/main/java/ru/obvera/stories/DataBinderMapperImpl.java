/*
 * Lets the data binding runtime build bindings for three stories layouts. layoutIds first
 * translates a layout resource id into a local number from 1 to 3. The root view's tag must then
 * equal the matching "layout/<name>_0" string before the binding class is constructed, and
 * getLayoutId runs the reverse path from that tag string back to the resource id. Layouts this
 * mapper does not list give null or 0, and collectDependencies returns ten further mappers for the
 * runtime to query.
 */
package ru.obvera.stories;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.stories.databinding.FragmentWidgetStoryBinding;
import ru.obvera.stories.databinding.ItemPaymentStoriesBinding;
import ru.obvera.stories.databinding.ItemStoryTabBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which the
   * lookup below treats as not found.
   */
  private static final int LAYOUT_FRAGMENTWIDGETSTORY = 1;

  private static final int LAYOUT_ITEMPAYMENTSTORIES = 2;

  private static final int LAYOUT_ITEMSTORYTAB = 3;

  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(3);
    layoutIds.put(R2.Layout2.fragment_widget_story, LAYOUT_FRAGMENTWIDGETSTORY);
    layoutIds.put(R2.Layout2.item_payment_stories, LAYOUT_ITEMPAYMENTSTORIES);
    layoutIds.put(R2.Layout2.item_story_tab, LAYOUT_ITEMSTORYTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, layoutId R2.Layout2.item_story_tab maps to 3, and a root tagged
    // "layout/item_story_tab_0" then yields an ItemStoryTabBinding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWIDGETSTORY: {
          // The tag is compared exactly. A root from another layout, or with an altered tag,
          // reaches the IllegalArgumentException below instead of being bound to the wrong class.
          if ("layout/fragment_widget_story_0".equals(tag)) {
            return new FragmentWidgetStoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTSTORIES: {
          if ("layout/item_payment_stories_0".equals(tag)) {
            return new ItemPaymentStoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYTAB: {
          if ("layout/item_story_tab_0".equals(tag)) {
            return new ItemStoryTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No case here builds a binding from several roots, so after checking the first view's tag
    // this variant either throws or returns null.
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
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // Auto-unboxes the Integer. A tag that is not in the map yields 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list includes stories_api, whose own mapper returns the other nine modules listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obvera.analytics.DataBinderMapperImpl());
    result.add(new ru.obvera.core.DataBinderMapperImpl());
    result.add(new ru.obvera.epgunetwork.DataBinderMapperImpl());
    result.add(new ru.obvera.gosuslugi_core.DataBinderMapperImpl());
    result.add(new ru.obvera.permissions.DataBinderMapperImpl());
    result.add(new ru.obvera.prefs.DataBinderMapperImpl());
    result.add(new ru.obvera.stories_api.DataBinderMapperImpl());
    result.add(new ru.obvera.tutorial.DataBinderMapperImpl());
    result.add(new ru.obvera.uicomponents.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(3);
      layoutIdsByTag.put("layout/fragment_widget_story_0", R2.Layout2.fragment_widget_story);
      layoutIdsByTag.put("layout/item_payment_stories_0", R2.Layout2.item_payment_stories);
      layoutIdsByTag.put("layout/item_story_tab_0", R2.Layout2.item_story_tab);
    }
  }

  private static class BrIdNames {
    static final SparseArray<String> brNamesById;

    static {
      brNamesById = new SparseArray<String>(3);
      brNamesById.put(0, "_all");
      // convertBrIdToString returns null for any id outside 0 to 2.
      brNamesById.put(1, "data");
      brNamesById.put(2, "viewModel");
    }
  }
}

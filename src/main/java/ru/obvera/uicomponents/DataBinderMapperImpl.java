/*
 * Turns this module's data-binding layouts into their binding classes. A layout resource id is
 * first mapped through layoutTypes to a small type number. The root view's tag is then compared
 * with the tag string expected for that layout, and on a match the binding class is constructed.
 * The other overrides map tags back to layout ids and binding variable ids to names, and list the
 * base adapters mapper as a dependency.
 */
package ru.obvera.uicomponents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.obvera.uicomponents.binding.DummySimpleListBindingAdapterBinding;
import ru.obvera.uicomponents.binding.ItemFragmentBinding;
import ru.obvera.uicomponents.binding.ViewDividerBigBinding;
import ru.obvera.uicomponents.binding.ViewLineBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding type used below
    private static final SparseIntArray layoutTypes = new SparseIntArray(4);

    static {
        layoutTypes.put(R.layout.dummy_simple_list_binding_adapter, 1);
        layoutTypes.put(R.layout.item_fragment, 2);
        layoutTypes.put(R.layout.view_divider_big, 3);
        layoutTypes.put(R.layout.view_line, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutIdKey) {
        // A layout from outside this module gives 0, so the method returns null rather than
        // throwing.
        int layoutId = layoutTypes.get(layoutIdKey);
        if (layoutId > 0) {
            final Object tagObj = view.getTag();
            // A view of a known layout must carry a tag to be matched, so a missing tag fails at
            // once instead of returning null.
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutId) {
                case 1: {
                    // The tag must equal the string exactly. For example, view_line's id gives
                    // type 4, and a view tagged "layout/view_line_0" yields ViewLineBinding, while
                    // any other tag throws.
                    if ("layout/dummy_simple_list_binding_adapter_0".equals(tagObj)) {
                        return new DummySimpleListBindingAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dummy_simple_list_binding_adapter is invalid. Received: " + tagObj);
                }
                case 2: {
                    if ("layout/item_fragment_0".equals(tagObj)) {
                        return new ItemFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fragment is invalid. Received: " + tagObj);
                }
                case 3: {
                    if ("layout/view_divider_big_0".equals(tagObj)) {
                        return new ViewDividerBigBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_divider_big is invalid. Received: " + tagObj);
                }
                case 4: {
                    if ("layout/view_line_0".equals(tagObj)) {
                        return new ViewLineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_line is invalid. Received: " + tagObj);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For the several-root-views variant, a null or empty array gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. No case builds a binding from several views,
            // so a known layout either throws here or falls through to null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags map to 0, an id no resource uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids missing from the table give null.
        String tmpVal = InnerBrLookup.namesById.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because this class has the same simple name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static holder, so the table is built when the class is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> namesById = new SparseArray<String>(2);

        static {
            // Variable id 0 is the "_all" entry and 1 is "data".
            namesById.put(0, "_all");
            namesById.put(1, "data");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys must match the tag strings tested in getDataBinder, or getLayoutId and
         * getDataBinder would disagree about which tags are valid.
         */
        static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(4);

        static {
            idsByTag.put("layout/dummy_simple_list_binding_adapter_0", R.layout.dummy_simple_list_binding_adapter);
            idsByTag.put("layout/item_fragment_0", R.layout.item_fragment);
            idsByTag.put("layout/view_divider_big_0", R.layout.view_divider_big);
            idsByTag.put("layout/view_line_0", R.layout.view_line);
        }
    }
}

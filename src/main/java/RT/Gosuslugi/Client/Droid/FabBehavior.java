/*
 * Lets a managed Mono peer decide a CoordinatorLayout behavior's layout callbacks. The static
 * block registers the type and its method table when the class loads, and each constructor then
 * activates the matching managed object. After that, CoordinatorLayout calls layoutDependsOn to
 * choose which sibling views the child depends on, and calls onDependentViewChanged whenever one
 * of those views moves or resizes. Both calls go straight to native methods. The reference list
 * keeps Java objects that the managed side hands over reachable until the managed side clears
 * them.
 */
package RT.Gosuslugi.Client.Droid;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FabBehavior extends CoordinatorLayout.Behavior implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the overridden methods to their managed implementations
    static {
        // Each newline-terminated entry holds three parts separated by colons: the native method
        // name, its JNI signature and the managed handler getter. The runtime uses these entries
        // to link the two native methods at the end of the class.
        __md_methods = "n_layoutDependsOn:(Landroidx/coordinatorlayout/widget/CoordinatorLayout;Landroid/view/View;Landroid/view/View;)Z:GetLayoutDependsOn_Landroid_support_design_widget_CoordinatorLayout_Landroid_view_View_Landroid_view_View_Handler\nn_onDependentViewChanged:(Landroidx/coordinatorlayout/widget/CoordinatorLayout;Landroid/view/View;Landroid/view/View;)Z:GetOnDependentViewChanged_Landroid_support_design_widget_CoordinatorLayout_Landroid_view_View_Landroid_view_View_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.FabBehavior, RT.Gosuslugi.Client.Android",
                FabBehavior.class, __md_methods);
    }

    public FabBehavior() {
        // Activation runs only when the object is exactly this class, so that each object gets
        // only one managed peer. A Java subclass activates its own managed type instead.
        if (getClass() == FabBehavior.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.FabBehavior, RT.Gosuslugi.Client.Android", "", this,
                    new Object[0]);
        }
    }

    public FabBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (getClass() == FabBehavior.class) {
            // The second argument lists the managed constructor's parameter types, separated by
            // colons, in the same order as the values in the Object array.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.FabBehavior, RT.Gosuslugi.Client.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attributeSet});
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        // CoordinatorLayout calls onDependentViewChanged for this child only with views for which
        // this method returned true.
        return n_layoutDependsOn(coordinatorLayout, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        // A true result tells CoordinatorLayout that the child's size or position was changed
        // here.
        return n_onDependentViewChanged(coordinatorLayout, child, dependency);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on first use, so a behavior that never receives a reference
        // allocates none.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing keeps the emptied list for later additions. A null list means nothing was ever
        // added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native boolean n_layoutDependsOn(CoordinatorLayout coordinatorLayout, View child, View dependency);

    private native boolean n_onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency);
}

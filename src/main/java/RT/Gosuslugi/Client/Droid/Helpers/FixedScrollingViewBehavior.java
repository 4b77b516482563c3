/*
 * Hands the child-measuring step of an app-bar scrolling behavior to a managed peer and keeps the
 * rest of AppBarLayout.ScrollingViewBehavior as inherited. The class registers its method table
 * when it loads, and the constructors activate the managed object. CoordinatorLayout then calls
 * onMeasureChild on each measure pass of the view this behavior is attached to.
 */
package RT.Gosuslugi.Client.Droid.Helpers;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the overridden methods to their managed implementations
    static {
        __md_methods = "n_onMeasureChild:(Landroidx/coordinatorlayout/widget/CoordinatorLayout;Landroid/view/View;IIII)Z:GetOnMeasureChild_Landroid_support_design_widget_CoordinatorLayout_Landroid_view_View_IIIIHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Helpers.FixedScrollingViewBehavior, RT.Gosuslugi.Client.Android",
                FixedScrollingViewBehavior.class, __md_methods);
    }

    public FixedScrollingViewBehavior() {
        // The getClass check keeps a Java subclass from activating this managed type on top of its
        // own.
        if (getClass() == FixedScrollingViewBehavior.class) {
            // An empty signature string selects the managed constructor that takes no parameters.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Helpers.FixedScrollingViewBehavior, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        // Java runs the base constructor first, so ScrollingViewBehavior has already read its XML
        // attributes before the managed peer is activated.
        super(context, attrs);
        if (getClass() == FixedScrollingViewBehavior.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Helpers.FixedScrollingViewBehavior, RT.Gosuslugi.Client.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // A true result tells CoordinatorLayout the child is already measured, and false makes it
        // measure the child itself. The Java side adds nothing, so the result is exactly what the
        // managed handler returns.
        return n_onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created lazily on the first reference.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing keeps the emptied list allocated for later additions.
        if (refList != null) {
            refList.clear();
        }
    }

    private native boolean n_onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed);
}

/*
 * A ScrollView whose measuring is decided by a managed peer: onMeasure is forwarded to a native
 * method that is linked when the class loads. The four constructors mirror the View constructor
 * overloads, so the view can be built in code or inflated from XML, with or without a default
 * style attribute or resource. Each constructor activates the managed constructor that has the
 * same parameter list. The override does no measuring itself, so the managed handler has to finish
 * by setting the measured size; otherwise View.measure throws IllegalStateException.
 */
package RT.Gosuslugi.Client.Droid.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MaxHeightScrollView extends ScrollView implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the overridden methods to their managed implementations
    static {
        __md_methods = "n_onMeasure:(II)V:GetOnMeasure_IIHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.MaxHeightScrollView, RT.Gosuslugi.Client.Android",
                MaxHeightScrollView.class, __md_methods);
    }

    public MaxHeightScrollView(Context context) {
        super(context);
        // Activation is skipped for subclasses, which activate their own managed type, so the
        // object never gets two peers.
        if (getClass() == MaxHeightScrollView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MaxHeightScrollView, RT.Gosuslugi.Client.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == MaxHeightScrollView.class) {
            // XML inflation uses this two-argument form, so attributes are already applied by
            // ScrollView when the peer is created.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MaxHeightScrollView, RT.Gosuslugi.Client.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == MaxHeightScrollView.class) {
            // The int argument is boxed into the array and described as System.Int32, so that the
            // managed constructor with matching parameters is chosen.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MaxHeightScrollView, RT.Gosuslugi.Client.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (getClass() == MaxHeightScrollView.class) {
            // This form adds the default style resource as a second System.Int32, which matches
            // the four values in the array.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MaxHeightScrollView, RT.Gosuslugi.Client.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr, defStyleRes});
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both values are packed MeasureSpec integers that hold a mode and a size. They are passed
        // on unchanged.
        n_onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use, so a view that never receives a reference carries no
        // list.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing leaves an empty list in place. A null list means nothing was ever added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}

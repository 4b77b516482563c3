/*
 * Presents a fragment whose view is built by a managed Mono peer. Loading the class registers the
 * single native view-creation method, and the constructor then activates the matching managed
 * object. onCreateView only relays to n_onCreateView, so the peer alone decides what UI appears.
 * The reference methods hold Java objects for the peer until the runtime clears them.
 */
package rt.gosuslugi.client.droid.views.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class socialdetailsview extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    // Keeps objects referenced by the managed peer alive for the GC bridge.
    private ArrayList refList;

    static {
        // One entry binds n_onCreateView, by name and JNI signature, to its managed handler
        // getter; a method left out of this table would have no implementation.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Social.SocialDetailsView, RT.Gosuslugi.Client.Android",
                socialdetailsview.class, __md_methods);
    }

    public socialdetailsview() {
        // The exact-class test keeps subclasses, which activate their own managed type, from also
        // being activated under this name.
        if (getClass() == socialdetailsview.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Social.SocialDetailsView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created on the first add and then reused.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

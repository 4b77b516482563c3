/*
 * Hosts a fragment whose only overridden callback, onCreateView, is forwarded to a native method
 * implemented in managed code. The static initializer registers that single binding before any
 * instance is created. The constructor creates the managed peer only for this exact class. The
 * refList field keeps runtime-supplied objects reachable until they are cleared.
 */
package rt.gosuslugi.client.droid.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CarNumberInfoView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the native method bindings with the managed runtime
    static {
        // Holds a single entry, so only onCreateView is routed to managed code; every other
        // fragment callback keeps the inherited behaviour.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.CarNumberInfoView, RT.Gosuslugi.Client.Android",
                CarNumberInfoView.class, __md_methods);
    }

    public CarNumberInfoView() {
        // Only create the managed peer for this exact type, not for subclasses
        if (getClass() == CarNumberInfoView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.CarNumberInfoView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns exactly the view built by the managed implementation.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is allocated on first use; duplicate adds are all kept.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing is a no-op when nothing was ever added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

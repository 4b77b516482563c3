/*
 * Delegates this fragment's view creation to a managed handler, the only callback it overrides;
 * all other fragment behaviour comes from its superclass. Static registration binds the single
 * native method, and the constructor activates the managed peer it calls into.
 */
package rt.gosuslugi.client.droid.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ServiceDetailsComplexView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;

    // Binds the native method below to its managed handler.
    static {
        // A single entry: the native name, its JNI descriptor (taking a LayoutInflater, ViewGroup
        // and Bundle and returning a View), then the handler name.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.ServiceDetailsComplexView, RT.Gosuslugi.Client.Android",
                ServiceDetailsComplexView.class, __md_methods);
    }

    public ServiceDetailsComplexView() {
        // Subclasses activate their own managed peer.
        if (getClass() == ServiceDetailsComplexView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.ServiceDetailsComplexView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    private native View n_onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);

    /**
     * Created on the first add, so a fragment that never receives a reference never allocates it.
     */
    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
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
}

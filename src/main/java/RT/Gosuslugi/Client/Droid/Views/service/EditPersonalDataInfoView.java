/*
 * Exposes a fragment to Android whose view creation runs in a managed Mono peer. Loading the class
 * registers its native method table with the runtime, and the constructor activates the matching
 * managed object. onCreateView then hands its arguments to the native n_onCreateView, and the
 * monodroid methods hold the Java objects the peer refers to.
 */
package rt.gosuslugi.client.droid.views.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class EditPersonalDataInfoView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    // Keeps objects referenced by the managed peer alive for the GC bridge.
    private ArrayList refList;

    static {
        // Each newline-terminated entry pairs a native method name and its JNI signature with the
        // managed handler getter the runtime binds it to, so n_onCreateView only has a body once
        // this table is registered.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Service.EditPersonalDataInfoView, RT.Gosuslugi.Client.Android",
                EditPersonalDataInfoView.class, __md_methods);
    }

    public EditPersonalDataInfoView() {
        // Only an instance of exactly this class activates this managed type; a subclass instance
        // skips it and is left to its own constructor, so it is not bound under this class's name.
        if (getClass() == EditPersonalDataInfoView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Service.EditPersonalDataInfoView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created lazily on the first added reference, so a peer that never adds one
        // allocates nothing.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing empties the list but keeps it allocated for later additions; calling this
        // before any add does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

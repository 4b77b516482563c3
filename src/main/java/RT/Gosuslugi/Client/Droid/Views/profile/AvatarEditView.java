/*
 * Hosts a fragment whose view creation, resume and destroy steps are implemented in managed code;
 * each of these overrides only forwards to a private native method. The static initializer
 * registers the three bindings before any instance is built. The constructor creates the managed
 * peer only when the object's class is exactly this one. The refList field keeps objects that the
 * runtime hands over reachable until it clears them.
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

public class AvatarEditView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    /**
     * Holds three entries (onCreateView, onResume, onDestroy), one for each native method at the
     * bottom of the class.
     */
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the native method bindings with the managed runtime
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.AvatarEditView, RT.Gosuslugi.Client.Android",
                AvatarEditView.class, __md_methods);
    }

    public AvatarEditView() {
        // Only create the managed peer for this exact type, not for subclasses
        if (getClass() == AvatarEditView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.AvatarEditView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Neither this override nor onDestroy calls the superclass method, so Android's super-call
        // requirement falls to the managed handlers.
        n_onResume();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created lazily and only grows, duplicates included, until
        // monodroidClearReferences empties it.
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

    /**
     * These declarations must stay consistent with the names and signatures listed in
     * __md_methods.
     */
    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onResume();
}

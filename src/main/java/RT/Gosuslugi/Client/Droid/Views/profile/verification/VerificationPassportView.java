/*
 * Bridges a fragment's view creation and view teardown to managed code through the Mono runtime.
 * Class loading runs the registration block, and the constructor activates the managed peer only
 * for this exact class. The two overridden lifecycle methods each forward to a matching native
 * method. The list of runtime-supplied references persists across both callbacks and is emptied
 * only by monodroidClearReferences.
 */
package rt.gosuslugi.client.droid.views.profile.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class VerificationPassportView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations.
    static {
        // Two entries: n_onCreateView, and n_onDestroyView, whose signature ()V means no arguments
        // and a void return.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.Verification.VerificationPassportView, RT.Gosuslugi.Client.Android",
                VerificationPassportView.class, __md_methods);
    }

    public VerificationPassportView() {
        // Subclasses activate their own managed peer.
        if (getClass() == VerificationPassportView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.Verification.VerificationPassportView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Makes no super call itself, so the superclass teardown runs only if the managed handler
        // invokes it.
        n_onDestroyView();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Holding the object in this list keeps it reachable for as long as the fragment is.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroyView();
}

/*
 * Serves as the Java peer of a managed fragment: the static block registers the class and its one
 * native method with the Mono runtime, the constructor creates the managed counterpart, and
 * onCreateView passes each view-creation request straight to managed code. The Java side builds no
 * layout itself; its only state is a list that keeps objects handed in by the runtime reachable.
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

public class VerificationCompleteView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * Stays null until the first monodroidAddReference call, so a peer that never receives
     * references allocates nothing.
     */
    private ArrayList refList;

    // Binds the native methods below to their managed implementations.
    static {
        // Each newline-terminated entry reads method name, JNI signature and handler getter; the
        // one entry here covers n_onCreateView.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.Verification.VerificationCompleteView, RT.Gosuslugi.Client.Android",
                VerificationCompleteView.class, __md_methods);
    }

    public VerificationCompleteView() {
        // Subclasses activate their own managed peer.
        if (getClass() == VerificationCompleteView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.Verification.VerificationCompleteView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned View comes wholly from the managed implementation.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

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

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

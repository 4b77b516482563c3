/*
 * Routes this fragment's onCreateView to a native method whose body is supplied by managed code,
 * registered with the Mono runtime at class load. Construction activates the managed peer unless a
 * subclass is being built, and objects the runtime passes in are held in a lazily created list
 * until cleared.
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

public class VerificationPersonalDataView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations.
    static {
        // The single entry maps n_onCreateView, which takes an inflater, container and bundle and
        // returns a View, to its handler getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.Verification.VerificationPersonalDataView, RT.Gosuslugi.Client.Android",
                VerificationPersonalDataView.class, __md_methods);
    }

    public VerificationPersonalDataView() {
        // Subclasses activate their own managed peer.
        if (getClass() == VerificationPersonalDataView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.Verification.VerificationPersonalDataView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the managed result unchanged; no inflation happens here.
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
            // A null list means nothing was ever added, so there is nothing to clear.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

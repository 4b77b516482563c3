/*
 * Backs a fragment with a managed Mono peer that both creates its view and handles that view's
 * teardown. The class load registers two native methods, and the constructor activates the managed
 * object. onCreateView and onDestroyView forward to their native counterparts. Between them, the
 * peer must release whatever it attached to the view, because the fragment itself can outlive the
 * view.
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

public class sociallistview extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;
    // Keeps objects referenced by the managed peer alive for the GC bridge.
    private ArrayList refList;

    static {
        // Two entries: view creation with its JNI signature, then onDestroyView, which takes no
        // arguments and returns void, as the ()V part shows.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Social.SocialListView, RT.Gosuslugi.Client.Android",
                sociallistview.class, __md_methods);
    }

    public sociallistview() {
        // Only an exact sociallistview instance activates this managed type; subclasses are
        // activated by their own constructors.
        if (getClass() == sociallistview.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Social.SocialListView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        n_onDestroyView();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // Lazily allocated so a peer that never adds a reference costs nothing.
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

    private native void n_onDestroyView();
}

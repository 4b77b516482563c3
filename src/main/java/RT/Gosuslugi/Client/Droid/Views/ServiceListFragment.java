/*
 * An MvvmCross fragment whose view creation and resume handling are done by a managed peer. After
 * registration and activation, the fragment lifecycle calls onCreateView to get the fragment's
 * content and calls onResume each time the fragment becomes active again. Both calls go straight
 * to native methods. The public no-argument constructor is the one the framework uses when it
 * recreates the fragment after its state is restored.
 */
package RT.Gosuslugi.Client.Droid.Views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class ServiceListFragment extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the overridden methods to their managed implementations
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.ServiceListFragment, RT.Gosuslugi.Client.Android",
                ServiceListFragment.class, __md_methods);
    }

    public ServiceListFragment() {
        // Only the exact class activates this managed type, so a subclass does not get a second
        // peer.
        if (getClass() == ServiceListFragment.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.ServiceListFragment, RT.Gosuslugi.Client.Android", "",
                    this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment allows a null result, meaning the fragment has no UI. savedInstanceState is
        // null on first creation and holds the saved state after recreation.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Fragment checks that its base onResume ran and throws SuperNotCalledException otherwise,
        // so the managed handler has to chain to it.
        n_onResume();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on the first reference and then reused.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onResume();
}

/*
 * Routes this fragment's view creation, destruction and options-menu callbacks to managed
 * handlers. Each override is a one-line call into a private native method that is bound when the
 * class loads. The managed type name passed to registration is the same string
 * TypeManager.Activate uses, so the peer created in the constructor is the type whose handlers
 * serve these calls.
 */
package rt.gosuslugi.client.droid.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PaymentDetailsView extends BusyCapableMvxFragment_1 implements IGCUserPeer {
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers.
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        // Runs once per class load, before the first constructor call, since static initializers
        // run first.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Payments.PaymentDetailsView, RT.Gosuslugi.Client.Android",
                PaymentDetailsView.class, __md_methods);
    }

    public PaymentDetailsView() {
        // Subclasses activate their own managed peer.
        if (getClass() == PaymentDetailsView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Payments.PaymentDetailsView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    private native View n_onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    private native void n_onDestroy();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu and inflater go to the managed side unchanged. Items it adds there are later
        // reported through onOptionsItemSelected.
        n_onCreateOptionsMenu(menu, inflater);
    }

    private native void n_onCreateOptionsMenu(Menu p0, MenuInflater p1);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result from the managed handler consumes the selection. False leaves Android to
        // keep looking for a handler.
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem p0);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Strong references stored here keep each added object reachable from Java for as long as
        // this fragment is.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }
}

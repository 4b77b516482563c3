/*
 * Relays this fragment's view creation, destruction, options menu and layout changes to managed
 * handlers. The instance is its own View.OnLayoutChangeListener, so it can be registered on a
 * view, and each re-layout of that view then reaches the managed side with both its new and its
 * previous bounds. The runtime registration in the static block and the peer activation in the
 * constructor must both happen before any of these callbacks can be serviced.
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

public class OrderDetailsHistoryView extends BusyCapableMvxFragment_1 implements IGCUserPeer,
        View.OnLayoutChangeListener {
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers.
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onLayoutChange:(Landroid/view/View;IIIIIIII)V:GetOnLayoutChange_Landroid_view_View_IIIIIIIIHandler:Android.Views.View/IOnLayoutChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.OrderDetailsHistoryView, RT.Gosuslugi.Client.Android",
                OrderDetailsHistoryView.class, __md_methods);
    }

    public OrderDetailsHistoryView() {
        // Subclasses activate their own managed peer.
        if (getClass() == OrderDetailsHistoryView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.OrderDetailsHistoryView, RT.Gosuslugi.Client.Android",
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
        // Fires for the fragment as a whole, after its view has been torn down. The managed
        // handler receives no arguments.
        n_onDestroy();
    }

    private native void n_onDestroy();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    private native void n_onCreateOptionsMenu(Menu p0, MenuInflater p1);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return n_onOptionsItemSelected(item);
    }

    private native boolean n_onOptionsItemSelected(MenuItem p0);

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Passes the new edges first, then the old ones. With top 0, a view whose bottom moved
        // from 100 to 250 arrives with bottom 250 and oldBottom 100, so its height grew from 100
        // to 250.
        n_onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private native void n_onLayoutChange(View p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8);

    /**
     * Grows on demand and may hold the same object more than once, since add does not check for
     * duplicates.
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
        // Empties the list but keeps it allocated. Calling this before any add does nothing.
        if (refList != null) {
            refList.clear();
        }
    }
}

/*
 * Hosts a search screen whose fragment lifecycle, options-menu setup, collapsible action view and
 * query text callbacks are all forwarded to native methods implemented in managed code. Android
 * calls onCreateOptionsMenu to build the menu and onPrepareOptionsMenu before each display, and
 * both reach managed code unchanged. Boolean results from the expand, collapse and query handlers
 * flow back to Android as returned, so the managed side decides whether each event is handled. The
 * constructor activates the managed peer for direct instances, and registration at class load
 * binds all nine native methods.
 */
package rt.gosuslugi.client.droid.views.search;

import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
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

/**
 * The query listener is written with its full androidx package because the simple name SearchView
 * would resolve to this class itself.
 */
public class SearchView extends BusyCapableMvxFragment_1 implements IGCUserPeer,
        MenuItemCompat.OnActionExpandListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations.
    static {
        // The order of entries differs from the order of the native declarations below; binding
        // goes by name and signature, not position.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)V:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onMenuItemActionCollapse:(Landroid/view/MenuItem;)Z:GetOnMenuItemActionCollapse_Landroid_view_MenuItem_Handler:Android.Support.V4.View.MenuItemCompat/IOnActionExpandListenerInvoker, Xamarin.Android.Support.Compat\nn_onMenuItemActionExpand:(Landroid/view/MenuItem;)Z:GetOnMenuItemActionExpand_Landroid_view_MenuItem_Handler:Android.Support.V4.View.MenuItemCompat/IOnActionExpandListenerInvoker, Xamarin.Android.Support.Compat\nn_onQueryTextChange:(Ljava/lang/String;)Z:GetOnQueryTextChange_Ljava_lang_String_Handler:Android.Support.V7.Widget.SearchView/IOnQueryTextListenerInvoker, Xamarin.Android.Support.v7.AppCompat\nn_onQueryTextSubmit:(Ljava/lang/String;)Z:GetOnQueryTextSubmit_Ljava_lang_String_Handler:Android.Support.V7.Widget.SearchView/IOnQueryTextListenerInvoker, Xamarin.Android.Support.v7.AppCompat\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Search.SearchView, RT.Gosuslugi.Client.Android",
                SearchView.class, __md_methods);
    }

    public SearchView() {
        // Subclasses activate their own managed peer.
        if (getClass() == SearchView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Search.SearchView, RT.Gosuslugi.Client.Android", "",
                    this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is about to be shown, after onCreateOptionsMenu has built it at
        // least once.
        n_onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        // No super call happens here, so superclass pause handling relies on the managed handler.
        n_onPause();
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // A false result keeps the action view expanded; true lets it collapse.
        return n_onMenuItemActionCollapse(item);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return n_onMenuItemActionExpand(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The returned boolean reports whether managed code handled the text change.
        return n_onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the search widget carry out its default submit behaviour.
        return n_onQueryTextSubmit(query);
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
            // Clearing leaves the list allocated, so the next monodroidAddReference reuses it.
            refList.clear();
        }
    }

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native boolean n_onMenuItemActionCollapse(MenuItem item);

    private native boolean n_onMenuItemActionExpand(MenuItem item);

    private native void n_onPause();

    private native void n_onPrepareOptionsMenu(Menu menu);

    private native boolean n_onQueryTextChange(String query);

    private native boolean n_onQueryTextSubmit(String query);

    private native void n_onResume();
}

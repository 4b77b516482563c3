/*
 * Turns a fragment into a single Java peer that receives lifecycle events, options-menu events,
 * tab changes, action-view expand and collapse, and search query text. It forwards every one of
 * them to a native method implemented in managed code. The static block binds all fourteen native
 * methods at class load, and the constructor activates the managed peer for direct instances.
 * Methods that return a boolean pass the managed result back to the Android caller unchanged, so
 * managed code decides whether each menu, expand or query event counts as handled. No state is
 * kept on the Java side apart from the runtime reference list.
 */
package rt.gosuslugi.client.droid.views.search;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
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
 * Implementing the tab, expand and query listener interfaces lets this one instance act as the
 * listener for all three kinds of widget, with every callback reaching managed code through the
 * same peer.
 */
public class DetailedSearchView extends BusyCapableMvxFragment_1 implements IGCUserPeer,
        TabLayout.OnTabSelectedListener,
        MenuItemCompat.OnActionExpandListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations.
    static {
        // Lifecycle entries have three colon-separated fields; the listener entries add a fourth
        // naming the interface invoker type and its assembly, which the runtime uses to bind
        // interface callbacks.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\nn_onPause:()V:GetOnPauseHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)V:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onTabReselected:(Lcom/google/android/material/tabs/TabLayout$Tab;)V:GetOnTabReselected_Landroid_support_design_widget_TabLayout_Tab_Handler:Android.Support.Design.Widget.TabLayout/IOnTabSelectedListenerInvoker, Xamarin.Android.Support.Design\nn_onTabSelected:(Lcom/google/android/material/tabs/TabLayout$Tab;)V:GetOnTabSelected_Landroid_support_design_widget_TabLayout_Tab_Handler:Android.Support.Design.Widget.TabLayout/IOnTabSelectedListenerInvoker, Xamarin.Android.Support.Design\nn_onTabUnselected:(Lcom/google/android/material/tabs/TabLayout$Tab;)V:GetOnTabUnselected_Landroid_support_design_widget_TabLayout_Tab_Handler:Android.Support.Design.Widget.TabLayout/IOnTabSelectedListenerInvoker, Xamarin.Android.Support.Design\nn_onMenuItemActionCollapse:(Landroid/view/MenuItem;)Z:GetOnMenuItemActionCollapse_Landroid_view_MenuItem_Handler:Android.Support.V4.View.MenuItemCompat/IOnActionExpandListenerInvoker, Xamarin.Android.Support.Compat\nn_onMenuItemActionExpand:(Landroid/view/MenuItem;)Z:GetOnMenuItemActionExpand_Landroid_view_MenuItem_Handler:Android.Support.V4.View.MenuItemCompat/IOnActionExpandListenerInvoker, Xamarin.Android.Support.Compat\nn_onQueryTextChange:(Ljava/lang/String;)Z:GetOnQueryTextChange_Ljava_lang_String_Handler:Android.Support.V7.Widget.SearchView/IOnQueryTextListenerInvoker, Xamarin.Android.Support.v7.AppCompat\nn_onQueryTextSubmit:(Ljava/lang/String;)Z:GetOnQueryTextSubmit_Ljava_lang_String_Handler:Android.Support.V7.Widget.SearchView/IOnQueryTextListenerInvoker, Xamarin.Android.Support.v7.AppCompat\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Search.DetailedSearchView, RT.Gosuslugi.Client.Android",
                DetailedSearchView.class, __md_methods);
    }

    public DetailedSearchView() {
        // Subclasses activate their own managed peer.
        if (getClass() == DetailedSearchView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Search.DetailedSearchView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so the managed handler receives the view that call
        // produced as its argument.
        n_onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Makes no super call here; any superclass pause handling happens only if the managed
        // handler calls it.
        n_onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        n_onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result tells the framework the item was consumed and stops further dispatch;
        // false lets other handlers see it.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Fires when the already selected tab is chosen again, which onTabSelected does not
        // report.
        n_onTabReselected(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        n_onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        n_onTabUnselected(tab);
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return n_onMenuItemActionCollapse(item);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning false here prevents the action view from expanding; true allows it.
        return n_onMenuItemActionExpand(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Called on each edit of the query text; the boolean returned says whether the managed
        // side handled the change.
        return n_onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // If the managed handler returns false, the SearchView performs its default submit action;
        // true means the submission was handled.
        return n_onQueryTextSubmit(query);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Keeps the object strongly reachable from this fragment until monodroidClearReferences
        // empties the list.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * These declarations have no Java body; the runtime binds each to the managed handler named in
     * the registration string.
     */
    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native boolean n_onMenuItemActionCollapse(MenuItem item);

    private native boolean n_onMenuItemActionExpand(MenuItem item);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPause();

    private native void n_onPrepareOptionsMenu(Menu menu);

    private native boolean n_onQueryTextChange(String query);

    private native boolean n_onQueryTextSubmit(String query);

    private native void n_onTabReselected(TabLayout.Tab tab);

    private native void n_onTabSelected(TabLayout.Tab tab);

    private native void n_onTabUnselected(TabLayout.Tab tab);

    private native void n_onViewCreated(View view, Bundle savedInstanceState);
}

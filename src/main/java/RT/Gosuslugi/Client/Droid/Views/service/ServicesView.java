/*
 * Backs a fragment, hosting a paged view, with a managed Mono peer. The fragment lifecycle
 * callbacks, the options-menu callbacks and the ViewPager page-change callbacks are each
 * overridden only to forward their arguments and results to a same-named native method, and the
 * managed peer supplies all the behaviour. The order of those calls is the one Android imposes:
 * view creation, view created, state restore, resume, and later save and destroy, with page events
 * arriving whenever the pager scrolls. The static block must register the native table before any
 * of these can run, and refList keeps the objects the peer references reachable.
 */
package rt.gosuslugi.client.droid.views.service;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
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

public class ServicesView extends BusyCapableMvxFragment_1 implements IGCUserPeer, ViewPager.OnPageChangeListener {
    public static final String __md_methods;
    // Keeps objects referenced by the managed peer alive for the GC bridge.
    private ArrayList refList;

    static {
        // The last three entries carry a fourth field naming an invoker type and assembly because
        // they implement the page-change listener interface rather than fragment methods; the
        // other eight bind to handlers on the fragment type itself.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\nn_onViewStateRestored:(Landroid/os/Bundle;)V:GetOnViewStateRestored_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onPageScrollStateChanged:(I)V:GetOnPageScrollStateChanged_IHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\nn_onPageScrolled:(IFI)V:GetOnPageScrolled_IFIHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\nn_onPageSelected:(I)V:GetOnPageSelected_IHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Service.ServicesView, RT.Gosuslugi.Client.Android",
                ServicesView.class, __md_methods);
    }

    public ServicesView() {
        // Activation happens only for an exact ServicesView, so a subclass, which has its own
        // managed type, is not also activated under this one.
        if (getClass() == ServicesView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Service.ServicesView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    /**
     * The view returned here becomes the fragment's root view; a null return leaves the fragment
     * without UI, and onViewCreated below is then not called for it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n_onViewCreated(view, savedInstanceState);
    }

    /**
     * Whatever the managed peer writes into outState is what onViewStateRestored and onCreateView
     * receive as savedInstanceState after the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        n_onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        n_onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The boolean comes straight from the peer: true marks the item as handled, while false lets
     * Android offer it to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    /**
     * The state argument is one of ViewPager's idle, dragging or settling constants.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        n_onPageScrollStateChanged(state);
    }

    /**
     * position is the index of the page at the left edge, and positionOffset runs from 0 up to 1
     * as the next page slides in; for example, halfway from page 2 to page 3 gives position 2 and
     * offset 0.5.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        n_onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * This fires once the new page becomes current, which can happen before scrolling to it has
     * finished.
     */
    @Override
    public void onPageSelected(int position) {
        n_onPageSelected(position);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The reference list is allocated only on first use.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // References are dropped but the list is kept for reuse, and a call made before any add is
        // harmless.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPageScrollStateChanged(int state);

    private native void n_onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    private native void n_onPageSelected(int position);

    private native void n_onResume();

    private native void n_onSaveInstanceState(Bundle outState);

    private native void n_onViewCreated(View view, Bundle savedInstanceState);

    private native void n_onViewStateRestored(Bundle savedInstanceState);
}

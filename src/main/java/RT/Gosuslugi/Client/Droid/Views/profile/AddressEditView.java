/*
 * Hosts a fragment whose behaviour is written in managed code: every Android callback it
 * overrides, including the View.OnTouchListener callback, just passes its arguments to a private
 * native method and returns that method's result. The static initializer runs once, before any
 * instance exists, and tells the runtime which managed handler backs each native method. The
 * constructor then creates the managed peer object. The refList field and the two monodroid
 * methods hold Java objects that the runtime asks this instance to keep reachable.
 */
package rt.gosuslugi.client.droid.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AddressEditView extends BusyCapableMvxFragment_1 implements IGCUserPeer, View.OnTouchListener {
    /**
     * Holds one newline-terminated entry per native method. Each entry gives the method name, its
     * JNI signature and the handler getter, and interface callbacks also name their managed
     * invoker type. There are five entries here, one for each native method declared at the end of
     * the class.
     */
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the native method bindings with the managed runtime
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        // The managed type name given here is the same string that the constructor passes to
        // TypeManager.Activate, so the two must be kept in step when either changes.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.AddressEditView, RT.Gosuslugi.Client.Android",
                AddressEditView.class, __md_methods);
    }

    public AddressEditView() {
        // Only create the managed peer for this exact type, not for subclasses
        if (getClass() == AddressEditView.class) {
            // The empty signature and the zero-length argument array match this parameterless Java
            // constructor.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.AddressEditView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes entirely from the managed implementation; nothing is inflated on the Java
        // side.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // This override does not call super.onResume(), so Android's requirement that it be called
        // is left to the managed handler; the same holds for onPause.
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The managed handler's boolean is returned unchanged, so whether the touch event counts
        // as consumed is decided there.
        return n_onTouch(view, event);
    }

    /**
     * The list is created lazily on the first add, so an instance that is never given a reference
     * never allocates one.
     */
    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Nothing is de-duplicated: adding the same object twice stores it twice, and entries stay
        // until monodroidClearReferences runs.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // The null check covers an instance that never received a reference; clear() keeps the
        // list allocated for later adds.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * Each native method is bound through its entry in __md_methods, so changing a name or
     * signature here without changing that string breaks the binding.
     */
    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onPause();

    private native void n_onResume();

    private native boolean n_onTouch(View view, MotionEvent event);
}

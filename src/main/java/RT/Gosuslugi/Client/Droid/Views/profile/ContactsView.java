/*
 * Hosts a fragment that also serves as a CompoundButton.OnCheckedChangeListener. View creation,
 * options-menu creation and check-state changes are all forwarded to private native methods
 * implemented in managed code. The static initializer registers those three bindings once, before
 * any instance exists. The constructor creates the managed peer only for this exact class. The
 * refList field keeps objects handed over by the runtime reachable until the runtime clears them.
 */
package rt.gosuslugi.client.droid.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ContactsView extends BusyCapableMvxFragment_1 implements IGCUserPeer,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Holds three entries. The check-change entry also names the managed listener invoker type,
     * because that callback comes from an interface rather than from the fragment superclass.
     */
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the native method bindings with the managed runtime
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onCheckedChanged:(Landroid/widget/CompoundButton;Z)V:GetOnCheckedChanged_Landroid_widget_CompoundButton_ZHandler:Android.Widget.CompoundButton/IOnCheckedChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.ContactsView, RT.Gosuslugi.Client.Android",
                ContactsView.class, __md_methods);
    }

    public ContactsView() {
        // Only create the managed peer for this exact type, not for subclasses
        if (getClass() == ContactsView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.ContactsView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is filled by the managed handler; this override does not call the superclass
        // method.
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new checked state is passed on unchanged. This method only runs for buttons that
        // were given this object as their listener, which this Java code never does itself.
        n_onCheckedChanged(buttonView, isChecked);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created lazily and keeps duplicates until it is cleared.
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

    /**
     * The declaration order here differs from the order in __md_methods. Binding goes by name and
     * signature, so only those two have to match.
     */
    private native void n_onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

/*
 * Bridges a meta-service fragment to a managed implementation. The only forwarded call is view
 * creation. Registration with the Mono runtime happens on class load, and the constructor
 * activates the managed peer. Any other fragment callback runs the inherited Java code.
 */
package rt.gosuslugi.client.droid.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java-обёртка над управляемым фрагментом мета-услуги; создание вида уходит в нативный n_onCreateView
 *
 * */

public class MetaServiceView extends BusyCapableMvxFragment_1 implements IGCUserPeer
{
    public static final String __md_methods;
    /**
     * Allocated on the first monodroidAddReference and emptied by monodroidClearReferences.
     */
    private ArrayList refList;

    static
    {
        // Holds a single entry, binding n_onCreateView. Adding another native override needs a
        // matching entry here.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        // Runs once at class initialization, before any instance exists.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.MetaServiceView, RT.Gosuslugi.Client.Android",
                MetaServiceView.class, __md_methods);
    }

    public MetaServiceView()
    {
        // активируем управляемый объект только для точного типа, не для наследников
        if (getClass() == MetaServiceView.class)
        {
            // The empty signature and empty argument array match this no-argument constructor.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MetaServiceView, RT.Gosuslugi.Client.Android", "",
                    this, new Object[0]);
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Returns the managed side's view unchanged, and null means no UI.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Appends every time, so repeated objects are held once per call.
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // A no-op before the first add.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}

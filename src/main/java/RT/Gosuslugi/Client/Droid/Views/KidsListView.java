/*
 * Bridges a children-list fragment to a managed implementation. The static block registers the
 * class with the Mono runtime, and the constructor activates the managed peer. Each lifecycle and
 * menu callback then passes its arguments unchanged to a native n_* method and returns that
 * method's result.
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

/**
 * Java-обёртка над управляемым фрагментом списка детей; все вызовы уходят в нативные n_* методы
 *
 * */
public class KidsListView extends BusyCapableMvxFragment_1 implements IGCUserPeer
{
    public static final String __md_methods;
    /**
     * Holds objects passed in through monodroidAddReference. It is created on the first add and
     * afterwards only emptied, never reset to null.
     */
    private ArrayList refList;

    static
    {
        // Holds one newline-terminated entry per native method: name, JNI signature and handler
        // getter. For example, "()V" is a no-argument void method, and a trailing "Z" marks a
        // boolean result. An n_* method with no entry here is left unbound.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        // Runs once when the class initializes, so the natives are bound before any constructor or
        // callback runs.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.KidsListView, RT.Gosuslugi.Client.Android",
                KidsListView.class, __md_methods);
    }

    public KidsListView()
    {
        // активируем управляемый объект только для точного типа, не для наследников
        if (getClass() == KidsListView.class)
        {
            // The empty signature and empty argument array match this no-argument constructor.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.KidsListView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onResume()
    {
        n_onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // A true result from the native side tells the framework the item was handled.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void monodroidAddReference(Object o)
    {
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        // Each call appends, so an object passed twice is held twice.
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            // Keeps the list allocated, and does nothing if no reference was ever added.
            refList.clear();
        }
    }

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onResume();
}

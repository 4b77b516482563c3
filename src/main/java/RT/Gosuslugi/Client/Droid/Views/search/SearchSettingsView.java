/*
 * Connects a fragment that also listens to a checkable widget with managed code. The static block
 * registers five native methods, and the constructor activates the managed peer for direct
 * instances. Each lifecycle callback and onCheckedChanged forwards its arguments to the matching
 * native method. The Java side holds no UI state; its only field besides the registration string
 * is the runtime reference list.
 */
package rt.gosuslugi.client.droid.views.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Implementing CompoundButton.OnCheckedChangeListener lets this fragment act as the listener on
 * switches or checkboxes, whose toggles then reach managed code.
 */
public class SearchSettingsView extends BusyCapableMvxFragment_1 implements IGCUserPeer,
        CompoundButton.OnCheckedChangeListener {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations.
    static {
        // In the n_onCheckedChanged signature, Z is the JNI code for the boolean checked state;
        // that entry's fourth field names the listener invoker.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroyView:()V:GetOnDestroyViewHandler\nn_onCheckedChanged:(Landroid/widget/CompoundButton;Z)V:GetOnCheckedChanged_Landroid_widget_CompoundButton_ZHandler:Android.Widget.CompoundButton/IOnCheckedChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Search.SearchSettingsView, RT.Gosuslugi.Client.Android",
                SearchSettingsView.class, __md_methods);
    }

    public SearchSettingsView() {
        // Subclasses activate their own managed peer.
        if (getClass() == SearchSettingsView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Search.SearchSettingsView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Makes no super call; superclass resume handling depends on the managed handler.
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onDestroyView() {
        n_onDestroyView();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is the button's new state after the toggle, passed through unchanged.
        n_onCheckedChanged(buttonView, isChecked);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // The list grows with each call and is trimmed only by monodroidClearReferences.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroyView();

    private native void n_onPause();

    private native void n_onResume();
}

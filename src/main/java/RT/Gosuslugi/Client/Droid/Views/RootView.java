/*
 * Forwards the activity lifecycle, state saving, configuration changes and back presses to managed
 * handlers. On the Java side each callback is a single call into a native method bound by the
 * static block, so order and timing are Android's. On the way in that order is onCreate, onStart,
 * onPostCreate and onResume; on the way out it is onPause, onStop and onDestroy. The constructor
 * activates the managed peer only for this exact class, and the reference list keeps added objects
 * alive alongside it.
 */
package rt.gosuslugi.client.droid.views;

import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableView;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RootView extends BusyCapableView implements IGCUserPeer {
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onStop:()V:GetOnStopHandler\nn_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\nn_onBackPressed:()V:GetOnBackPressedHandler\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.RootView, RT.Gosuslugi.Client.Android",
                RootView.class, __md_methods);
    }

    public RootView() {
        // Subclasses activate their own managed peer.
        if (getClass() == RootView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.RootView, RT.Gosuslugi.Client.Android", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    private native void n_onCreate(Bundle p0);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState is the bundle Android later hands back to onCreate and onPostCreate as
        // savedInstanceState when the activity is recreated. On a first launch that argument is
        // null.
        n_onSaveInstanceState(outState);
    }

    private native void n_onSaveInstanceState(Bundle p0);

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    private native void n_onDestroy();

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Runs after onStart, once creation is finished, with the same bundle onCreate received.
        n_onPostCreate(savedInstanceState);
    }

    private native void n_onPostCreate(Bundle p0);

    @Override
    public void onStart() {
        n_onStart();
    }

    private native void n_onStart();

    @Override
    public void onStop() {
        n_onStop();
    }

    private native void n_onStop();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only configuration changes the activity declares it handles arrive here. Others recreate
        // the activity instead.
        n_onConfigurationChanged(newConfig);
    }

    private native void n_onConfigurationChanged(Configuration p0);

    @Override
    public void onBackPressed() {
        // The managed handler decides whether back navigation happens, since this method does not
        // call the superclass itself.
        n_onBackPressed();
    }

    private native void n_onBackPressed();

    @Override
    public void onPause() {
        n_onPause();
    }

    private native void n_onPause();

    @Override
    public void onResume() {
        n_onResume();
    }

    private native void n_onResume();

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
        if (refList != null) {
            refList.clear();
        }
    }
}

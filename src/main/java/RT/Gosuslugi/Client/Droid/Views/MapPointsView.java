/*
 * Bridges a map-points fragment to a managed implementation. The static block registers the class
 * and its natives with the Mono runtime, and the constructor activates the managed peer.
 * Create-view, resume, pause, destroy, low-memory and map-ready calls are then passed to native
 * n_* methods. The class serves as its own OnMapReadyCallback, so the managed side receives the
 * GoogleMap through onMapReady.
 */
package rt.gosuslugi.client.droid.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java-обёртка над управляемым фрагментом точек на карте; все вызовы уходят в нативные n_* методы
 * */
public class MapPointsView extends BusyCapableMvxFragment_1 implements
        IGCUserPeer,
        OnMapReadyCallback
{
    public static final String __md_methods;
    /**
     * Filled lazily by monodroidAddReference; cleared, never nulled.
     */
    private ArrayList refList;

    static
    {
        // Holds six entries, matching the six native methods declared below. Only n_onMapReady
        // carries an invoker field, because it implements an interface method rather than
        // overriding a fragment method.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onLowMemory:()V:GetOnLowMemoryHandler\nn_onMapReady:(Lcom/google/android/gms/maps/GoogleMap;)V:GetOnMapReady_Lcom_google_android_gms_maps_GoogleMap_Handler:Android.Gms.Maps.IOnMapReadyCallbackInvoker, Xamarin.GooglePlayServices.Maps\n";
        // Runs once at class load, binding the natives before the constructor can be called.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.MapPointsView, RT.Gosuslugi.Client.Android",
                MapPointsView.class, __md_methods);
    }

    public MapPointsView()
    {
        // активируем управляемый объект только для точного типа, не для наследников
        if (getClass() == MapPointsView.class)
        {
            // The empty signature and empty argument array match this no-argument constructor.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MapPointsView, RT.Gosuslugi.Client.Android", "", this,
                    new Object[0]);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is used as is; null means the fragment shows no UI.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        // Forwarded with no super call on the Java side.
        n_onPause();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Carries no arguments.
        n_onLowMemory();
    }

    //region Listeners Map
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is unusable before this callback delivers it.
        n_onMapReady(googleMap);
    }
    //endregion

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Appends on every call, even for an object already present.
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Safe to call before any add, because the null check skips it.
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onLowMemory();

    private native void n_onMapReady(GoogleMap googleMap);

    private native void n_onPause();

    private native void n_onResume();
}

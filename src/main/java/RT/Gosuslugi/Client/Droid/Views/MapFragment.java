/*
 * Bridges a map fragment to a managed implementation. The class registers itself with the Mono
 * runtime and activates its managed peer on construction. It then forwards to native n_* methods
 * every fragment lifecycle step, the options menu, Google Maps callbacks and view clicks. Because
 * it implements the map listener interfaces itself, the managed side can hand this same object to
 * GoogleMap and to views as their listener. refList keeps objects alive on behalf of the runtime
 * through the add and clear pair.
 */
package rt.gosuslugi.client.droid.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java-обёртка над управляемым фрагментом карты; все вызовы и слушатели карты уходят в нативные n_* методы
 * */
public class MapFragment extends BusyCapableMvxFragment_1 implements
        IGCUserPeer,
        OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.CancelableCallback,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapLoadedCallback,
        View.OnClickListener
{
    public static final String __md_methods;
    /**
     * Allocated on the first monodroidAddReference and then only emptied by
     * monodroidClearReferences.
     */
    private ArrayList refList;

    static
    {
        // Entries are newline-terminated. Interface methods carry a fourth and fifth field naming
        // the invoker type and assembly that route the call. For example,
        // "n_onMarkerClick:(Lcom/google/android/gms/maps/model/Marker;)Z" takes a Marker and
        // returns boolean. Every native declared below needs a matching entry to be bound.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\nn_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onResume:()V:GetOnResumeHandler\nn_onStop:()V:GetOnStopHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onLowMemory:()V:GetOnLowMemoryHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onMapReady:(Lcom/google/android/gms/maps/GoogleMap;)V:GetOnMapReady_Lcom_google_android_gms_maps_GoogleMap_Handler:Android.Gms.Maps.IOnMapReadyCallbackInvoker, Xamarin.GooglePlayServices.Maps\nn_onMyLocationButtonClick:()Z:GetOnMyLocationButtonClickHandler:Android.Gms.Maps.GoogleMap/IOnMyLocationButtonClickListenerInvoker, Xamarin.GooglePlayServices.Maps\nn_onCancel:()V:GetOnCancelHandler:Android.Gms.Maps.GoogleMap/ICancelableCallbackInvoker, Xamarin.GooglePlayServices.Maps\nn_onFinish:()V:GetOnFinishHandler:Android.Gms.Maps.GoogleMap/ICancelableCallbackInvoker, Xamarin.GooglePlayServices.Maps\nn_onInfoWindowClick:(Lcom/google/android/gms/maps/model/Marker;)V:GetOnInfoWindowClick_Lcom_google_android_gms_maps_model_Marker_Handler:Android.Gms.Maps.GoogleMap/IOnInfoWindowClickListenerInvoker, Xamarin.GooglePlayServices.Maps\nn_onMarkerClick:(Lcom/google/android/gms/maps/model/Marker;)Z:GetOnMarkerClick_Lcom_google_android_gms_maps_model_Marker_Handler:Android.Gms.Maps.GoogleMap/IOnMarkerClickListenerInvoker, Xamarin.GooglePlayServices.Maps\nn_onMapLoaded:()V:GetOnMapLoadedHandler:Android.Gms.Maps.GoogleMap/IOnMapLoadedCallbackInvoker, Xamarin.GooglePlayServices.Maps\nn_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Android.Views.View/IOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        // Uses the same managed type name as the constructor, and runs once at class
        // initialization, before any instance exists.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.MapFragment, RT.Gosuslugi.Client.Android",
                MapFragment.class, __md_methods);
    }

    public MapFragment()
    {
        // активируем управляемый объект только для точного типа, не для наследников
        if (getClass() == MapFragment.class)
        {
            // The empty signature and empty argument array select the no-argument managed
            // constructor.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.MapFragment, RT.Gosuslugi.Client.Android", "", this,
                    new Object[0]);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Whatever the managed side returns becomes the fragment's view. A null result leaves the
        // fragment without UI.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Runs after onCreateView with the view it returned.
        n_onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume()
    {
        n_onResume();
    }

    //region activity
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // No super call is made on the Java side, so base-class behaviour for this step is left to
        // the managed override.
        n_onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        n_onStart();
    }



    @Override
    public void onStop()
    {
        n_onStop();
    }

    @Override
    public void onPause()
    {
        n_onPause();
    }


    @Override
    public void onDestroy()
    {
        // Called after onStop, so onPause, onStop and onDestroy reach the managed side in that
        // order.
        n_onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        // Forwarded as a plain notification with no arguments.
        n_onLowMemory();
    }
    //endregion

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater)
    {
        n_onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // A true result marks the menu item as consumed.
        return n_onOptionsItemSelected(item);
    }

    //region Listeners Map
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Receives the map once it is ready. Map state cannot be reached through GoogleMap before
        // this call.
        n_onMapReady(googleMap);
    }

    @Override
    public boolean onMyLocationButtonClick()
    {
        // Returning true consumes the click. Returning false lets the map run its default camera
        // move to the device location.
        return n_onMyLocationButtonClick();
    }

    @Override
    public void onCancel()
    {
        // Paired with onFinish as the two outcomes of an animated camera move: interrupted or
        // completed.
        n_onCancel();
    }

    @Override
    public void onFinish()
    {
        n_onFinish();
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        // Receives the marker whose info window was tapped.
        n_onInfoWindowClick(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Returning true suppresses the map's default marker handling, which centres the camera
        // and opens the info window. Returning false keeps it.
        return n_onMarkerClick(marker);
    }

    @Override
    public void onMapLoaded()
    {
        n_onMapLoaded();
    }
    //endregion

    @Override
    public void onClick(View v)
    {
        // A single handler serves every view that registers this fragment as its click listener,
        // so the managed side has to tell them apart by v.
        n_onClick(v);
    }

    @Override
    public void monodroidAddReference(Object o)
    {
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        // Duplicates are kept; each call adds one entry.
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            // A no-op until the first reference has been added.
            refList.clear();
        }
    }

    private native void n_onActivityCreated(Bundle savedInstanceState);

    private native void n_onCancel();

    private native void n_onClick(View v);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onFinish();

    private native void n_onInfoWindowClick(Marker marker);

    private native void n_onLowMemory();

    private native void n_onMapLoaded();

    private native void n_onMapReady(GoogleMap googleMap);

    private native boolean n_onMarkerClick(Marker marker);

    private native boolean n_onMyLocationButtonClick();

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPause();

    private native void n_onResume();

    private native void n_onStart();

    private native void n_onStop();

    private native void n_onViewCreated(View view, Bundle savedInstanceState);
}

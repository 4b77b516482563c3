/*
 * A traffic-fine details fragment that also receives the Google map callback, forwarding both view
 * creation and map readiness to native methods bound to a managed peer. The static block registers
 * the two methods and the class, and the constructor activates the peer. The map is only handed
 * over once the maps library calls onMapReady, which is separate from view creation.
 */
package rt.gosuslugi.client.droid.views.customServices;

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

public class GibddFineDetailsView 
	extends BusyCapableMvxFragment_1
	implements IGCUserPeer
	, OnMapReadyCallback
{
    public static final String __md_methods;

	static
	{
		// The map-ready entry also names the invoker type and maps assembly that supply its
		// handler, because it implements an interface callback.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onMapReady:(Lcom/google/android/gms/maps/GoogleMap;)V:GetOnMapReady_Lcom_google_android_gms_maps_GoogleMap_Handler:Android.Gms.Maps.IOnMapReadyCallbackInvoker, Xamarin.GooglePlayServices.Maps\n" +
			"";
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Views.CustomServices.GibddFineDetailsView, RT.Gosuslugi.Client.Android", GibddFineDetailsView.class, __md_methods);
	}


	public GibddFineDetailsView ()
	{
		super ();
		// Only an exact instance activates this managed type; subclasses do their own activation.
		if (getClass () == GibddFineDetailsView.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Views.CustomServices.GibddFineDetailsView, RT.Gosuslugi.Client.Android", "", this, new Object[] {  });
	}

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);


	/**
	 * The ready map is passed through unchanged, so managed code can only touch it after this call
	 * and not during view creation.
	 */
	@Override
	public void onMapReady (GoogleMap p0)
	{
		n_onMapReady (p0);
	}

	private native void n_onMapReady (GoogleMap p0);

	/**
	 * Objects added here remain reachable until monodroidClearReferences empties the list, which
	 * stays allocated afterward.
	 */
	private ArrayList refList;
	@Override
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

}

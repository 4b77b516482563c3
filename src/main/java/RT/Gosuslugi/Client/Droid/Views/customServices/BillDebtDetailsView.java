/*
 * A bill-debt details fragment whose only overridden callback, view creation, is handed to a
 * native method bound to a managed peer. The static block registers the class and method before
 * the constructor activates the peer.
 */
package rt.gosuslugi.client.droid.views.customServices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BillDebtDetailsView 
	extends BusyCapableMvxFragment_1
	implements IGCUserPeer
{
    public static final String __md_methods;
    
	static
	{
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// Class-load registration that binds n_onCreateView before any instance can receive
		// onCreateView.
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Views.CustomServices.BillDebtDetailsView, RT.Gosuslugi.Client.Android", BillDebtDetailsView.class, __md_methods);
	}


	public BillDebtDetailsView ()
	{
		super ();
		// Restricting activation to the exact class avoids creating a peer of this type for a
		// subclass.
		if (getClass () == BillDebtDetailsView.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Views.CustomServices.BillDebtDetailsView, RT.Gosuslugi.Client.Android", "", this, new Object[] {  });
	}

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);

	/**
	 * Keeps references added by the managed side reachable; allocated on first use.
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

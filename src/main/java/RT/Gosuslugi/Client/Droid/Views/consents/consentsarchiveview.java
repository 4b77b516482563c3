/*
 * A consents-archive fragment that delegates creating its view to a native method bound to a
 * managed peer. The static block registers that single method along with the class, and the
 * constructor activates the peer.
 */
package rt.gosuslugi.client.droid.views.consents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class consentsarchiveview extends BusyCapableMvxFragment_1 implements IGCUserPeer
{
    public static final String __md_methods;
	static
	{
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// Registration at class load has to come before any onCreateView call, because the native
		// method stays unbound until then.
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Views.Consents.ConsentsArchiveView, RT.Gosuslugi.Client.Android", consentsarchiveview.class, __md_methods);
	}

	public consentsarchiveview ()
	{
		super ();
		// Only an exact instance of this class activates the managed type here; subclasses
		// activate their own.
		if (getClass () == consentsarchiveview.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Views.Consents.ConsentsArchiveView, RT.Gosuslugi.Client.Android", "", this, new Object[] {  });
	}

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);

	
	/**
	 * Objects added here stay reachable from this fragment until monodroidClearReferences empties
	 * the list.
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

/*
 * A consent-details fragment whose view creation and resume step are both forwarded to native
 * methods bound to a managed peer. The static block registers the two methods and the class before
 * the constructor activates the peer.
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

public class consentsdetailsview 
	extends BusyCapableMvxFragment_1
	implements IGCUserPeer
{
    public static final String __md_methods;
	static
	{
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		// Must run before any callback arrives; the table lists exactly the two native methods
		// below.
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Views.Consents.ConsentsDetailsView, RT.Gosuslugi.Client.Android", consentsdetailsview.class, __md_methods);
	}

	public consentsdetailsview ()
	{
		super ();
		// Activation happens only when the runtime class is exactly this one, so a subclass is not
		// given this managed type.
		if (getClass () == consentsdetailsview.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Views.Consents.ConsentsDetailsView, RT.Gosuslugi.Client.Android", "", this, new Object[] {  });
	}

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);

	/**
	 * Forwarded with no arguments, so the native handler runs on every resume, not only the first.
	 */
	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();
	
	/**
	 * Lazily allocated holder that keeps objects passed in by the managed side alive until
	 * cleared.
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

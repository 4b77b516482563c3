/*
 * A state-fee details fragment that forwards both view creation and the post-creation step to
 * native methods bound to a managed peer. The static block registers the two methods and the
 * class, and the constructor activates the peer. onViewCreated follows onCreateView, so the
 * managed side sees the created view a second time.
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

public class StateFeeDetaillView extends BusyCapableMvxFragment_1 implements IGCUserPeer
{
	public static final String __md_methods;
	static
	{
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\n" +
			"";
		// Registers both native methods at class load, before either lifecycle callback can fire.
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Views.CustomServices.StateFeeDetaillView, RT.Gosuslugi.Client.Android", StateFeeDetaillView.class, __md_methods);
	}

	public StateFeeDetaillView ()
	{
		super ();
		// Activation is limited to the exact class, so subclasses are not activated as this
		// managed type.
		if (getClass () == StateFeeDetaillView.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Views.CustomServices.StateFeeDetaillView, RT.Gosuslugi.Client.Android", "", this, new Object[] {  });
	}

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);


	/**
	 * Gets the view onCreateView returned plus the saved-state bundle, which can be null on a
	 * first creation, and passes both on unchanged.
	 */
	@Override
	public void onViewCreated (View view, Bundle p1)
	{
		n_onViewCreated (view, p1);
	}

	private native void n_onViewCreated (View p0, Bundle p1);

	/**
	 * Holds objects added by the managed side so they stay reachable; the list is created on the
	 * first add.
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

/*
 * Extends URLSpan, so the span keeps a URL string while its click is handled on the managed side
 * through onClick and a native method registered at class load. Both constructors hand their
 * argument to URLSpan first. Then, only for this exact class, they activate the managed object
 * with the same argument and its managed type name. refList keeps objects passed to
 * monodroidAddReference reachable until it is cleared.
 */
package md503f8bd39e5b960095979f08309700345;

public class PhoneSpan
	extends android.text.style.URLSpan
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler\n" +
			"";
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.CustomBindings.PhoneSpan, RT.Gosuslugi.Client.Android", PhoneSpan.class, __md_methods);
	}


	public PhoneSpan (android.os.Parcel p0)
	{
		super (p0);
		if (getClass () == PhoneSpan.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.PhoneSpan, RT.Gosuslugi.Client.Android", "Android.OS.Parcel, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public PhoneSpan (java.lang.String p0)
	{
		super (p0);
		if (getClass () == PhoneSpan.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.PhoneSpan, RT.Gosuslugi.Client.Android", "System.String, mscorlib", this, new java.lang.Object[] { p0 });
	}


	public void onClick (android.view.View p0)
	{
		n_onClick (p0);
	}

	private native void n_onClick (android.view.View p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

/*
 * Makes a clickable text span whose click handling lives on the managed side: onClick forwards the
 * clicked View to a native method that the static block registers. The no-argument constructor
 * activates a managed instance with an empty signature. The three-argument constructor passes its
 * string, View and string along with a colon-separated list of their managed type names, so that
 * the matching managed constructor can be chosen.
 */
package md503f8bd39e5b960095979f08309700345;

public class ExecuteCommandSpan
	extends android.text.style.ClickableSpan
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler\n" +
			"";
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.CustomBindings.ExecuteCommandSpan, RT.Gosuslugi.Client.Android", ExecuteCommandSpan.class, __md_methods);
	}


	public ExecuteCommandSpan ()
	{
		super ();
		if (getClass () == ExecuteCommandSpan.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.ExecuteCommandSpan, RT.Gosuslugi.Client.Android", "", this, new java.lang.Object[] {  });
	}


	public ExecuteCommandSpan (java.lang.String p0, android.view.View p1, java.lang.String p2)
	{
		// ClickableSpan takes no arguments, so these values reach only the managed constructor.
		super ();
		if (getClass () == ExecuteCommandSpan.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.ExecuteCommandSpan, RT.Gosuslugi.Client.Android", "System.String, mscorlib:Android.Views.View, Mono.Android:System.String, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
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

/*
 * Gives HtmlSpanner a tag handler, built with or without a TextView, that forwards each
 * handleTagNode call to a native method bound at class load by the static registration. Each
 * constructor activates a managed counterpart only when the object is exactly this class, passing
 * the constructor's arguments and their managed type names. refList lets Java objects be tied to
 * this instance and released together.
 */
package md503f8bd39e5b960095979f08309700345;

public class ExecuteCommandTagHandler
	extends net.nightwhistler.htmlspanner.TagNodeHandler
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_handleTagNode:(Lorg/htmlcleaner/TagNode;Landroid/text/SpannableStringBuilder;IILnet/nightwhistler/htmlspanner/SpanStack;)V:GetHandleTagNode_Lorg_htmlcleaner_TagNode_Landroid_text_SpannableStringBuilder_IILnet_nightwhistler_htmlspanner_SpanStack_Handler\n" +
			"";
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.CustomBindings.ExecuteCommandTagHandler, RT.Gosuslugi.Client.Android", ExecuteCommandTagHandler.class, __md_methods);
	}


	public ExecuteCommandTagHandler ()
	{
		super ();
		if (getClass () == ExecuteCommandTagHandler.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.ExecuteCommandTagHandler, RT.Gosuslugi.Client.Android", "", this, new java.lang.Object[] {  });
	}


	public ExecuteCommandTagHandler (android.widget.TextView p0)
	{
		// The superclass takes no arguments, so the TextView goes only to the managed constructor,
		// whose parameter is named there as Android.Widget.TextView.
		super ();
		if (getClass () == ExecuteCommandTagHandler.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.ExecuteCommandTagHandler, RT.Gosuslugi.Client.Android", "Android.Widget.TextView, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public void handleTagNode (org.htmlcleaner.TagNode p0, android.text.SpannableStringBuilder p1, int p2, int p3, net.nightwhistler.htmlspanner.SpanStack p4)
	{
		n_handleTagNode (p0, p1, p2, p3, p4);
	}

	private native void n_handleTagNode (org.htmlcleaner.TagNode p0, android.text.SpannableStringBuilder p1, int p2, int p3, net.nightwhistler.htmlspanner.SpanStack p4);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so an instance that never receives a reference
		// allocates none.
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

/*
 * Acts as an HtmlSpanner tag handler whose handleTagNode work is done by a managed counterpart.
 * Each call, carrying the tag node, the builder being filled, the two ints and the span stack, is
 * forwarded unchanged to a native method. The static block binds that method when the class loads.
 * The constructor activates the managed object only when the class is exactly this one, and
 * refList keeps objects passed to monodroidAddReference reachable until cleared.
 */
package md503f8bd39e5b960095979f08309700345;

public class CallTagHandler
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
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.CustomBindings.CallTagHandler, RT.Gosuslugi.Client.Android", CallTagHandler.class, __md_methods);
	}


	public CallTagHandler ()
	{
		super ();
		if (getClass () == CallTagHandler.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.CallTagHandler, RT.Gosuslugi.Client.Android", "", this, new java.lang.Object[] {  });
	}


	public void handleTagNode (org.htmlcleaner.TagNode p0, android.text.SpannableStringBuilder p1, int p2, int p3, net.nightwhistler.htmlspanner.SpanStack p4)
	{
		n_handleTagNode (p0, p1, p2, p3, p4);
	}

	private native void n_handleTagNode (org.htmlcleaner.TagNode p0, android.text.SpannableStringBuilder p1, int p2, int p3, net.nightwhistler.htmlspanner.SpanStack p4);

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

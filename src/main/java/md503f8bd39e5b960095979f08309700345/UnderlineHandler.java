/*
 * Provides an HtmlSpanner tag handler whose handleTagNode forwards the tag node, the
 * SpannableStringBuilder, the two ints and the span stack, unchanged, to a native method
 * implemented on the managed side. The static block registers that method when the class loads,
 * before any instance can call it. The no-argument constructor activates the managed object only
 * for this exact class, so a subclass is not activated under this type's name.
 */
package md503f8bd39e5b960095979f08309700345;

public class UnderlineHandler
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
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.CustomBindings.UnderlineHandler, RT.Gosuslugi.Client.Android", UnderlineHandler.class, __md_methods);
	}


	public UnderlineHandler ()
	{
		super ();
		if (getClass () == UnderlineHandler.class)
			mono.android.TypeManager.Activate ("RT.Gosuslugi.Client.Droid.CustomBindings.UnderlineHandler, RT.Gosuslugi.Client.Android", "", this, new java.lang.Object[] {  });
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
		// Clearing keeps the list for later adds, and if no list exists yet, nothing happens.
		if (refList != null)
			refList.clear ();
	}
}

/*
 * Acts as a LayoutInflater.Factory whose view creation is done on the managed side: onCreateView
 * passes the tag name, context and attributes to a native method and returns whatever View that
 * method yields. The static block registers the method when the class loads, so it is bound before
 * any instance exists. The constructor then links the new object to its managed counterpart.
 */
package RT.Gosuslugi.Client.Droid.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class robotoTextFactory
	implements IGCUserPeer, LayoutInflater.Factory
{
	public static final String __md_methods;
	static
	{
		__md_methods = "n_onCreateView:(Ljava/lang/String;Landroid/content/Context;Landroid/util/AttributeSet;)Landroid/view/View;:GetOnCreateView_Ljava_lang_String_Landroid_content_Context_Landroid_util_AttributeSet_Handler:Android.Views.LayoutInflater/IFactoryInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Extensions.RobotoTextFactory, RT.Gosuslugi.Client.Android", robotoTextFactory.class, __md_methods);
	}

	public robotoTextFactory()
	{
		if (getClass () == robotoTextFactory.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Extensions.RobotoTextFactory, RT.Gosuslugi.Client.Android", "", this, new Object [] {  });
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs)
	{
		// Under the LayoutInflater.Factory contract, a null result here makes the inflater create
		// the view itself.
		return n_onCreateView(name, context, attrs);
	}

	private native View n_onCreateView(String name, Context context, AttributeSet attrs);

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

/*
 * Receives the alias picked through Android's KeyChain alias callback and forwards it to a managed
 * .NET object through the Mono runtime. The static block registers the native method, the
 * constructor binds a managed instance, and refList keeps objects passed to monodroidAddReference
 * reachable until they are cleared.
 */
package RT.Gosuslugi.Client.Droid.extensions.keychain;

import android.security.KeyChainAliasCallback;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SelectPrivateKeyTask
	implements IGCUserPeer, KeyChainAliasCallback
{
	public static final String __md_methods;
	static
	{
		// Each entry gives the native method name, its JNI signature, the handler name and the
		// invoker type, and is bound by the register call below.
		__md_methods = "n_alias:(Ljava/lang/String;)V:GetAlias_Ljava_lang_String_Handler:Android.Security.IKeyChainAliasCallbackInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Extensions.KeyChain.SelectPrivateKeyTask, RT.Gosuslugi.Client.Android", SelectPrivateKeyTask.class, __md_methods);
	}

	public SelectPrivateKeyTask()
	{
		if (getClass () == SelectPrivateKeyTask.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Extensions.KeyChain.SelectPrivateKeyTask, RT.Gosuslugi.Client.Android", "", this, new Object [] {  });
	}

	@Override
	public void alias(String param0)
	{
		n_alias(param0);
	}

	private native void n_alias(String param0);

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

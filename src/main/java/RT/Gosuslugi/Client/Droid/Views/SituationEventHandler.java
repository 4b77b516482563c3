/*
 * Exposes two methods to JavaScript running in a WebView and passes each call on to a managed
 * peer. Once an instance is added with addJavascriptInterface, page script can call notify and
 * fileUpload with a string. On API 17 and later, only methods marked JavascriptInterface can be
 * reached from script. Calls arrive on a WebView background thread, not on the UI thread.
 */
package RT.Gosuslugi.Client.Droid.Views;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SituationEventHandler implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the exported methods to their managed implementations
    static {
        // Entries marked __export__ name methods exported by this class, not framework callbacks
        // that it overrides.
        __md_methods = "n_Notify:(Ljava/lang/String;)V:__export__\nn_fileUpload:(Ljava/lang/String;)V:__export__\n";
        // The runtime matches the managed type name exactly as written here, and it need not
        // follow the Java package.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.CatalogDepartment.SituationEventHandler, RT.Gosuslugi.Client.Android",
                SituationEventHandler.class, __md_methods);
    }

    public SituationEventHandler() {
        if (getClass() == SituationEventHandler.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.CatalogDepartment.SituationEventHandler, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @JavascriptInterface
    public void notify(String serviceUrl) {
        // notify(String) is an overload of Object.notify(), not an override, so only a script call
        // that passes one argument reaches it.
        n_Notify(serviceUrl);
    }

    @JavascriptInterface
    public void fileUpload(String serviceUrl) {
        n_fileUpload(serviceUrl);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created lazily, and clearing keeps the emptied list for reuse.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_Notify(String serviceUrl);

    private native void n_fileUpload(String serviceUrl);
}

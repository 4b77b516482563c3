/*
 * Serves as the JavaScript bridge object for a web form page. The two annotated methods become
 * callable from script once the instance is registered with a WebView, and each one forwards its
 * string argument to a managed handler. The class has no Android base type, so loading it only
 * registers the exported methods and constructing it only activates the managed peer.
 */
package RT.Gosuslugi.Client.Droid.Views;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class WebFormServiceHandler implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the exported methods to their managed implementations
    static {
        __md_methods = "n_Notify:(Ljava/lang/String;)V:__export__\nn_fileUpload:(Ljava/lang/String;)V:__export__\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.WebFormServiceHandler, RT.Gosuslugi.Client.Android",
                WebFormServiceHandler.class, __md_methods);
    }

    public WebFormServiceHandler() {
        // Activation is limited to the exact class, so that a Java subclass can bind its own
        // managed type.
        if (getClass() == WebFormServiceHandler.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.WebFormServiceHandler, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @JavascriptInterface
    public void notify(String serviceUrl) {
        // This runs on the WebView's JavaScript thread, so any UI work must be posted to the main
        // thread by the managed handler.
        n_Notify(serviceUrl);
    }

    @JavascriptInterface
    public void fileUpload(String serviceUrl) {
        // The argument is forwarded exactly as script passed it, with no checking on the Java
        // side.
        n_fileUpload(serviceUrl);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use. Clearing empties it but leaves it allocated.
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

/*
 * Connects a map web page to a managed peer. Script calls initialInject, log and
 * updateRouteDistance on this object, and each call is forwarded unchanged to a native method that
 * is linked when the class loads. The second constructor passes a MapRoutesView to the managed
 * constructor, which is the only place the view goes, since the Java object keeps no field for it.
 * Calls come in on the WebView's JavaScript thread.
 */
package RT.Gosuslugi.Client.Droid.Views;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import rt.gosuslugi.client.droid.views.map.MapRoutesView;

public class YandexMapsWebViewInterface implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the exported methods to their managed implementations
    static {
        // There are three exported entries, one for each annotated method, and each is listed with
        // its JNI signature.
        __md_methods = "n_InitialInject:()V:__export__\nn_Log:(Ljava/lang/String;)V:__export__\nn_UpdateRouteDistance:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.YandexMapsWebViewInterface, RT.Gosuslugi.Client.Android",
                YandexMapsWebViewInterface.class, __md_methods);
    }

    public YandexMapsWebViewInterface() {
        if (getClass() == YandexMapsWebViewInterface.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.YandexMapsWebViewInterface, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    public YandexMapsWebViewInterface(MapRoutesView view) {
        if (getClass() == YandexMapsWebViewInterface.class) {
            // The signature names the managed MapRoutesView type, and the Java argument is
            // marshalled to that type's peer.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.YandexMapsWebViewInterface, RT.Gosuslugi.Client.Android",
                    "RT.Gosuslugi.Client.Droid.Views.MapRoutesView, RT.Gosuslugi.Client.Android", this,
                    new Object[]{view});
        }
    }

    @JavascriptInterface
    public void initialInject() {
        // This takes no arguments, so script triggers it with a plain call.
        n_InitialInject();
    }

    @JavascriptInterface
    public void log(String message) {
        n_Log(message);
    }

    @JavascriptInterface
    public void updateRouteDistance(String distance, String duration) {
        // Distance and duration arrive as the strings the page sends, and the Java side does not
        // parse them.
        n_UpdateRouteDistance(distance, duration);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created lazily on the first reference.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing keeps the emptied list. A null list means nothing was ever added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_InitialInject();

    private native void n_Log(String message);

    private native void n_UpdateRouteDistance(String distance, String duration);
}

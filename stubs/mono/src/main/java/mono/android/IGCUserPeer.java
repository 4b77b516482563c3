/*
 * Stand-in for Mono.Android's mono.android.IGCUserPeer (the Xamarin.Android runtime can't be had): the
 * interface every Java peer implements so the managed side can keep Java objects reachable.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}

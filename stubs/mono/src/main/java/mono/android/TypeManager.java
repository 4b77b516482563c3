/*
 * Stand-in for Mono.Android's mono.android.TypeManager (the Xamarin.Android runtime can't be had). A peer's
 * constructor asks it to create the managed object behind the Java one; with no Mono runtime there is no
 * managed object to create, so the Java peer stays on its own.
 */
package mono.android;

public final class TypeManager {
    private TypeManager() {
    }

    public static void Activate(String managedType, String signature, Object peer, Object[] args) {
    }
}

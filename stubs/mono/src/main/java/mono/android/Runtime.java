/*
 * Stand-in for Mono.Android's mono.android.Runtime (the Xamarin.Android runtime can't be had). A peer's
 * static block registers its managed type name and its native method list here, to bind the natives to
 * managed code; with no Mono runtime there is nothing to bind them to, so they stay unbound.
 */
package mono.android;

public final class Runtime {
    private Runtime() {
    }

    public static void register(String managedType, Class<?> javaType, String methods) {
    }
}

// Stand-in for Kotlin's Intrinsics.checkNotNullExpressionValue.
package o9;

public final class f_2 {
    public static void k(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}

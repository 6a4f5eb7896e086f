// Stand-in for Kotlin's ResultKt.throwOnFailure: a failed result is a Throwable and is rethrown.
package k9;

public final class i_2 {
    public static void J(Object result) {
        if (result instanceof Throwable t) {
            i_2.<RuntimeException>rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

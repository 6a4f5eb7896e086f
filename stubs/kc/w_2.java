// Stand-in for androidx.tracing's Trace.isEnabled.
package kc;

public final class w_2 {
    public static boolean N() {
        return android.os.Trace.isEnabled();
    }
}

// Stand-in for Kotlin's collectionSizeOrDefault(10).
package l9;

import java.util.Collection;

public final class l_2 {
    public static int w0(Iterable iterable) {
        return iterable instanceof Collection c ? c.size() : 10;
    }
}

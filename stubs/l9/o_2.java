// Stand-in for Kotlin's Collection.toMutableList.
package l9;

import java.util.ArrayList;
import java.util.Collection;

public final class o_2 {
    public static ArrayList f1(Collection collection) {
        return new ArrayList(collection);
    }
}

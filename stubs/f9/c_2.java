// Stand-in for gRPC's ProtoLiteUtils: its extension registry.
package f9;

import com.google.protobuf.z_2;

public final class c_2 {
    public static final z_2 a = new z_2();
}

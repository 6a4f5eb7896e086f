// Stand-in for gRPC's CallOptions: wraps io.grpc.CallOptions.
package z8;

import io.grpc.CallOptions;

public final class d_2 {
    public final CallOptions a;

    public d_2(CallOptions a) {
        this.a = a;
    }
}

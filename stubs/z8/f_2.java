// Stand-in for gRPC's Channel: wraps an io.grpc.Channel.
package z8;

import io.grpc.Channel;

public final class f_2 {
    public final Channel a;

    public f_2(Channel a) {
        this.a = a;
    }
}

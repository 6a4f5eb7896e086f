// Stand-in for gRPC's MethodDescriptor.Builder, building an io.grpc.MethodDescriptor.
package z8;

import io.grpc.MethodDescriptor;

public final class d1_2 {
    public f9.b_2 a;
    public f9.b_2 b;
    public f1 c;
    public String d;
    public boolean e;

    public g1_2 a() {
        return new g1_2(MethodDescriptor.newBuilder(a, b).setType(MethodDescriptor.MethodType.valueOf(c.name()))
                .setFullMethodName(d).setSampledToLocalTracing(e).build());
    }
}

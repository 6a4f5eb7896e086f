// Stand-in for gRPC's MethodDescriptor: wraps io.grpc.MethodDescriptor.
package z8;

import io.grpc.MethodDescriptor;

public final class g1_2 {
    public final MethodDescriptor<Object, Object> m;

    g1_2(MethodDescriptor<Object, Object> m) {
        this.m = m;
    }

    public static d1_2 b() {
        return new d1_2();
    }

    public static String a(String service, String method) {
        return MethodDescriptor.generateFullMethodName(service, method);
    }
}

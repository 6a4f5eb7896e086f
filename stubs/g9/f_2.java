// Stand-in for gRPC's ClientCalls, handing on to io.grpc.stub.ClientCalls.
package g9;

import io.grpc.stub.ClientCalls;

public final class f_2 {
    public static Object a(z8.f_2 channel, z8.g1_2 method, z8.d_2 options, Object request) {
        return ClientCalls.blockingUnaryCall(channel.a, method.m, options.a, request);
    }
}

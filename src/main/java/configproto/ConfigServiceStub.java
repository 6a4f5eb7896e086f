/*
 * gRPC client stub for the config service, bound to one channel. AbstractStub's withX methods call
 * build to make a copy with changed CallOptions.
 */
package configproto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class ConfigServiceStub extends AbstractStub<ConfigServiceStub> {
    public ConfigServiceStub(Channel channel) {
        // super(channel) starts with CallOptions.DEFAULT.
        super(channel);
    }

    private ConfigServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected ConfigServiceStub build(Channel channel, CallOptions callOptions) {
        return new ConfigServiceStub(channel, callOptions);
    }
}

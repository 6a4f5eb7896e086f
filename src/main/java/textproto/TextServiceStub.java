/*
 * gRPC client stub for the text service on one channel. AbstractStub's withX methods call build to
 * get a copy with new CallOptions.
 */
package textproto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class TextServiceStub extends AbstractStub<TextServiceStub> {
    public TextServiceStub(Channel channel) {
        // super(channel) starts with CallOptions.DEFAULT.
        super(channel);
    }

    private TextServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected TextServiceStub build(Channel channel, CallOptions callOptions) {
        return new TextServiceStub(channel, callOptions);
    }
}

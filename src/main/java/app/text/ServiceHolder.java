/*
 * Builds a TextServiceStub on the given channel only when stub's value is first asked for, then
 * reuses it.
 */
package app.text;

import io.grpc.Channel;
import kotlin.Lazy;
import kotlin.LazyKt;
import textproto.TextServiceStub;

public final class ServiceHolder {
    public final Lazy stub;

    public ServiceHolder(Channel channel) {
        this.stub = LazyKt.lazy(() -> new TextServiceStub(channel));
    }
}

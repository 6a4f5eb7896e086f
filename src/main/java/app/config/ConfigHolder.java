/*
 * Builds a ConfigServiceStub on the given channel only when stub's value is first asked for, then
 * reuses it.
 */
package app.config;

import io.grpc.Channel;
import kotlin.Lazy;
import kotlin.LazyKt;
import configproto.ConfigServiceStub;

public final class ConfigHolder {
    public final Lazy stub;

    public ConfigHolder(Channel channel) {
        this.stub = LazyKt.lazy(() -> new ConfigServiceStub(channel));
    }
}

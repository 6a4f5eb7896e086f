/*
 * Makes the gRPC channel from the host string and port integer in the app resources. With no
 * dependencies, it is created before the config and text initializers that ask for it.
 */
package app.startup;

import android.content.Context;

import com.jkinfiniteclientes.v2ray.pro.R;

import io.grpc.Channel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.util.List;

// The plaintext channel to the server that the settings name.
public final class ChannelInitializer implements Initializer<Channel> {

    @Override
    public Channel create(Context context) {
        // build does not connect; the channel connects on its first call, and usePlaintext means
        // HTTP/2 without TLS.
        return OkHttpChannelBuilder.forAddress(context.getString(R.string.server_host),
                context.getResources().getInteger(R.integer.server_port)).usePlaintext().build();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return List.of();
    }
}

// Stand-in for gRPC's protobuf-lite message marshaller: a message goes over the wire as the JSON of
// its fields, read back into the class of the default instance it was made from.
package f9;

import com.google.gson.Gson;
import com.google.protobuf.k0_2;
import io.grpc.MethodDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class b_2 implements MethodDescriptor.Marshaller<Object> {
    private static final Gson GSON = new Gson();
    private final Class<?> type;

    public b_2(k0_2 defaultInstance) {
        this.type = defaultInstance.getClass();
    }

    @Override
    public InputStream stream(Object value) {
        return new ByteArrayInputStream(GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object parse(InputStream stream) {
        return GSON.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), type);
    }
}

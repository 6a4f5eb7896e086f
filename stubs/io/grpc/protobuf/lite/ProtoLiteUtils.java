// Stand-in for grpc-protobuf-lite's ProtoLiteUtils: a message goes over the wire as the JSON of its
// fields, read back into the class of the default instance it was made from.
package io.grpc.protobuf.lite;

import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessageLite;
import io.grpc.MethodDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class ProtoLiteUtils {
    private static final Gson GSON = new Gson();

    public static <T extends GeneratedMessageLite> MethodDescriptor.Marshaller<T> marshaller(T defaultInstance) {
        return new MethodDescriptor.Marshaller<>() {
            @Override
            public InputStream stream(T value) {
                // grpc-protobuf-lite's marshaller writes the protobuf binary encoding here
                // instead, so these bytes differ from what it produces.
                return new ByteArrayInputStream(GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public T parse(InputStream stream) {
                return (T) GSON.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), defaultInstance.getClass());
            }
        };
    }
}

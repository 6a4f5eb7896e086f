// Stand-in for the app's backend: a gRPC server for com.app.config.ConfigService and
// com.app.appText.TextService that answers from a JSON data file keyed by language.
// Usage: StubServer <port> <data file>
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.GeneratedMessageLite;
import configproto.*;
import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import textproto.*;

public final class StubServer {
    static final Gson GSON = new Gson();

    // What the data file holds for one language; its version, notes and image are getVersion's answer.
    static final class Lang {
        long version, textVersion;
        String notes = "", image = "";
        List<JsonElement> servers = List.of();
        Map<String, String> texts = Map.of();
    }

    public static Server start(int port, String dataFile) throws IOException {
        Map<String, Lang> data;
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, new TypeToken<Map<String, Lang>>() {}.getType());
        }
        Function<Object, Lang> of = q -> data.getOrDefault(GSON.toJsonTree(q).getAsJsonObject().get("lang").getAsString(), new Lang());
        ServerServiceDefinition.Builder config = ServerServiceDefinition.builder("com.app.config.ConfigService");
        add(config, "getAll", ConfigRequest.DEFAULT_INSTANCE, ConfigResponse.DEFAULT_INSTANCE, q -> {
            List<String> servers = new ArrayList<>();
            of.apply(q).servers.forEach(server -> servers.add(encode(server.toString())));
            return Map.of("data", encode(GSON.toJson(servers)));
        });
        add(config, "getVersion", ConfigVersionRequest.DEFAULT_INSTANCE, ConfigVersionResponse.DEFAULT_INSTANCE, of::apply);
        ServerServiceDefinition.Builder text = ServerServiceDefinition.builder("com.app.appText.TextService");
        add(text, "getVersion", TextVersionRequest.DEFAULT_INSTANCE, TextVersionResponse.DEFAULT_INSTANCE,
                q -> Map.of("version", of.apply(q).textVersion));
        add(text, "getAll", TextsRequest.DEFAULT_INSTANCE, TextsResponse.getDefaultInstance(), q -> {
            List<Map<String, String>> texts = new ArrayList<>();
            of.apply(q).texts.forEach((label, value) -> texts.add(Map.of("label", encode(label), "text", encode(value))));
            return Map.of("texts", texts);
        });
        return OkHttpServerBuilder.forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create())
                .addService(config.build()).addService(text.build()).build().start();
    }

    // Serves service/name; answer gives the response's fields, read into the response message.
    static void add(ServerServiceDefinition.Builder service, String name, GeneratedMessageLite request, GeneratedMessageLite response, Function<Object, Object> answer) {
        var method = MethodDescriptor.newBuilder(ProtoLiteUtils.marshaller(request), ProtoLiteUtils.marshaller(response)).setType(MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service.build().getServiceDescriptor().getName(), name)).build();
        service.addMethod(method, ServerCalls.asyncUnaryCall((q, observer) -> {
            observer.onNext(GSON.fromJson(GSON.toJsonTree(answer.apply(q)), response.getClass()));
            observer.onCompleted();
        }));
    }

    static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]).awaitTermination();
    }
}

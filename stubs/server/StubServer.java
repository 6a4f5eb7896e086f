// Stand-in for the app's backend: a gRPC server for com.app.config.ConfigService and
// com.app.appText.TextService that answers from a JSON data file keyed by language.
// Usage: StubServer <port> <data file>
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.k0_2;
import configproto.*;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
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
import z8.d1_2;
import z8.f1;
import z8.g1_2;

public final class StubServer {
    static final String CONFIG = "com.app.config.ConfigService", TEXT = "com.app.appText.TextService";

    // What the data file holds for one language.
    static final class Lang {
        long version, textVersion;
        String notes = "", image = "";
        List<JsonElement> servers = List.of();
        Map<String, String> texts = Map.of();
    }

    public static Server start(int port, String dataFile) throws IOException {
        Map<String, Lang> data;
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, new TypeToken<Map<String, Lang>>() {}.getType());
        }
        Function<String, Lang> of = lang -> data.getOrDefault(lang, new Lang());
        ServerServiceDefinition.Builder config = ServerServiceDefinition.builder(CONFIG);
        add(config, CONFIG, "getAll", ConfigRequest.DEFAULT_INSTANCE, ConfigResponse.DEFAULT_INSTANCE, (ConfigRequest q) -> {
            List<String> servers = new ArrayList<>();
            for (JsonElement server : of.apply(q.getLang()).servers) {
                servers.add(encode(server.toString()));
            }
            ConfigResponse r = new ConfigResponse();
            ConfigResponse.setData(r, encode(new Gson().toJson(servers)));
            return r;
        });
        add(config, CONFIG, "getVersion", ConfigVersionRequest.DEFAULT_INSTANCE, ConfigVersionResponse.DEFAULT_INSTANCE, (ConfigVersionRequest q) -> {
            Lang lang = of.apply(q.getLang());
            ConfigVersionResponse r = new ConfigVersionResponse();
            ConfigVersionResponse.setVersion(r, lang.version);
            ConfigVersionResponse.setNotes(r, lang.notes);
            ConfigVersionResponse.setImage(r, lang.image);
            return r;
        });
        ServerServiceDefinition.Builder text = ServerServiceDefinition.builder(TEXT);
        add(text, TEXT, "getVersion", TextVersionRequest.DEFAULT_INSTANCE, TextVersionResponse.DEFAULT_INSTANCE, (TextVersionRequest q) -> {
            TextVersionResponse r = new TextVersionResponse();
            TextVersionResponse.setVersion(r, of.apply(q.getLang()).textVersion);
            return r;
        });
        add(text, TEXT, "getAll", TextsRequest.DEFAULT_INSTANCE, TextsResponse.getDefaultInstance(), (TextsRequest q) -> {
            TextsResponse r = new TextsResponse();
            of.apply(q.getLang()).texts.forEach((label, value) -> {
                TextItem item = new TextItem();
                TextItem.setLabel(item, encode(label));
                TextItem.setText(item, encode(value));
                TextsResponse.addTexts(r, item);
            });
            return r;
        });
        return OkHttpServerBuilder.forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create())
                .addService(config.build()).addService(text.build()).build().start();
    }

    static <Q> void add(ServerServiceDefinition.Builder service, String serviceName, String name, k0_2 request, k0_2 response, Function<Q, Object> answer) {
        d1_2 builder = g1_2.b();
        builder.c = f1.UNARY;
        builder.d = g1_2.a(serviceName, name);
        builder.a = new f9.b_2(request);
        builder.b = new f9.b_2(response);
        service.addMethod(builder.a().m, ServerCalls.asyncUnaryCall((q, observer) -> {
            observer.onNext(answer.apply((Q) q));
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

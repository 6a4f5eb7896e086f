/*
 * Fetches version details for one language through the config service's unary getVersion call and
 * returns them as a VersionInfo. invoke creates a new instance bound to the supplied continuation
 * and runs invokeSuspend directly. That method builds the request and takes the stub from the
 * holder with a 10-second deadline. It then reuses or lazily builds the descriptor cached in a
 * static field of ConfigServiceGrpc, blocks for the response, and copies its version, notes and
 * image into the result.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;

import configmodel.VersionInfo;

import configproto.ConfigServiceGrpc;
import configproto.ConfigServiceStub;
import configproto.ConfigVersionRequest;
import configproto.ConfigVersionResponse;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigNotesFetcher extends SuspendLambda implements Function1<Object, Object> {

    public final String lang;
    /**
     * Provides the ConfigServiceStub through stub.getValue().
     */
    public final ConfigHolder holder;

    public ConfigNotesFetcher(ConfigHolder holder, String lang, Continuation continuation) {
        this.lang = lang;
        this.holder = holder;
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A fresh instance per call ties the work to the continuation passed here; the Unit
        // argument only satisfies throwOnFailure.
        return new ConfigNotesFetcher(this.holder, this.lang, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GeneratedMessageLite defaultRequest = ConfigVersionRequest.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder newBuilder = defaultRequest.createBuilder();
        // Gives the builder its own message so setting lang leaves DEFAULT_INSTANCE unchanged.
        newBuilder.copyOnWrite();
        ConfigVersionRequest.setLang((ConfigVersionRequest) newBuilder.instance, this.lang);
        ConfigVersionRequest request = (ConfigVersionRequest) newBuilder.build();
        // Calls that exceed 10 seconds fail with a StatusRuntimeException from blockingUnaryCall.
        AbstractStub stub = ((ConfigServiceStub) this.holder.stub.getValue()).withDeadlineAfter(10, TimeUnit.SECONDS);
        Channel channel = stub.getChannel();
        // The method descriptor is built once and cached on the service class.
        MethodDescriptor method = ConfigServiceGrpc.getVersionMethod;
        if (method == null) {
            // Second read under the lock, so concurrent first callers build only one descriptor.
            synchronized (ConfigServiceGrpc.class) {
                method = ConfigServiceGrpc.getVersionMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getVersion"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ConfigVersionResponse.DEFAULT_INSTANCE));
                    method = ConfigServiceGrpc.getVersionMethod = builder.build();
                }
            }
        }
        ConfigVersionResponse response = (ConfigVersionResponse) ClientCalls.blockingUnaryCall(channel, method, stub.getCallOptions(), request);
        // If getVersion returns a long, this cast keeps only the low 32 bits, so 4294967297 would
        // become 1.
        int version = (int) response.getVersion();
        String notes = response.getNotes();
        // Protobuf-lite string getters return an empty string for unset fields, so a reply without
        // notes or image still passes these checks.
        Intrinsics.checkNotNullExpressionValue(notes, "response.notes");
        String image = response.getImage();
        Intrinsics.checkNotNullExpressionValue(image, "response.image");
        // The constructor takes notes, image, then version.
        return new VersionInfo(notes, image, version);
    }
}

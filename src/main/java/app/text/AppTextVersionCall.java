/*
 * Asks the text service for the current text version for one language and returns it as an
 * Integer. invoke makes a new instance for the given continuation and runs invokeSuspend at once.
 * That method builds a TextVersionRequest and takes the stub from the holder with a 10-second
 * deadline. It then reuses or lazily builds the getVersion descriptor cached on TextServiceGrpc
 * and blocks for the reply.
 */
package app.text;

import com.google.protobuf.GeneratedMessageLite;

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

import textproto.TextServiceGrpc;
import textproto.TextServiceStub;
import textproto.TextVersionRequest;
import textproto.TextVersionResponse;

public final class AppTextVersionCall extends SuspendLambda implements Function1<Object, Object> {

    public final String lang;
    /**
     * Provides the TextServiceStub through stub.getValue().
     */
    public final ServiceHolder holder;

    public AppTextVersionCall(ServiceHolder holder, String lang, Continuation continuation) {
        this.lang = lang;
        this.holder = holder;
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A fresh instance per call ties the work to the continuation passed here; the Unit
        // argument only satisfies throwOnFailure.
        return new AppTextVersionCall(this.holder, this.lang, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GeneratedMessageLite defaultRequest = TextVersionRequest.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder newBuilder = defaultRequest.createBuilder();
        // The builder gets its own copy, so setLang never changes the shared default request.
        newBuilder.copyOnWrite();
        TextVersionRequest.setLang((TextVersionRequest) newBuilder.instance, this.lang);
        TextVersionRequest request = (TextVersionRequest) newBuilder.build();
        // A reply slower than 10 seconds makes blockingUnaryCall throw a StatusRuntimeException.
        AbstractStub stub = ((TextServiceStub) this.holder.stub.getValue()).withDeadlineAfter(10, TimeUnit.SECONDS);
        Channel channel = stub.getChannel();
        // The method descriptor is built once and cached on the service class.
        MethodDescriptor method = TextServiceGrpc.getVersionMethod;
        if (method == null) {
            // The same class lock also guards getAllMethod in AppTextsFetcher, so the two
            // descriptors are never built at the same moment; the second null check prevents a
            // double build.
            synchronized (TextServiceGrpc.class) {
                method = TextServiceGrpc.getVersionMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.appText.TextService", "getVersion"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TextVersionResponse.DEFAULT_INSTANCE));
                    method = TextServiceGrpc.getVersionMethod = builder.build();
                }
            }
        }
        // If getVersion returns a long, the cast keeps only its low 32 bits, so 4294967297 would
        // become 1.
        int version = (int) ((TextVersionResponse) ClientCalls.blockingUnaryCall(channel, method, stub.getCallOptions(), request)).getVersion();
        // Boxed because invokeSuspend returns Object.
        return Integer.valueOf(version);
    }
}

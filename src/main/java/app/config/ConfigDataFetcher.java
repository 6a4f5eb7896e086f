/*
 * Fetches the server list for one language over a unary gRPC call and turns it into a list of
 * server objects that a handler chain then processes. invoke builds a new instance bound to the
 * given continuation and runs invokeSuspend at once. invokeSuspend builds the request, reuses or
 * lazily creates the getAll descriptor kept in a static field of ConfigServiceGrpc, and blocks for
 * the reply. It then decodes the data, parses it with Gson as a list, decodes each entry again for
 * ServerFactory, and passes the list through a StepHandler chain before returning it.
 */
package app.config;

import com.google.android.gms.internal.measurement.PayloadDecoder;
import com.google.gson.Gson;
import com.google.protobuf.GeneratedMessageLite;

import confighandlers.StepHandler;

import configmodel.ConfigHandler;

import configproto.ConfigRequest;
import configproto.ConfigResponse;
import configproto.ConfigServiceGrpc;
import configproto.ConfigServiceStub;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import servers.ServerFactory;

public final class ConfigDataFetcher extends SuspendLambda implements Function1<Object, Object> {

    public final String lang;
    /**
     * Supplies the ConfigServiceStub through stub.getValue() on every call.
     */
    public final ConfigHolder holder;

    public ConfigDataFetcher(ConfigHolder holder, String lang, Continuation continuation) {
        this.lang = lang;
        this.holder = holder;
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call makes a fresh instance so the continuation passed here, not the one given at
        // construction, is tied to the work; the Unit argument only exists to pass throwOnFailure.
        return new ConfigDataFetcher(this.holder, this.lang, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        GeneratedMessageLite defaultRequest = ConfigRequest.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder newBuilder = defaultRequest.createBuilder();
        // copyOnWrite gives the builder its own message, so setLang does not touch the shared
        // DEFAULT_INSTANCE.
        newBuilder.copyOnWrite();
        ConfigRequest.setLang((ConfigRequest) newBuilder.instance, this.lang);
        ConfigRequest request = (ConfigRequest) newBuilder.build();
        // A 10-second deadline per call; a slower server makes blockingUnaryCall throw a
        // StatusRuntimeException instead of waiting indefinitely.
        AbstractStub stub = ((ConfigServiceStub) this.holder.stub.getValue()).withDeadlineAfter(10, TimeUnit.SECONDS);
        Channel channel = stub.getChannel();
        // The method descriptor is built once and cached on the service class.
        MethodDescriptor method = ConfigServiceGrpc.getAllMethod;
        if (method == null) {
            // The field is read again under the class lock, so two threads that both saw null
            // still build only one descriptor.
            synchronized (ConfigServiceGrpc.class) {
                method = ConfigServiceGrpc.getAllMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.config.ConfigService", "getAll"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ConfigResponse.DEFAULT_INSTANCE));
                    method = ConfigServiceGrpc.getAllMethod = builder.build();
                }
            }
        }
        // Blocks the current thread until the response arrives or the deadline passes.
        String data = ((ConfigResponse) ClientCalls.blockingUnaryCall(channel, method, stub.getCallOptions(), request)).getData();
        Intrinsics.checkNotNullExpressionValue(data, "response.data");
        // The data is decoded before parsing, and the decoded text must be a JSON array that fits
        // the type from StringListType.
        String json = PayloadDecoder.decode(data);
        Type type = new StringListType().getType();
        List list = new Gson().fromJson(json, type);
        Intrinsics.checkNotNullExpressionValue(list, "data");
        // Presized to the parsed list's size, with 10 only as the fallback when no size is known;
        // each entry is cast to String and decoded again before ServerFactory sees it.
        ArrayList servers = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object entry : list) {
            servers.add(ServerFactory.INSTANCE.create(PayloadDecoder.decode((String) entry)));
        }
        // The handlers receive this same list object and it is what the method returns, so
        // anything they change in place is part of the result.
        List result = CollectionsKt.toMutableList(servers);
        // Chain of handlers applied to the parsed list: 2 -> 1 -> 3 -> 0.
        ConfigHandler first = new StepHandler(2);
        ConfigHandler second = new StepHandler(1);
        first.next = second;
        ConfigHandler third = new StepHandler(3);
        second.next = third;
        ConfigHandler fourth = new StepHandler(0);
        third.next = fourth;
        // Only the head handler is called directly; whether the later ones run depends on how each
        // handler uses next.
        first.handle(result);
        return result;
    }
}

/*
 * Downloads all text entries for one language through the text service's unary getAll call and
 * returns them as a list of TextEntry. invoke creates a new instance for the supplied continuation
 * and runs invokeSuspend immediately. That method builds a TextsRequest and takes the stub from
 * the holder with a 10-second deadline. It reuses or lazily builds the getAll descriptor stored on
 * TextServiceGrpc and blocks for the response. It then decodes each item's label and text into a
 * TextEntry, keeping the response order.
 */
package app.text;

import com.google.android.gms.internal.measurement.PayloadDecoder;
import com.google.protobuf.GeneratedMessageLite;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import textproto.TextItem;
import textproto.TextServiceGrpc;
import textproto.TextServiceStub;
import textproto.TextsRequest;
import textproto.TextsResponse;

import texts.TextEntry;

public final class AppTextsFetcher extends SuspendLambda implements Function1<Object, Object> {

    public final String lang;
    /**
     * Provides the TextServiceStub through stub.getValue().
     */
    public final ServiceHolder holder;

    public AppTextsFetcher(ServiceHolder holder, String lang, Continuation continuation) {
        this.lang = lang;
        this.holder = holder;
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call builds a new instance so the continuation passed here receives the work; the
        // Unit argument only satisfies throwOnFailure.
        return new AppTextsFetcher(this.holder, this.lang, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GeneratedMessageLite defaultRequest = TextsRequest.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder newBuilder = defaultRequest.createBuilder();
        // copyOnWrite keeps setLang from writing into TextsRequest.DEFAULT_INSTANCE.
        newBuilder.copyOnWrite();
        TextsRequest.setLang((TextsRequest) newBuilder.instance, this.lang);
        TextsRequest request = (TextsRequest) newBuilder.build();
        // Each request carries a 10-second deadline; exceeding it throws a StatusRuntimeException
        // from the blocking call.
        AbstractStub stub = ((TextServiceStub) this.holder.stub.getValue()).withDeadlineAfter(10, TimeUnit.SECONDS);
        Channel channel = stub.getChannel();
        // The method descriptor is built once and cached on the service class.
        MethodDescriptor method = TextServiceGrpc.getAllMethod;
        if (method == null) {
            // The field is checked again under the class lock, which AppTextVersionCall also
            // takes, so only one descriptor is ever stored.
            synchronized (TextServiceGrpc.class) {
                method = TextServiceGrpc.getAllMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.appText.TextService", "getAll"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                    // The default TextsResponse serves as the prototype the marshaller parses
                    // replies into.
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TextsResponse.getDefaultInstance()));
                    method = TextServiceGrpc.getAllMethod = builder.build();
                }
            }
        }
        // A reply with no items gives an empty list, not an error.
        Iterable texts = ((TextsResponse) ClientCalls.blockingUnaryCall(channel, method, stub.getCallOptions(), request)).getTextsList();
        Intrinsics.checkNotNullExpressionValue(texts, "response.textsList");
        // Presized to the number of items, with 10 used only when the size is not known.
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (TextItem item : (Iterable<TextItem>) texts) {
            String label = item.getLabel();
            Intrinsics.checkNotNullExpressionValue(label, "it.label");
            // The label and the text both go through PayloadDecoder.decode before they are stored.
            // Neither is kept as received.
            String plainLabel = PayloadDecoder.decode(label);
            String text = item.getText();
            Intrinsics.checkNotNullExpressionValue(text, "it.text");
            // Entries are added in the same order as the items in the response, one per item.
            entries.add(new TextEntry(plainLabel, PayloadDecoder.decode(text)));
        }
        // Returned as an ArrayList of TextEntry; callers receive it typed as Object.
        return entries;
    }
}

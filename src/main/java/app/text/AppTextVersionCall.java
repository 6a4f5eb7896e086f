package app.text;

import com.google.protobuf.f0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.z_2;

import d.g0_2;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import textproto.TextServiceGrpc;
import textproto.TextServiceStub;
import textproto.TextVersionRequest;
import textproto.TextVersionRequestBuilder;
import textproto.TextVersionResponse;

import z8.d1_2;
import z8.f1;
import z8.g1_2;

/**
 * Asks the text service for its version for lang with one unary call and returns it as an Integer.
 */
public final class AppTextVersionCall extends SuspendLambda implements Function1<Object, Object> {

    public final String lang;
    public final ServiceHolder holder;

    public AppTextVersionCall(ServiceHolder serviceHolder, String str, Continuation continuation) {
        this.lang = str;
        this.holder = serviceHolder;
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        String lang = this.lang;
        // Builds a fresh copy bound to the given continuation and runs its body at once.
        return new AppTextVersionCall(this.holder, lang, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        k0_2 defaultRequest = TextVersionRequest.DEFAULT_INSTANCE;
        f0_2 newBuilder = (TextVersionRequestBuilder) defaultRequest.createBuilder();
        String str = this.lang;
        newBuilder.d();
        TextVersionRequest.setLang((TextVersionRequest) newBuilder.x, str);
        TextVersionRequest form = (TextVersionRequest) newBuilder.b();
        g0_2 stub = (TextServiceStub) ((TextServiceStub) this.holder.stub.getValue()).i(TimeUnit.SECONDS);
        z8.f_2 channel = (z8.f_2) stub.w;
        // The method descriptor is built once and cached on the service class.
        g1_2 method = TextServiceGrpc.getVersionMethod;
        if (method == null) {
            // Read again under the lock so concurrent first calls store a single descriptor. The
            // lock is shared with other methods of this service.
            synchronized (TextServiceGrpc.class) {
                method = TextServiceGrpc.getVersionMethod;
                if (method == null) {
                    d1_2 builder = g1_2.b();
                    builder.c = f1.UNARY;
                    // The service and method names must match the server exactly.
                    builder.d = g1_2.a("com.app.appText.TextService", "getVersion");
                    builder.e = true;
                    z_2 registry = f9.c_2.a;
                    builder.a = new f9.b_2(defaultRequest);
                    TextVersionResponse input = TextVersionResponse.DEFAULT_INSTANCE;
                    builder.b = new f9.b_2(input);
                    method = TextServiceGrpc.getVersionMethod = builder.a();
                }
            }
        }
        // The (int) cast keeps only the low 32 bits of a wider value.
        int version = (int) ((TextVersionResponse) g9.f_2.a(channel, method, (z8.d_2) stub.x, form)).getVersion();
        return new Integer(version);
    }
}

package textproto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import java.util.concurrent.TimeUnit;
import z8.d_2;
import z8.f_2;

public final class TextServiceStub extends d.g0_2 {
    public TextServiceStub(Channel channel) {
        super(new f_2(channel), new d_2(CallOptions.DEFAULT));
    }

    private TextServiceStub(f_2 channel, d_2 options) {
        super(channel, options);
    }

    // A copy whose calls have a deadline of 10 of the given unit.
    public TextServiceStub i(TimeUnit unit) {
        return new TextServiceStub(w, new d_2(x.a.withDeadlineAfter(10, unit)));
    }
}

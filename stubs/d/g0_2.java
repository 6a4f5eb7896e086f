// Stand-in for gRPC's AbstractStub: a stub's channel and call options.
package d;

public abstract class g0_2 {
    public final z8.f_2 w;
    public final z8.d_2 x;

    protected g0_2(z8.f_2 w, z8.d_2 x) {
        this.w = w;
        this.x = x;
    }
}

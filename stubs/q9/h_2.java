// Stand-in for Kotlin's SuspendLambda: a suspend function body of the given arity.
package q9;

public abstract class h_2 {
    public final int arity;
    public final o9.d_2 completion;

    public h_2(int arity, o9.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object s(Object result);
}

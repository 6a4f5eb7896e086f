// Stand-in for Kotlin's Function1.
package v9;

public interface b_2 {
    Object k(Object arg);
}

// Stand-in for Kotlin's Continuation: handed on to suspend lambdas, never resumed here.
package o9;

public interface d_2 {
}

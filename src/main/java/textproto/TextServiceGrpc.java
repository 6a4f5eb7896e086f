/*
 * The fields are volatile, so a descriptor that one thread stores is seen whole by the others.
 */
package textproto;

import io.grpc.MethodDescriptor;

// The method descriptors, built on first use by the calls that need them.
public final class TextServiceGrpc {
    public static volatile MethodDescriptor getAllMethod;
    public static volatile MethodDescriptor getVersionMethod;
}

// Stand-in for gRPC's MethodDescriptor.MethodType.
package z8;

public enum f1 {
    UNARY
}

package textproto;

import z8.g1_2;

// The method descriptors, built on first use by the calls that need them.
public final class TextServiceGrpc {
    public static volatile g1_2 getAllMethod;
    public static volatile g1_2 getVersionMethod;
}

// Stand-in for protobuf-lite's GeneratedMessageLite.
package com.google.protobuf;

public abstract class k0_2 implements Cloneable {
    public f0_2 createBuilder() {
        return new f0_2(this);
    }

    k0_2 copy() {
        try {
            return (k0_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

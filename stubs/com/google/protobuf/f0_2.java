// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package com.google.protobuf;

public class f0_2 {
    public k0_2 x;
    private boolean shared = true;

    public f0_2(k0_2 message) {
        this.x = message;
    }

    // Copies the message before its first change, so the one it was made from stays as it was.
    public void d() {
        if (shared) {
            x = x.copy();
            shared = false;
        }
    }

    public k0_2 b() {
        shared = true;
        return x;
    }
}

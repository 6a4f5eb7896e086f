// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder.
package com.google.protobuf;

public abstract class GeneratedMessageLite implements Cloneable {
    public Builder createBuilder() {
        return new Builder(this);
    }

    GeneratedMessageLite copy() {
        try {
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        public GeneratedMessageLite instance;
        private boolean shared = true;

        public Builder(GeneratedMessageLite message) {
            this.instance = message;
        }

        // Copies the message before its first change, so the one it was made from stays as it was.
        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        /**
         * This build skips the isInitialized check that protobuf-lite's Builder.build makes, which
         * throws for a message that lacks required fields.
         */
        public GeneratedMessageLite build() {
            shared = true;
            return instance;
        }
    }
}

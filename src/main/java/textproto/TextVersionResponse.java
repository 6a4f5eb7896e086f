/*
 * Reply of the text version call; its single long version reads zero until the message is filled.
 */
package textproto;

public final class TextVersionResponse extends com.google.protobuf.GeneratedMessageLite {
    public static final TextVersionResponse DEFAULT_INSTANCE = new TextVersionResponse();
    private long version;

    public long getVersion() {
        return version;
    }
}

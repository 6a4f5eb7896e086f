package textproto;

public final class TextVersionResponse extends com.google.protobuf.k0_2 {
    public static final TextVersionResponse DEFAULT_INSTANCE = new TextVersionResponse();
    private long version;

    public static void setVersion(TextVersionResponse message, long value) {
        message.version = value;
    }

    public long getVersion() {
        return version;
    }
}

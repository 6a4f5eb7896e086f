package textproto;

public final class TextVersionResponse extends com.google.protobuf.k0_2 {
    public static final TextVersionResponse DEFAULT_INSTANCE = new TextVersionResponse();
    private long version;

    public long getVersion() {
        return version;
    }
}

package configproto;

public final class ConfigResponse extends com.google.protobuf.k0_2 {
    public static final ConfigResponse DEFAULT_INSTANCE = new ConfigResponse();
    private String data = "";

    public String getData() {
        return data;
    }
}

package configproto;

public final class ConfigVersionResponse extends com.google.protobuf.k0_2 {
    public static final ConfigVersionResponse DEFAULT_INSTANCE = new ConfigVersionResponse();
    private long version;
    private String notes = "";
    private String image = "";

    public static void setVersion(ConfigVersionResponse message, long value) {
        message.version = value;
    }

    public static void setNotes(ConfigVersionResponse message, String value) {
        message.notes = value;
    }

    public static void setImage(ConfigVersionResponse message, String value) {
        message.image = value;
    }

    public long getVersion() {
        return version;
    }

    public String getNotes() {
        return notes;
    }

    public String getImage() {
        return image;
    }
}

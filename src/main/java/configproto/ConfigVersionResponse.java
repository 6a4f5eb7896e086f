/*
 * Version reply with a long version number and notes and image strings. Until it is filled,
 * version is zero and both strings are empty.
 */
package configproto;

public final class ConfigVersionResponse extends com.google.protobuf.GeneratedMessageLite {
    public static final ConfigVersionResponse DEFAULT_INSTANCE = new ConfigVersionResponse();
    private long version;
    private String notes = "";
    private String image = "";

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

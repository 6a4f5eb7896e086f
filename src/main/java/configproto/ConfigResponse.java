/*
 * Response message whose single string field, data, is read through getData and starts empty.
 */
package configproto;

public final class ConfigResponse extends com.google.protobuf.GeneratedMessageLite {
    public static final ConfigResponse DEFAULT_INSTANCE = new ConfigResponse();
    private String data = "";

    public String getData() {
        return data;
    }
}

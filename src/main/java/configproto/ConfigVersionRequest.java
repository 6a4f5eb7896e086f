/*
 * Request message for the config version call, with only a language code; DEFAULT_INSTANCE is the
 * template that builders copy.
 */
package configproto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigVersionRequest extends GeneratedMessageLite {
    public static final ConfigVersionRequest DEFAULT_INSTANCE = new ConfigVersionRequest();
    private String lang = "";

    /**
     * Sets the field on the message passed in, so pass a builder's copy, never DEFAULT_INSTANCE,
     * which all later requests start from.
     */
    public static void setLang(ConfigVersionRequest message, String value) {
        message.lang = value;
    }

    @Override
    public GeneratedMessageLite.Builder createBuilder() {
        return new ConfigVersionRequestBuilder(this);
    }
}

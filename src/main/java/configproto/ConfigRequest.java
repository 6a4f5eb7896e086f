/*
 * Request message for a config call that carries only a language code; DEFAULT_INSTANCE is the
 * template from which builders copy.
 */
package configproto;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigRequest extends GeneratedMessageLite {
    public static final ConfigRequest DEFAULT_INSTANCE = new ConfigRequest();
    private String lang = "";

    /**
     * Writes the field of the given message directly, so the message must be a builder's copy and
     * not DEFAULT_INSTANCE, which every later request starts from.
     */
    public static void setLang(ConfigRequest message, String value) {
        message.lang = value;
    }

    @Override
    public GeneratedMessageLite.Builder createBuilder() {
        return new ConfigRequestBuilder(this);
    }
}

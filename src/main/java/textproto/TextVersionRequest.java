/*
 * Request message for the text version call, with only a language code; DEFAULT_INSTANCE is the
 * template that builders copy.
 */
package textproto;

import com.google.protobuf.GeneratedMessageLite;

public final class TextVersionRequest extends GeneratedMessageLite {
    public static final TextVersionRequest DEFAULT_INSTANCE = new TextVersionRequest();
    private String lang = "";

    /**
     * Sets the field on the message given, so call it on a builder's copy, not on
     * DEFAULT_INSTANCE, which later requests start from.
     */
    public static void setLang(TextVersionRequest message, String value) {
        message.lang = value;
    }

    @Override
    public GeneratedMessageLite.Builder createBuilder() {
        return new TextVersionRequestBuilder(this);
    }
}

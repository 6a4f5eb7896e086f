/*
 * Request message for the texts call, with only a language code; builders copy DEFAULT_INSTANCE.
 */
package textproto;

import com.google.protobuf.GeneratedMessageLite;

public final class TextsRequest extends GeneratedMessageLite {
    public static final TextsRequest DEFAULT_INSTANCE = new TextsRequest();
    private String lang = "";

    /**
     * Sets the field in place, so use it on a builder's copy, never on the shared
     * DEFAULT_INSTANCE.
     */
    public static void setLang(TextsRequest message, String value) {
        message.lang = value;
    }

    @Override
    public GeneratedMessageLite.Builder createBuilder() {
        return new TextsRequestBuilder(this);
    }
}

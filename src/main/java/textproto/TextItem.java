/*
 * One label and text pair of the texts reply; both strings start empty until the message is
 * parsed.
 */
package textproto;

public final class TextItem extends com.google.protobuf.GeneratedMessageLite {
    private String label = "";
    private String text = "";

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}

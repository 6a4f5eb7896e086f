package textproto;

public final class TextItem extends com.google.protobuf.k0_2 {
    private String label = "";
    private String text = "";

    public static void setLabel(TextItem message, String value) {
        message.label = value;
    }

    public static void setText(TextItem message, String value) {
        message.text = value;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}

package textproto;

import java.util.ArrayList;
import java.util.List;

public final class TextsResponse extends com.google.protobuf.k0_2 {
    private static final TextsResponse DEFAULT_INSTANCE = new TextsResponse();
    private List<TextItem> texts = new ArrayList<>();

    public static TextsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addTexts(TextsResponse message, TextItem value) {
        message.texts.add(value);
    }

    public List<TextItem> getTextsList() {
        return texts;
    }
}

/*
 * Reply of the texts call, a list of TextItem. Its default is an unmodifiable empty list, so
 * adding to it throws UnsupportedOperationException.
 */
package textproto;

import java.util.List;

public final class TextsResponse extends com.google.protobuf.GeneratedMessageLite {
    private static final TextsResponse DEFAULT_INSTANCE = new TextsResponse();
    private List<TextItem> texts = List.of();

    public static TextsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<TextItem> getTextsList() {
        return texts;
    }
}

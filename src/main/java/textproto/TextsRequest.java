package textproto;

import com.google.protobuf.f0_2;
import com.google.protobuf.k0_2;

public final class TextsRequest extends k0_2 {
    public static final TextsRequest DEFAULT_INSTANCE = new TextsRequest();
    private String lang = "";

    public static void setLang(TextsRequest message, String value) {
        message.lang = value;
    }

    @Override
    public f0_2 createBuilder() {
        return new TextsRequestBuilder(this);
    }
}

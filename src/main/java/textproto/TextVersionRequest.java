package textproto;

import com.google.protobuf.f0_2;
import com.google.protobuf.k0_2;

public final class TextVersionRequest extends k0_2 {
    public static final TextVersionRequest DEFAULT_INSTANCE = new TextVersionRequest();
    private String lang = "";

    public static void setLang(TextVersionRequest message, String value) {
        message.lang = value;
    }

    @Override
    public f0_2 createBuilder() {
        return new TextVersionRequestBuilder(this);
    }
}

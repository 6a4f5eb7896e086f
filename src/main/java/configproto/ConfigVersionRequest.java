package configproto;

import com.google.protobuf.f0_2;
import com.google.protobuf.k0_2;

public final class ConfigVersionRequest extends k0_2 {
    public static final ConfigVersionRequest DEFAULT_INSTANCE = new ConfigVersionRequest();
    private String lang = "";

    public static void setLang(ConfigVersionRequest message, String value) {
        message.lang = value;
    }

    @Override
    public f0_2 createBuilder() {
        return new ConfigVersionRequestBuilder(this);
    }
}

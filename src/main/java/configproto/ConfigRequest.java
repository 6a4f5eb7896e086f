package configproto;

import com.google.protobuf.f0_2;
import com.google.protobuf.k0_2;

public final class ConfigRequest extends k0_2 {
    public static final ConfigRequest DEFAULT_INSTANCE = new ConfigRequest();
    private String lang = "";

    public static void setLang(ConfigRequest message, String value) {
        message.lang = value;
    }

    @Override
    public f0_2 createBuilder() {
        return new ConfigRequestBuilder(this);
    }
}

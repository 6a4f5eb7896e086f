package configproto;

public final class ConfigVersionRequestBuilder extends com.google.protobuf.f0_2 {
    ConfigVersionRequestBuilder(ConfigVersionRequest message) {
        super(message);
    }
}

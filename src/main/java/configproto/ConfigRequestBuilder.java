package configproto;

public final class ConfigRequestBuilder extends com.google.protobuf.f0_2 {
    ConfigRequestBuilder(ConfigRequest message) {
        super(message);
    }
}

package textproto;

public final class TextVersionRequestBuilder extends com.google.protobuf.f0_2 {
    TextVersionRequestBuilder(TextVersionRequest message) {
        super(message);
    }
}

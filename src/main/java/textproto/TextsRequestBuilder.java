package textproto;

public final class TextsRequestBuilder extends com.google.protobuf.f0_2 {
    TextsRequestBuilder(TextsRequest message) {
        super(message);
    }
}

/*
 * Typed builder for TextsRequest, reached from outside the package through
 * TextsRequest.createBuilder.
 */
package textproto;

public final class TextsRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    TextsRequestBuilder(TextsRequest message) {
        super(message);
    }
}

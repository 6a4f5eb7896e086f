/*
 * Typed builder for TextVersionRequest, reached from outside the package through
 * TextVersionRequest.createBuilder.
 */
package textproto;

public final class TextVersionRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    TextVersionRequestBuilder(TextVersionRequest message) {
        super(message);
    }
}

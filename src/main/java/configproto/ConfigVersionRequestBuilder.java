/*
 * Typed builder for ConfigVersionRequest, reached from outside the package through
 * ConfigVersionRequest.createBuilder.
 */
package configproto;

public final class ConfigVersionRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    ConfigVersionRequestBuilder(ConfigVersionRequest message) {
        super(message);
    }
}

/*
 * Typed builder for ConfigRequest; outside this package it is made only through
 * ConfigRequest.createBuilder.
 */
package configproto;

public final class ConfigRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    ConfigRequestBuilder(ConfigRequest message) {
        super(message);
    }
}

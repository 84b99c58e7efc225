// Stands in for the obfuscated protobuf-lite runtime's InvalidProtocolBufferException (extends com.google.protobuf's).
package h.l.d;

import com.google.protobuf.InvalidProtocolBufferException;

/** Thrown when bytes cannot be parsed into a message, or the parsed message lacks a required field. */
public class h_2 extends InvalidProtocolBufferException {
    private a_2 unfinishedMessage;

    public h_2(String description) {
        super(description);
    }

    /** setUnfinishedMessage: keeps the partly read message. */
    public h_2 g(a_2 message) {
        unfinishedMessage = message;
        return this;
    }
}

// TEMPORARY stand-in for app.proto.GameAccountInfo (owned by exchange) so that branch router compiles: drop when merging exchange.
package app.proto;

public class GameAccountInfo {
    public byte[] toByteArray() {
        return new byte[0];
    }
}

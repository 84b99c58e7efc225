// TEMPORARY stand-in for app.proto.GameUinInfo (owned by exchange) so that branch router compiles: drop when merging exchange.
package app.proto;

public class GameUinInfo {
    public byte[] toByteArray() {
        return new byte[0];
    }
}

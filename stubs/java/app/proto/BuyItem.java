// TEMPORARY stand-in for app.proto.BuyItem (owned by exchange) so that branch router compiles: drop when merging exchange.
package app.proto;

public class BuyItem {
    public byte[] toByteArray() {
        return new byte[0];
    }
}

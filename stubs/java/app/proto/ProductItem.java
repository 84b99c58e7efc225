// TEMPORARY stand-in for app.proto.ProductItem (owned by exchange) so that branch router compiles: drop when merging exchange.
package app.proto;

public class ProductItem {
    public byte[] toByteArray() {
        return new byte[0];
    }
}

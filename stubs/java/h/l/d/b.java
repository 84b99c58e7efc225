// Stands in for the obfuscated protobuf-lite runtime's AbstractParser (com.google.protobuf.AbstractParser).
package h.l.d;

/** Each message's PARSER is an anonymous subclass that implements c(input, registry). */
public abstract class b<T extends a_2> implements n_2<T> {
    public b() {
    }

    @Override
    public T a(byte[] data) throws h_2 {
        d_2 input = d_2.newInstance(data);
        T message = c(input, f_2.EMPTY);
        try {
            input.checkLastTagWas(0);
        } catch (h_2 e) {
            throw e.g(message);
        }
        if (!message.e()) {
            throw new h_2("Message missing required fields: " + message.getClass().getName()).g(message);
        }
        return message;
    }
}

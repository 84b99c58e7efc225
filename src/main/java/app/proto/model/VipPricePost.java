/*
 * Defines a VIP price-list post with no fields beyond PostItem's. Parsing and building each start
 * from a new private instance, and the inherited readFrom fills the parsed one. DEFAULT_INSTANCE
 * stays empty. parseFrom passes its bytes to PARSER.a.
 */
package app.proto.model;

import app.message.base.PostItem;
import h.l.d.d_2;
import h.l.d.f_2;
import h.l.d.h_2;

/** A VIP price-list post (vip价格表). */
public final class VipPricePost extends PostItem {

    private static final VipPricePost DEFAULT_INSTANCE = new VipPricePost();

    public static final h.l.d.n_2<VipPricePost> PARSER = new h.l.d.b<VipPricePost>() {
        @Override
        public VipPricePost c(d_2 input, f_2 extensionRegistry) throws h_2 {
            // A new instance for each parse leaves the shared default unchanged.
            VipPricePost message = new VipPricePost();
            message.readFrom(input);
            return message;
        }
    };

    private VipPricePost() {
    }

    public static VipPricePost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VipPricePost parseFrom(byte[] data) throws h_2 {
        return PARSER.a(data);
    }

    public static Builder<VipPricePost> newBuilder() {
        return new Builder<>(new VipPricePost());
    }
}

/*
 * Defines a rebate post that adds no fields to PostItem. Its parser and builder each work on a
 * fresh private instance, and the inherited readFrom fills it. DEFAULT_INSTANCE stays unfilled.
 * parseFrom passes the bytes to PARSER.a, and newBuilder wraps a new instance.
 */
package app.proto.model;

import app.message.base.PostItem;
import h.l.d.d_2;
import h.l.d.f_2;
import h.l.d.h_2;

/** A rebate post (充值返利): its base names the rebate page. */
public final class RebatePost extends PostItem {

    private static final RebatePost DEFAULT_INSTANCE = new RebatePost();

    public static final h.l.d.n_2<RebatePost> PARSER = new h.l.d.b<RebatePost>() {
        @Override
        public RebatePost c(d_2 input, f_2 extensionRegistry) throws h_2 {
            // A fresh message for each parse keeps DEFAULT_INSTANCE untouched.
            RebatePost message = new RebatePost();
            message.readFrom(input);
            return message;
        }
    };

    private RebatePost() {
    }

    public static RebatePost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RebatePost parseFrom(byte[] data) throws h_2 {
        return PARSER.a(data);
    }

    public static Builder<RebatePost> newBuilder() {
        return new Builder<>(new RebatePost());
    }
}

/*
 * Defines a research post with no fields beyond PostItem's. PARSER's c and newBuilder each create
 * a new private instance, and the inherited readFrom fills the one being parsed. DEFAULT_INSTANCE
 * is never filled. parseFrom passes the bytes to PARSER.a.
 */
package app.proto.model;

import app.message.base.PostItem;
import h.l.d.d_2;
import h.l.d.f_2;
import h.l.d.h_2;

/** A research post (有奖调研). */
public final class ResearchPost extends PostItem {

    private static final ResearchPost DEFAULT_INSTANCE = new ResearchPost();

    public static final h.l.d.n_2<ResearchPost> PARSER = new h.l.d.b<ResearchPost>() {
        @Override
        public ResearchPost c(d_2 input, f_2 extensionRegistry) throws h_2 {
            // Each parse starts from its own instance rather than sharing the default.
            ResearchPost message = new ResearchPost();
            message.readFrom(input);
            return message;
        }
    };

    private ResearchPost() {
    }

    public static ResearchPost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResearchPost parseFrom(byte[] data) throws h_2 {
        return PARSER.a(data);
    }

    public static Builder<ResearchPost> newBuilder() {
        return new Builder<>(new ResearchPost());
    }
}

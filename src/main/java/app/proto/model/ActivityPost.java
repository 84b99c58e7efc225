/*
 * Defines an activity post that adds no fields to PostItem. Its parser and its builder each start
 * from a fresh private instance, while DEFAULT_INSTANCE is never filled. Field reading is done by
 * the inherited readFrom, and parseFrom passes the bytes to PARSER.a.
 */
package app.proto.model;

import app.message.base.PostItem;
import h.l.d.d_2;
import h.l.d.f_2;
import h.l.d.h_2;

/** An activity post (活动). */
public final class ActivityPost extends PostItem {

    private static final ActivityPost DEFAULT_INSTANCE = new ActivityPost();

    public static final h.l.d.n_2<ActivityPost> PARSER = new h.l.d.b<ActivityPost>() {
        @Override
        public ActivityPost c(d_2 input, f_2 extensionRegistry) throws h_2 {
            // Every parse gets a new message, so the shared default is never changed.
            ActivityPost message = new ActivityPost();
            message.readFrom(input);
            return message;
        }
    };

    private ActivityPost() {
    }

    public static ActivityPost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActivityPost parseFrom(byte[] data) throws h_2 {
        return PARSER.a(data);
    }

    public static Builder<ActivityPost> newBuilder() {
        return new Builder<>(new ActivityPost());
    }
}

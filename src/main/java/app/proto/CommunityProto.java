/*
 * Decodes a reply made of an int result (field 1) and a PostListRes (field 2), and writes the same
 * two fields back. PARSER fills a fresh instance one field at a time. a() and d() each skip a
 * field that holds its default, result 0 or the shared PostListRes default instance, so the size
 * d() reports matches what a() writes.
 */
package app.proto;

import java.io.IOException;

import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.h_2;

/**
 * The answer to WelfareApi.requestPostList: result (0 = ok) and the page of posts. Hand-written on h.l.d
 * because the posts it holds are h.l.d messages.
 */
public final class CommunityProto extends h.l.d.g_2 {

    private static final CommunityProto DEFAULT_INSTANCE = new CommunityProto();

    /**
     * A tag is the field number times 8 plus the wire type: 8 = 1×8+0 is field 1 as a varint, and
     * 18 = 2×8+2 is field 2 length-delimited.
     */
    public static final h.l.d.n_2<CommunityProto> PARSER = new h.l.d.b<CommunityProto>() {
        @Override
        public CommunityProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
            CommunityProto message = new CommunityProto();
            try {
                int tag;
                while ((tag = input.u()) != 0) {
                    if (tag == 8) {
                        // If field 1 appears twice, the later value overwrites the earlier one.
                        message.result = input.l();
                    } else if (tag == 18) {
                        // Each occurrence of field 2 replaces postListRes outright instead of
                        // merging into it.
                        message.postListRes = input.n(PostListRes.PARSER, extensionRegistry);
                    } else if (!message.h(input, extensionRegistry, tag)) {
                        // Ends the loop but still returns the fields parsed so far.
                        break;
                    }
                }
            } catch (h_2 e) {
                throw e;
            } catch (IOException e) {
                // Other I/O failures become an h_2 with the same message; an h_2 passes through
                // unchanged.
                throw new h_2(e.getMessage());
            }
            return message;
        }
    };

    private int result;
    private PostListRes postListRes = PostListRes.getDefaultInstance();

    private CommunityProto() {
    }

    public static CommunityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommunityProto parseFrom(byte[] data) throws h_2 {
        return PARSER.a(data);
    }

    public int getResult() {
        return result;
    }

    public PostListRes getPostListRes() {
        return postListRes;
    }

    @Override
    public void a(e_2 output) throws IOException {
        if (result != 0) {
            output.M(1, result);
        }
        // The comparison is by identity, so a PostListRes that is a different object is written
        // even if it holds no data.
        if (postListRes != PostListRes.getDefaultInstance()) {
            output.Q(2, postListRes);
        }
    }

    @Override
    public int d() {
        // Not cached: the sum is recomputed on each call, using the same two conditions as a().
        return (result != 0 ? e_2.l(1, result) : 0)
                + (postListRes != PostListRes.getDefaultInstance() ? e_2.p(2, postListRes) : 0);
    }

    @Override
    public boolean e() {
        return true;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each builder owns a single message, and build returns that same object, so setters
         * called after build change the message already returned.
         */
        private final CommunityProto message = new CommunityProto();

        public Builder setResult(int result) {
            message.result = result;
            return this;
        }

        public Builder setPostListRes(PostListRes postListRes) {
            message.postListRes = postListRes;
            return this;
        }

        public CommunityProto build() {
            return message;
        }
    }
}

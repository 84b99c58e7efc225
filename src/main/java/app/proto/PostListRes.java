/*
 * Holds one repeated field of PostInfo entries. PARSER appends each tag-10 entry in stream order,
 * a() writes them back in list order as field 1, and d() sums their sizes without caching. The
 * Builder appends to its own message, and build returns that same object.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.h_2;

/** One page of posts (CommunityProto.postListRes). */
public final class PostListRes extends h.l.d.g_2 {

    /**
     * Has an empty list, so it writes as zero bytes.
     */
    private static final PostListRes DEFAULT_INSTANCE = new PostListRes();

    public static final h.l.d.n_2<PostListRes> PARSER = new h.l.d.b<PostListRes>() {
        @Override
        public PostListRes c(d_2 input, f_2 extensionRegistry) throws h_2 {
            PostListRes message = new PostListRes();
            try {
                int tag;
                while ((tag = input.u()) != 0) {
                    // Tag 10 is field 1, length-delimited (1*8+2). Any other tag goes to h, and a
                    // false result ends the loop with the entries read so far.
                    if (tag == 10) {
                        message.infos.add(input.n(PostInfo.PARSER, extensionRegistry));
                    } else if (!message.h(input, extensionRegistry, tag)) {
                        break;
                    }
                }
            } catch (h_2 e) {
                throw e;
            } catch (IOException e) {
                throw new h_2(e.getMessage());
            }
            return message;
        }
    };

    private final List<PostInfo> infos = new ArrayList<>();

    private PostListRes() {
    }

    public static PostListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A read-only view over the live list, so entries added later through the Builder show through
     * it.
     */
    public List<PostInfo> getInfosList() {
        return Collections.unmodifiableList(infos);
    }

    public int getInfosCount() {
        return infos.size();
    }

    @Override
    public void a(e_2 output) throws IOException {
        for (PostInfo info : infos) {
            output.Q(1, info);
        }
    }

    @Override
    public int d() {
        int size = 0;
        for (PostInfo info : infos) {
            size += e_2.p(1, info);
        }
        return size;
    }

    @Override
    public boolean e() {
        return true;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PostListRes message = new PostListRes();

        public Builder addInfos(PostInfo info) {
            message.infos.add(info);
            return this;
        }

        public PostListRes build() {
            return message;
        }
    }
}

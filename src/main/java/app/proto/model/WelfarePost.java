/*
 * Extends PostItem with a repeated string field 2 holding welfare lines. The class plugs into the
 * base through three overrides: readField appends one line for each tag 18, writeFields emits
 * them, and fieldsSize sums their encoded size. Its own Builder appends lines directly to the
 * message being built.
 */
package app.proto.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.message.base.PostItem;
import h.l.d.d_2;
import h.l.d.e_2;
import h.l.d.f_2;
import h.l.d.h_2;

/** A welfare post (专属福利): besides its base, the lines of welfare it lists (field 2). */
public final class WelfarePost extends PostItem {

    private static final WelfarePost DEFAULT_INSTANCE = new WelfarePost();

    public static final h.l.d.n_2<WelfarePost> PARSER = new h.l.d.b<WelfarePost>() {
        @Override
        public WelfarePost c(d_2 input, f_2 extensionRegistry) throws h_2 {
            WelfarePost message = new WelfarePost();
            message.readFrom(input);
            return message;
        }
    };

    /**
     * Lines are kept in arrival order, and duplicates are kept too.
     */
    private final List<String> lineContents = new ArrayList<>();

    private WelfarePost() {
    }

    public static WelfarePost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WelfarePost parseFrom(byte[] data) throws h_2 {
        return PARSER.a(data);
    }

    /**
     * The list returned is a read-only view, so lines added later still show up in it.
     */
    public List<String> getLineContentsList() {
        return Collections.unmodifiableList(lineContents);
    }

    public int getLineContentsCount() {
        return lineContents.size();
    }

    @Override
    protected boolean readField(d_2 input, int tag) throws IOException {
        // Tag 18 is field 2 with wire type 2; any other tag returns false, leaving it to the
        // caller.
        if (tag != 18) {
            return false;
        }
        // Each occurrence of the tag appends one line, so repeated entries accumulate in order.
        lineContents.add(new String(input.h().t(), java.nio.charset.StandardCharsets.UTF_8));
        return true;
    }

    @Override
    protected void writeFields(e_2 output) throws IOException {
        for (String line : lineContents) {
            output.E(2, h.l.d.c.l(line));
        }
    }

    @Override
    protected int fieldsSize() {
        int size = 0;
        for (String line : lineContents) {
            // This sums the same encoding that writeFields emits, so the two must change together.
            size += e_2.d(2, h.l.d.c.l(line));
        }
        return size;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends PostItem.Builder<WelfarePost> {
        private Builder() {
            super(new WelfarePost());
        }

        public Builder addLineContents(String line) {
            // The line goes straight into the message's list.
            message.lineContents.add(line);
            return this;
        }
    }
}

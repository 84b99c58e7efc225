package app.proto;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * Reply to the favourite-accounts request, read with record-style accessors: code(), and accountList()
 * with its items() and the total count. It wraps the FavoriteAccountsReply message.
 */
public final class FavoriteProto {

    /** A page of favourite accounts and how many there are in all. */
    public static final class AccountList {
        private final FavoriteAccountsReply reply;

        AccountList(FavoriteAccountsReply reply) {
            this.reply = reply;
        }

        public List<ProductItem> items() {
            return reply.getItemsList();
        }

        public int total() {
            return reply.getTotal();
        }
    }

    private final FavoriteAccountsReply reply;

    private FavoriteProto(FavoriteAccountsReply reply) {
        this.reply = reply;
    }

    public static FavoriteProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return new FavoriteProto(FavoriteAccountsReply.parseFrom(data));
    }

    public int code() {
        return reply.getCode();
    }

    public AccountList accountList() {
        return new AccountList(reply);
    }
}

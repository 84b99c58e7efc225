package app.proto;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * Reply to a game's accounts-on-sale request, read with record-style accessors: code(), and list()
 * with its items(). It wraps the GameAccountsReply message.
 */
public final class GameAccountExchangeProto {

    /** A page of accounts on sale. */
    public static final class AccountList {
        private final GameAccountsReply reply;

        AccountList(GameAccountsReply reply) {
            this.reply = reply;
        }

        public List<ProductItem> items() {
            return reply.getItemsList();
        }
    }

    private final GameAccountsReply reply;

    private GameAccountExchangeProto(GameAccountsReply reply) {
        this.reply = reply;
    }

    public static GameAccountExchangeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return new GameAccountExchangeProto(GameAccountsReply.parseFrom(data));
    }

    public int code() {
        return reply.getCode();
    }

    public AccountList list() {
        return new AccountList(reply);
    }
}

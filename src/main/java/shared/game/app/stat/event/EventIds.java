package shared.game.app.stat.event;

/**
 * Ids of usage events that the code names rather than writing the number ({@code Analytics}). The numbers are
 * this build's own, chosen apart from the literal ids the code sends (1000-3024).
 */
public final class EventIds {

    private EventIds() {
    }

    public static final int VOUCHER_DISCOUNT_SHOW = 3101;
    public static final int VOUCHER_DISCOUNT_CLICK = 3102;
    public static final int PHONE_TIPS_LINK_CLICK = 3103;
    public static final int certifyEvent = 3104;
    public static final int clickPostComment = 3105;
    public static final int cmCommentReply = 3106;
    public static final int cmCommentUserInfo = 3107;
    public static final int POST_PAGE_EVENT = 3108;
    public static final int POST_REPLY_CLICK = 3109;
    public static final int MINE_REBATE = 3110;
    public static final int MINE_ACCOUNT_MANAGER = 3111;
    public static final int IMPORTANT_GAME_JUMP = 3112;
    public static final int EXCHANGE_ITEM_EXPOSURE = 3113;
    public static final int TRY_PLAY_ITEM_SHOW = 3114;
    public static final int FIND_GAME_CATEGORY_EXPOSE = 3115;
    public static final int FIND_GAME_ITEM_CLICK = 3116;
    public static final int FIND_GAME_ITEM_EXPOSE = 3117;
    public static final int FIND_MORE_GAME_CATEGORY_EXPOSE = 3118;
}

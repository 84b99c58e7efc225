/*
 * Builds a static lookup table that tells GreenRobot EventBus which handler methods each
 * subscriber class has, so registering a subscriber does not need a reflective scan for @Subscribe
 * methods. A static initializer fills the shared subscriberInfos map through putSubscriberInfo,
 * with one SimpleSubscriberInfo per subscriber class listing handler method name, event type and
 * thread mode. EventBus consults this table only when an instance of the index is passed to its
 * builder. On register, EventBus calls getSubscriberInfo with the class being examined and turns
 * each listed name into a real method. Each name must therefore match a declared method taking
 * exactly one parameter of the listed event type.
 */
package app.eventbus.index;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.GPPhoneBindActivity;
import com.ll.llgame.module.account.view.activity.PhoneVerifyCodeLoginActivity;
import com.ll.llgame.module.account.view.activity.SetLoginPasswordActivity;
import com.ll.llgame.module.account.view.activity.SetUserInfoActivity;
import com.ll.llgame.module.bill.view.activity.BillActivity;
import com.ll.llgame.module.common.view.widget.FavoriteButton;
import com.ll.llgame.module.common.view.widget.LikeButton;
import com.ll.llgame.module.common.view.widget.ReplyButton;
import com.ll.llgame.module.exchange.view.activity.AccountDetailActivity;
import com.ll.llgame.module.exchange.view.activity.AccountExchangeSearchMainActivity;
import com.ll.llgame.module.exchange.view.activity.AccountForSaleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecycleActivity;
import com.ll.llgame.module.exchange.view.activity.AccountRecycleDetailActivity;
import com.ll.llgame.module.exchange.view.activity.AccountSaleActivity;
import com.ll.llgame.module.exchange.view.activity.OrderFormDetailActivity;
import com.ll.llgame.module.exchange.view.activity.PayAccountActivity;
import com.ll.llgame.module.exchange.view.fragment.PurchaseRecordFragment;
import com.ll.llgame.module.favorite.view.FavoriteBtn;
import com.ll.llgame.module.favorite.view.FollowButton;
import com.ll.llgame.module.favorite.view.activity.MyFavoriteAccountActivity;
import com.ll.llgame.module.game_detail.view.activity.BaseGameDetailActivity;
import com.ll.llgame.module.game_detail.view.activity.GameAccountExchangeActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llgame.module.main.view.fragment.MainDiscoverFragment;
import com.ll.llgame.module.main.view.fragment.MainFindGameFragment;
import com.ll.llgame.module.main.view.fragment.MainMineFragment;
import com.ll.llgame.module.main.view.fragment.MainRecycleExchangeFragment;
import com.ll.llgame.module.main.view.fragment.MineGameBaseFragment;
import com.ll.llgame.module.main.view.widget.HolderImportantGame;
import com.ll.llgame.module.main.view.widget.HolderRecommendGame;
import com.ll.llgame.module.main.view.widget.MineTopBar;
import com.ll.llgame.module.qq_mini_game.view.ShortcutLauncherActivity;
import com.ll.llgame.module.search.view.activity.SearchMainActivity;
import com.ll.llgame.module.task.view.activity.TryPlayTaskActivity;
import com.ll.llgame.view.widget.download.DownloadProgressBar;

import app.module.event.AccountCommentSuccessEvent;
import app.module.event.AccountConsumeQAEvent;
import app.module.event.AccountPaymentCheckMethodEvent;
import app.module.event.BottomIndicatorEvent;
import app.module.event.CloseBottomDialogEvent;
import app.module.event.CommitCounterOfferEvent;
import app.module.event.CountDownTimeEvent;
import app.module.event.DeleteSearchHistoryEvent;
import app.module.event.DiscountClickEvent;
import app.module.event.ExchangeListRefreshEvent;
import app.module.event.FavoriteChangeEvent;
import app.module.event.FavoriteOffEvent;
import app.module.event.FinishEvent;
import app.module.event.FuzzySearchEvent;
import app.module.event.GameBoardInfoReadyEvent;
import app.module.event.GameDetailIntroductionEvent;
import app.module.event.GameDetailJoinTestFlightEvent;
import app.module.event.GameDetailPriceProtectEvent;
import app.module.event.GameDetailRebateEvent;
import app.module.event.GameJumpEvent;
import app.module.event.HideRedDotEvent;
import app.module.event.IncomeOutlayLoadSuccessEvent;
import app.module.event.InitBannerRefreshEvent;
import app.module.event.JumpMyPlayingGameTabEvent;
import app.module.event.JumpToReservationEvent;
import app.module.event.LikeSuccessEvent;
import app.module.event.LoginEvent;
import app.module.event.MainTabEvent;
import app.module.event.ModifyAccountRemarkSuccessEvent;
import app.module.event.MyLikeListReadyEvent;
import app.module.event.NetworkChangeEvent;
import app.module.event.NoticeEvent;
import app.module.event.OpenServiceEvent;
import app.module.event.QQMiniGameStartedEvent;
import app.module.event.RechargeSuccessEvent;
import app.module.event.RecycleResultEvent;
import app.module.event.RefreshExchangeEntranceListEvent;
import app.module.event.RefreshGameDataEvent;
import app.module.event.RefreshMineGameEvent;
import app.module.event.RefreshSearchExchangeListEvent;
import app.module.event.RefreshUserDataEvent;
import app.module.event.ReceivePageVideoEvent;
import app.module.event.ReceiveVideoPauseEvent;
import app.module.event.ReplySuccessEvent;
import app.module.event.ReservationChangeEvent;
import app.module.event.ReservationSuccessEvent;
import app.module.event.ReserveEvent;
import app.module.event.SearchKeyOnClickEvent;
import app.module.event.SellAccountEvent;
import app.module.event.ShowEvent;
import app.module.event.ShowLoadingViewEvent;
import app.module.event.ShowToufangActivityEvent;
import app.module.event.ShowVoucherDiscountDialogEvent;
import app.module.event.UpdateCheckEvent;
import app.module.show.widget.ShowEventWidget;
import com.client.app.module.reservation.model.ReservationConfig;
import app.module.network.NetworkStateObserver;
import app.search.presenter.SearchPresenter;
import app.module.search.history.SearchHistoryPanel;
import app.module.login.LoginPanel;
import app.gamedetail.bottom.GameBoardView;
import app.network.NetworkMonitorView;
import com.client.app.widget.view.MainTabItemView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;

/**
 * Index of EventBus subscriber methods, keyed by subscriber class.
 */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Single shared table, keyed by subscriber class, with that class's handler list as the value.
     * It must stay declared above the static block: static initializers run in text order, so if
     * it moved below, putSubscriberInfo would see a null map and class loading would fail. It is
     * public and mutable, so entries can also be added after class initialization through
     * putSubscriberInfo.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // Each entry has the same shape: SimpleSubscriberInfo takes the subscriber class, the
        // library's shouldCheckSuperclass flag (true in every entry here), and the handler array.
        // Each SubscriberMethodInfo names a method, the event class it receives and the thread it
        // runs on. With ThreadMode.MAIN, EventBus calls the handler directly when the event is
        // posted from the main thread and queues it to the main thread otherwise.
        putSubscriberInfo(new SimpleSubscriberInfo(GameAccountExchangeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshExchangeListEvent", ExchangeListRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Three handlers, one per event type. FavoriteOffEvent is also listed for
        // BaseGameDetailActivity and AccountConsumeQAEvent for PayAccountActivity. A single post
        // of either event reaches every registered instance of every class listing it.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCommitCounterOfferEvent", CommitCounterOfferEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavoriteOffEvent", FavoriteOffEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountConsumeQAEvent", AccountConsumeQAEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(HolderImportantGame.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveVideoPauseEvent", ReceiveVideoPauseEvent.class, ThreadMode.MAIN),
        }));

        // NetworkChangeEvent is listed for three classes: this one, NetworkStateObserver and
        // NetworkMonitorView. Each registered instance of them gets the same posted event. No
        // priority is given anywhere in this table, so none of them is ordered ahead of the
        // others.
        putSubscriberInfo(new SimpleSubscriberInfo(LLMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkChangeEvent", NetworkChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJumpToReservationFragmentEvent", JumpToReservationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowMainBottomIndicator", BottomIndicatorEvent.class, ThreadMode.MAIN),
        }));

        // InitBannerRefreshEvent also reaches MainMineFragment, but there the method string is
        // onInitBannerRefresh. Each string must match the method in its own class, not a shared
        // name.
        putSubscriberInfo(new SimpleSubscriberInfo(MainDiscoverFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInitBannerRefreshEvent", InitBannerRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Same method name and event type as the AccountRecycleDetailActivity entry below. The two
        // entries are independent because each is keyed by its own class, so renaming the handler
        // in one class needs only that class's string changed.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountRecycleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecycleResultHandle", RecycleResultEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MainRecycleExchangeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshExchangeEntranceListEvent", RefreshExchangeEntranceListEvent.class, ThreadMode.MAIN),
        }));

        // Two reservation events, both on the main thread. ReservationSuccessEvent is also listed
        // for BaseGameDetailActivity, so one post updates both kinds of subscriber.
        putSubscriberInfo(new SimpleSubscriberInfo(DownloadProgressBar.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReservationSuccessEvent", ReservationSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReservationChangeEvent", ReservationChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ShowEventWidget.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShowEvent", ShowEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountRecycleDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRecycleResultHandle", RecycleResultEvent.class, ThreadMode.MAIN),
        }));

        // Single handler for FinishEvent. No other entry in this table lists that event type, so
        // only registered GPPhoneBindActivity instances receive it.
        putSubscriberInfo(new SimpleSubscriberInfo(GPPhoneBindActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFinish", FinishEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MainTabItemView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHideRedDotEvent", HideRedDotEvent.class, ThreadMode.MAIN),
        }));

        // Same event type and method string as the RefreshUserDataEvent entry of MainMineFragment.
        // One post of that event reaches both classes' registered instances.
        putSubscriberInfo(new SimpleSubscriberInfo(ReservationConfig.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshUserData", RefreshUserDataEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(NetworkStateObserver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkChangeEvent", NetworkChangeEvent.class, ThreadMode.MAIN),
        }));

        // CountDownTimeEvent is shared with PayAccountActivity, which lists it under the same
        // method string.
        putSubscriberInfo(new SimpleSubscriberInfo(OrderFormDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCountDownTimeEvent", CountDownTimeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PurchaseRecordFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccountCommentSuccessEvent", AccountCommentSuccessEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ReplyButton.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReplySuccessEvent", ReplySuccessEvent.class, ThreadMode.MAIN),
        }));

        // Largest entry here, with one handler per event type. The voucher dialog handler is built
        // with the two-argument SubscriberMethodInfo constructor, so it gets the library default
        // ThreadMode.POSTING and runs on whatever thread posts the event, unlike the MAIN handlers
        // around it. Lookup is by exact class, so a subclass of BaseGameDetailActivity finds this
        // list only when EventBus walks up to this class itself.
        putSubscriberInfo(new SimpleSubscriberInfo(BaseGameDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onShowNormalOpenServerEvent", ReserveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowOpenServerRemindMeEvent", NoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowSpecialOpenServerEvent", OpenServiceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavoriteOffEvent", FavoriteOffEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameDetailIntroductionEvent", GameDetailIntroductionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameDetailPriceProtectEvent", GameDetailPriceProtectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameDetailJoinTestFlightEvent", GameDetailJoinTestFlightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameDetailRebateEvent", GameDetailRebateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGameDetailDiscountEvent", DiscountClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCloseBottomDialogEvent", CloseBottomDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReservationSuccessEvent", ReservationSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshGameData", RefreshGameDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowVoucherDiscountDialogEvent", ShowVoucherDiscountDialogEvent.class),
            new SubscriberMethodInfo("onShowToufangActivityEvent", ShowToufangActivityEvent.class, ThreadMode.MAIN),
        }));

        // Uses the method string onRefreshExchangeListEvent, as GameAccountExchangeActivity does,
        // but with RefreshSearchExchangeListEvent. Delivery is decided by the event class, so the
        // two handlers never receive each other's events.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountExchangeSearchMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchKeyOnClickEvent", SearchKeyOnClickEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshExchangeListEvent", RefreshSearchExchangeListEvent.class, ThreadMode.MAIN),
        }));

        // Five handlers. MainTabEvent goes to onRefreshStatusBarColor, and the string, not the
        // event name, decides which method EventBus calls. Renaming that method without updating
        // the string makes registration of this fragment fail when the method cannot be found.
        putSubscriberInfo(new SimpleSubscriberInfo(MainMineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRechargeSuccess", RechargeSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshUserData", RefreshUserDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onJumpMyPlayingGameTab", JumpMyPlayingGameTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInitBannerRefresh", InitBannerRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshStatusBarColor", MainTabEvent.class, ThreadMode.MAIN),
        }));

        // SearchKeyOnClickEvent is also listed for AccountExchangeSearchMainActivity, so both
        // search screens receive it while registered.
        putSubscriberInfo(new SimpleSubscriberInfo(SearchMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSearchKeyOnClickEvent", SearchKeyOnClickEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(GameBoardView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameBoardInfoReadyEvent", GameBoardInfoReadyEvent.class, ThreadMode.MAIN),
        }));

        // SellAccountEvent is handled here by onSellTheAccountEvent and by AccountForSaleActivity
        // through onSellAccountEvent. The strings differ because each must match its own class.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountSaleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSellTheAccountEvent", SellAccountEvent.class, ThreadMode.MAIN),
        }));

        // LoginEvent is listed for five classes: this one, AccountLoginActivity,
        // SetLoginPasswordActivity, PhoneVerifyCodeLoginActivity and LoginPanel. Each uses the
        // method string onLoginResultEvent.
        putSubscriberInfo(new SimpleSubscriberInfo(SetUserInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginResultEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MineTopBar.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateCheckEvent", UpdateCheckEvent.class, ThreadMode.MAIN),
        }));

        // LikeButton listens to two separate events; each maps to its own method.
        putSubscriberInfo(new SimpleSubscriberInfo(LikeButton.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLikeSuccessEvent", LikeSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMyLikeListReadyEvent", MyLikeListReadyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(NetworkMonitorView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkChangeEvent", NetworkChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ShortcutLauncherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onQQMiniGameStartedEvent", QQMiniGameStartedEvent.class, ThreadMode.MAIN),
        }));

        // FavoriteChangeEvent is listed for four classes: FollowButton, FavoriteBtn,
        // MyFavoriteAccountActivity and FavoriteButton. One post reaches all of their registered
        // instances.
        putSubscriberInfo(new SimpleSubscriberInfo(FollowButton.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavoriteChangeEvent", FavoriteChangeEvent.class, ThreadMode.MAIN),
        }));

        // The handler name does not start with on. The index matches only by the string and
        // parameter type, so no naming pattern is required.
        putSubscriberInfo(new SimpleSubscriberInfo(TryPlayTaskActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("showLoadingView", ShowLoadingViewEvent.class, ThreadMode.MAIN),
        }));

        // MineGameBaseFragment is keyed exactly. Subclasses of it reach this entry only when
        // EventBus moves up to this class during lookup.
        putSubscriberInfo(new SimpleSubscriberInfo(MineGameBaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshMineGame", RefreshMineGameEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountForSaleActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSellAccountEvent", SellAccountEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BillActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onIncomeOutlayLoadSuccessEvent", IncomeOutlayLoadSuccessEvent.class, ThreadMode.MAIN),
        }));

        // DeleteSearchHistoryEvent is also listed for SearchHistoryPanel, so one delete post
        // reaches both the presenter and the panel.
        putSubscriberInfo(new SimpleSubscriberInfo(SearchPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteSearchHistoryEvent", DeleteSearchHistoryEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFuzzySearchEvent", FuzzySearchEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginResultEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SearchHistoryPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeleteSearchHistoryEvent", DeleteSearchHistoryEvent.class, ThreadMode.MAIN),
        }));

        // Three handlers. CountDownTimeEvent is shared with OrderFormDetailActivity and
        // AccountConsumeQAEvent with AccountDetailActivity.
        putSubscriberInfo(new SimpleSubscriberInfo(PayAccountActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAccountPaymentCheckMethodEvent", AccountPaymentCheckMethodEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCountDownTimeEvent", CountDownTimeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountConsumeQAEvent", AccountConsumeQAEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FavoriteBtn.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavoriteChangeEvent", FavoriteChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SetLoginPasswordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginResultEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        // FavoriteChangeEvent plus a remark-change event, each delivered on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(MyFavoriteAccountActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavoriteChangeEvent", FavoriteChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onModifyAccountRemarkSuccessEvent", ModifyAccountRemarkSuccessEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PhoneVerifyCodeLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginResultEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(HolderRecommendGame.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceivePageVideoEvent", ReceivePageVideoEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FavoriteButton.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavoriteChangeEvent", FavoriteChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LoginPanel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginResultEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        // Last entry. A new subscriber class gets indexed only if an entry for it is added in this
        // block or through putSubscriberInfo.
        putSubscriberInfo(new SimpleSubscriberInfo(MainFindGameFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onJumpToMainFindGameTab", GameJumpEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry by the class the info reports. HashMap.put replaces any earlier entry for
     * the same class, so a second call drops the first handler list rather than merging the two.
     * Every class in the static block appears once, so no entry there replaces another.
     */
    public static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * EventBus calls this during register for each class it examines and uses a non-null result
     * instead of a reflective scan. Matching uses Class equality, not assignability: passing a
     * subclass of LikeButton returns null unless that subclass has its own entry.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        // Both branches return the lookup result unchanged. A null result means this index has no
        // entry for the class.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

/*
 * Holds every server endpoint of the app as static strings, all built from one base address in
 * domain. applyEnvironment records the test flag through readTestSwitch and then calls useTestUrls
 * or useProductionUrls. Both paths end in useProductionUrls, which takes the base from a system
 * property, sets the per-area API bases and then calls buildUrls, which derives the remaining
 * endpoints and calls buildAgreementUrls. Until that path runs with a non-empty base, the NotNull
 * fields hold empty strings and the Nullable ones hold null. The getters return the fields as they
 * are when called, so callers see whatever the last build left.
 */
package app.config;

import app.files.TestSwitches;
import app.proto.ProductId;
import app.base.util.prefs.PrefsManager;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Used through a single instance whose methods write static fields, so every caller shares one set
 * of endpoints.
 */
public final class ServerUrls {

    /**
     * Fields marked Nullable stay null until useProductionUrls or buildUrls assigns them, while
     * the NotNull ones start as an empty string.
     */
    @JvmField
    @Nullable
    public static String payCenterUrl;
    @Nullable
    public static String dataReportUrl;
    @JvmField
    @Nullable
    public static String boardClientUrl;
    @JvmField
    @Nullable
    public static String gameCommentUrl;
    @JvmField
    @Nullable
    public static String voucherInfoUrl;
    @JvmField
    @Nullable
    public static String xxBaseApiUrl;
    @JvmField
    @Nullable
    public static String payInfoUrl;
    @JvmField
    @Nullable
    public static String uploadPicsUrl;

    @Nullable
    public static String dataReportBackupUrl;

    @JvmField
    @Nullable
    public static String gameFloatPointUrl;

    @JvmField
    @Nullable
    public static String activityCenterUrl;

    @JvmField
    @Nullable
    public static String tryTaskUrl;

    @JvmField
    @NotNull
    public static String faqDownUrl = "";

    @NotNull
    public static String faqProtectUrl = "";

    @NotNull
    public static String faqRecoverUrl = "";

    /**
     * The one base every backend, H5 and ad URL is built from, e.g. http://127.0.0.1:8080: the system
     * property {@link #SERVER_URL_PROPERTY}, read by useProductionUrls(). Empty: no URL is built.
     */
    @NotNull
    public static String domain = "";

    /**
     * useProductionUrls reads this property with the current domain as the default, so a value set
     * here replaces whatever setDomain stored.
     */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    @NotNull
    public static String versionUrl = "";

    @NotNull
    public static String tokenBucketUrl = "";

    @NotNull
    public static String wxBindUrl = "";

    @NotNull
    public static String flashAdTestUrl = "";

    @NotNull
    public static String flashAdUrl = "";

    @JvmField
    @NotNull
    public static String agreementUrl = "";

    @JvmField
    @NotNull
    public static String concealUrl = "";

    @NotNull
    public static String appealUrl = "";

    @NotNull
    public static String retrieveUrl = "";

    @NotNull
    public static String couponIndexUrl = "";

    @JvmField
    @NotNull
    public static String giftBagMineUrl = "";

    @NotNull
    public static String rebateMineUrl = "";

    @NotNull
    public static String mcardIndexUrl = "";

    @NotNull
    public static String pennyVipUrl = "";

    @JvmField
    @NotNull
    public static String signUrl = "";

    @Nullable
    public static String reservationCenterUrl;

    @NotNull
    public static String tryPlayRuleUrl = "";

    @NotNull
    public static String couponRuleUrl = "";

    @NotNull
    public static String faqAccountManageUrl = "";

    @NotNull
    public static String prizeIndexUrl = "";

    @NotNull
    public static String addressIndexUrl = "";

    @NotNull
    public static String accountIndexUrl = "";

    /**
     * A fixed pair of host names that is not derived from domain and that no method here changes.
     */
    @NotNull
    public static String[] domainList = {"portal.example", "backup-portal.example"};

    @NotNull
    public static String forumExplainUrl = "";

    @NotNull
    public static String reviewRuleUrl = "";

    /**
     * Set by useProductionUrls with a trailing slash, which is why buildUrls appends endpoint
     * names to it with no slash of their own.
     */
    public static String pageApiBase;

    @Nullable
    public static String userAccountPath;

    @Nullable
    public static String homePageUrl;

    @Nullable
    public static String openTestInfoUrl;

    @JvmField
    @Nullable
    public static String reportMsgUrl;

    @Nullable
    public static String gameListUrl;

    @Nullable
    public static String gameListV3Url;

    @Nullable
    public static String gameListDetailUrl;

    @Nullable
    public static String gameSearchUrl;

    @Nullable
    public static String recycleAccountUrl;

    /**
     * Ends in a slash like pageApiBase, and buildUrls hangs the account trade endpoints off it.
     */
    public static String exchangeBaseUrl;

    @Nullable
    public static String accountShopUrl;

    @Nullable
    public static String accountOrderUrl;

    @Nullable
    public static String allowExchangeGameUrl;

    @Nullable
    public static String balanceRecordUrl;

    /**
     * Ends in a slash, and buildUrls appends gamePostClientUrl and gameFloatPointUrl to it
     * directly.
     */
    public static String communityApiBase;

    @JvmField
    @Nullable
    public static String updateUrl;

    @NotNull
    public static String wxGuideBaseUrl = "";

    @Nullable
    public static String gamePageUrl;

    @Nullable
    public static String gamePostClientUrl;

    @Nullable
    public static String packageStateUrl;

    @JvmField
    @Nullable
    public static String bannerAdDetailUrl;

    @Nullable
    public static String adCollectionUrl;

    @Nullable
    public static String gameStrategyClientUrl;

    @Nullable
    public static String communityShareUrl;

    @Nullable
    public static String userFavoriteListUrl;

    @Nullable
    public static String gameCenterExtUrl;

    @Nullable
    public static String aiRecommendUrl;

    /**
     * Set without a trailing slash, so buildUrls supplies the slash itself, as in /XXBaseAPI.php.
     */
    public static String guopanApiBase;

    /**
     * Like guopanApiBase it has no trailing slash, so the path /ll_user_account carries its own.
     */
    public static String userApiBase;

    @NotNull
    public static String gameCommunityPostUrl = "";

    @JvmField
    @Nullable
    public static String helpUrl;

    @JvmField
    @Nullable
    public static String auxiliaryUrl;

    @NotNull
    public static String couponMyUrl = "";

    @NotNull
    public static String faqSmurfUrl = "";

    @NotNull
    public static String faqSmurfUseUrl = "";

    @NotNull
    public static final ServerUrls instance = new ServerUrls();

    // Only in debug mode may the stored preference override the requested environment.
    public final boolean readTestSwitch(boolean debugMode) {
        if (TestSwitches.instance.getDebugMode()) {
            return PrefsManager.getBoolean("KEY_TEST_SWITCH_URL", debugMode);
        }
        return debugMode;
    }

    public final void buildAgreementUrls() {
        agreementUrl = area("h5") + "/pennygame/agreement.html";
        concealUrl = area("h5") + "/pennygame/conceal.html";
    }

    /**
     * Reads the bases that useProductionUrls sets, so it must run after them. If it runs before
     * them, the bases are still null and string concatenation makes each built URL start with the
     * text null.
     */
    public final void buildUrls() {
        StringBuilder userAccountBuilder = new StringBuilder();
        userAccountBuilder.append(userApiBase);
        userAccountBuilder.append("/ll_user_account");
        userAccountPath = userAccountBuilder.toString();

        StringBuilder xxBaseBuilder = new StringBuilder();
        xxBaseBuilder.append(guopanApiBase);
        xxBaseBuilder.append("/XXBaseAPI.php");
        xxBaseApiUrl = xxBaseBuilder.toString();

        homePageUrl = Intrinsics.stringPlus(pageApiBase, "home_page");
        openTestInfoUrl = Intrinsics.stringPlus(pageApiBase, "ll_opentest_info");
        tryTaskUrl = Intrinsics.stringPlus(pageApiBase, "ll_try_task_v2");
        reportMsgUrl = Intrinsics.stringPlus(pageApiBase, "report_msg");
        reservationCenterUrl = Intrinsics.stringPlus(pageApiBase, "ll_reservation_center_v3");
        helpUrl = Intrinsics.stringPlus(pageApiBase, "ll_help");
        gameSearchUrl = Intrinsics.stringPlus(pageApiBase, "ll_game_search_v3");
        activityCenterUrl = Intrinsics.stringPlus(pageApiBase, "ll_activity_center");
        updateUrl = Intrinsics.stringPlus(pageApiBase, "ll_update");
        bannerAdDetailUrl = Intrinsics.stringPlus(pageApiBase, "ll_bannerad_detail");
        packageStateUrl = Intrinsics.stringPlus(pageApiBase, "package_state");
        xxBaseApiUrl = guopanApiBase + "/XXBaseAPI.php";
        Intrinsics.stringPlus(pageApiBase, "ll_price_protect");
        gameListDetailUrl = Intrinsics.stringPlus(pageApiBase, "ll_game_list_detail");
        gameListUrl = Intrinsics.stringPlus(pageApiBase, "ll_game_list_v3");
        gameListV3Url = Intrinsics.stringPlus(pageApiBase, "ll_game_list_v3");
        uploadPicsUrl = Intrinsics.stringPlus(pageApiBase, "upload_pics");
        gameCenterExtUrl = Intrinsics.stringPlus(pageApiBase, "ll_game_center_ext");
        aiRecommendUrl = Intrinsics.stringPlus(pageApiBase, "ll_ai_recommend");
        Intrinsics.stringPlus(pageApiBase, "ll_check_user_has_fanli");
        // Account shop, order, exchange game and balance record endpoints are built from
        // exchangeBaseUrl rather than pageApiBase.
        accountShopUrl = Intrinsics.stringPlus(exchangeBaseUrl, "ll_account_shop");
        Intrinsics.stringPlus(exchangeBaseUrl, "ll_recycle_account");
        accountOrderUrl = Intrinsics.stringPlus(exchangeBaseUrl, "ll_account_order");
        allowExchangeGameUrl = Intrinsics.stringPlus(exchangeBaseUrl, "ll_allow_exchange_game");
        balanceRecordUrl = Intrinsics.stringPlus(exchangeBaseUrl, "ll_balance_record");
        // recycleAccountUrl is built from pageApiBase, unlike the exchange endpoints just above
        // it.
        recycleAccountUrl = Intrinsics.stringPlus(pageApiBase, "ll_recycle_account_v3");
        gamePageUrl = Intrinsics.stringPlus(pageApiBase, "llv5_game_page");
        gamePostClientUrl = Intrinsics.stringPlus(communityApiBase, "ll_game_post_client");
        adCollectionUrl = Intrinsics.stringPlus(pageApiBase, "ll_ad_collection");
        adCollectionUrl = Intrinsics.stringPlus(pageApiBase, "ll_ad_collection");
        // wxBindUrl and the H5 pages below are built from domain through area, so they do not
        // depend on the per-area bases.
        wxBindUrl = area("user") + "/api/wxBindByApp.php";
        gameFloatPointUrl = Intrinsics.stringPlus(communityApiBase, "ll_game_float_point");
        // Calling it here rebuilds agreementUrl and concealUrl on every build, together with the
        // other URLs.
        buildAgreementUrls();

        appealUrl = area("h5") + "/pennygame/common/appeal";
        retrieveUrl = area("h5") + "/pennygame/common/retrieve";
        couponIndexUrl = area("h5") + "/pennygame/app/coupon/index";
        couponMyUrl = area("h5") + "/pennygame/app/coupon/my";
        giftBagMineUrl = area("h5") + "/pennygame/app/giftbag/mine";
        rebateMineUrl = area("h5") + "/pennygame/app/rebate/mine";
        mcardIndexUrl = area("h5") + "/pennygame/app/mcard/index";
        pennyVipUrl = area("h5") + "/penny_vip";
        signUrl = area("h5") + "/pennygame/app/sign";
        faqDownUrl = area("h5") + "/pennygame/app/faq/down";
        faqProtectUrl = area("h5") + "/pennygame/app/faq/protect";
        faqSmurfUrl = area("h5") + "/pennygame/app/faq/smurf";
        faqSmurfUseUrl = area("h5") + "/pennygame/app/faq/smurfUse";
        faqRecoverUrl = area("h5") + "/pennygame/app/faq/recover";
        tryPlayRuleUrl = area("h5") + "/pennygame/app/tryplay/rule";
        couponRuleUrl = area("h5") + "/pennygame/sdk/coupon/rule";
        faqAccountManageUrl = area("h5") + "/pennygame/app/faq/accountManage";
        prizeIndexUrl = area("h5") + "/pennygame/app/prize/index";
        addressIndexUrl = area("h5") + "/pennygame/app/address/index";
        accountIndexUrl = area("h5") + "/pennygame/app/account/index";
    }

    /**
     * Changes only domain, and nothing is rebuilt until useProductionUrls runs. If the system
     * property is set, that run replaces the value given here. A null argument is rejected by the
     * check with an exception.
     */
    public final void setDomain(@NotNull String newDomain) {
        Intrinsics.checkNotNullParameter(newDomain, "<set-?>");
        domain = newDomain;
    }

    // Records the environment in TestSwitches and builds every endpoint from the one base (domain).
    public final void applyEnvironment(boolean useAlpha) {
        TestSwitches switches = TestSwitches.instance;
        switches.setTestMode(readTestSwitch(useAlpha));
        if (switches.getTestMode()) {
            useTestUrls();
        } else {
            useProductionUrls();
        }
    }

    /**
     * Builds the bases and the area-specific URLs, then calls buildUrls for the rest. If domain is
     * still empty after reading the property, the method returns before changing any field, which
     * leaves every URL at its previous value: an empty string or null the first time.
     */
    public final void useProductionUrls() {
        domain = System.getProperty(SERVER_URL_PROPERTY, domain);
        if (domain.isEmpty()) {
            return;
        }
        payCenterUrl = area("sdk.api") + "/paycenter/117356";
        guopanApiBase = area("api2");
        userApiBase = area("user.api");

        dataReportUrl = area("dr.app") + "/lldatareport.php";
        dataReportBackupUrl = area("dr.backup") + "/lldatareport.php";

        // The %s and %d placeholders are left in the string; nothing in this class fills them.
        versionUrl = area("api") + "/android.php?version=%s&channelid=%d&ad_platform=%d";
        ProductId productId = AppConfig.productId;
        Intrinsics.checkNotNullExpressionValue(productId, "Configs.PRODUCT_ID");
        // Appends the product id from AppConfig, giving the dr.app area followed by
        // /tokenBucket.php?productid= and that id.
        tokenBucketUrl = area("dr.app") + "/tokenBucket.php?productid=" + productId.getId();
        // buildUrls relies on the trailing slash set here when it appends endpoint names.
        pageApiBase = area("page.api") + "/";

        communityApiBase = area("community.api") + "/";
        voucherInfoUrl = area("voucher.api") + "/voucher_info";
        exchangeBaseUrl = area("exchange.api") + "/";
        payInfoUrl = area("pay.api") + "/user_pay_info";
        // The bid, gid and shareUin placeholders stay unfilled here, as in versionUrl.
        communityShareUrl = area("h5") + "/llCommunity/index.html?bid=%d&gid=%d&shareUin=%d";
        boardClientUrl = area("community.api") + "/ll_game_board_client";
        gameCommentUrl = area("community.api") + "/ll_game_comment";
        userFavoriteListUrl = area("community.api") + "/ll_user_favorite_list";
        gameStrategyClientUrl = area("community.api") + "/ll_game_strategy_client";
        gameCommunityPostUrl = area("community.api") + "/ll_game_community_post";
        wxGuideBaseUrl = area("user") + "/wxGuide/";
        intestRuleUrl = area("h5") + "/ll_SDK/intestRule/";
        reviewRuleUrl = area("m") + "/reviewRule/";
        forumExplainUrl = area("h5") + "/ll_forum/explain";
        flashAdUrl = area("api") + "/tf_flash_ad.php?channelid=%s";
        // The test flash ad URL is the same string as the production one.
        flashAdTestUrl = flashAdUrl;
        // Runs last because buildUrls reads pageApiBase, communityApiBase, exchangeBaseUrl,
        // guopanApiBase and userApiBase, which are assigned above.
        buildUrls();
    }

    // One server answers every area: an area is the first segment of the path.
    private static String area(String name) {
        return domain + "/" + name;
    }

    /**
     * Assigned in useProductionUrls like the other H5 pages and empty until then.
     */
    @NotNull
    public static String intestRuleUrl = "";

    // The setting chooses the server in both environments.
    public final void useTestUrls() {
        // Delegates fully, so a test run reads the same property and builds the same URLs.
        useProductionUrls();
    }

    /**
     * Like every getter below, returns the field as it is at call time: an empty string or null
     * before a build has run.
     */
    @NotNull
    public final String getAddressIndexUrl() {
        return addressIndexUrl;
    }

    @NotNull
    public final String getCouponMyUrl() {
        return couponMyUrl;
    }

    @NotNull
    public final String getFaqProtectUrl() {
        return faqProtectUrl;
    }

    @NotNull
    public final String getRebateMineUrl() {
        return rebateMineUrl;
    }

    @NotNull
    public final String getFaqRecoverUrl() {
        return faqRecoverUrl;
    }

    @NotNull
    public final String getIntestRuleUrl() {
        return intestRuleUrl;
    }

    @NotNull
    public final String getRetrieveUrl() {
        return retrieveUrl;
    }

    @NotNull
    public final String getTryPlayRuleUrl() {
        return tryPlayRuleUrl;
    }

    @NotNull
    public final String getPrizeIndexUrl() {
        return prizeIndexUrl;
    }

    @NotNull
    public final String getPennyVipUrl() {
        return pennyVipUrl;
    }

    @NotNull
    public final String getCouponRuleUrl() {
        return couponRuleUrl;
    }

    @NotNull
    public final String getWxGuideBaseUrl() {
        return wxGuideBaseUrl;
    }

    @Nullable
    public final String getHomePageUrl() {
        return homePageUrl;
    }

    @Nullable
    public final String getAdCollectionUrl() {
        return adCollectionUrl;
    }

    @Nullable
    public final String getPackageStateUrl() {
        return packageStateUrl;
    }

    @Nullable
    public final String getRecycleAccountUrl() {
        return recycleAccountUrl;
    }

    @Nullable
    public final String getGameSearchUrl() {
        return gameSearchUrl;
    }

    @Nullable
    public final String getCommunityShareUrl() {
        return communityShareUrl;
    }

    @Nullable
    public final String getGameStrategyClientUrl() {
        return gameStrategyClientUrl;
    }

    @NotNull
    public final String getVersionUrl() {
        return versionUrl;
    }

    @NotNull
    public final String getGameCommunityPostUrl() {
        return gameCommunityPostUrl;
    }

    @NotNull
    public final String getFlashAdUrl() {
        return flashAdUrl;
    }

    @NotNull
    public final String getFlashAdTestUrl() {
        return flashAdTestUrl;
    }

    @Nullable
    public final String getUserAccountPath() {
        return userAccountPath;
    }

    @Nullable
    public final String getDataReportBackupUrl() {
        return dataReportBackupUrl;
    }

    @Nullable
    public final String getDataReportUrl() {
        return dataReportUrl;
    }

    @NotNull
    public final String getWxBindUrl() {
        return wxBindUrl;
    }

    @Nullable
    public final String getAiRecommendUrl() {
        return aiRecommendUrl;
    }

    @Nullable
    public final String getGamePostClientUrl() {
        return gamePostClientUrl;
    }

    @NotNull
    public final String getTokenBucketUrl() {
        return tokenBucketUrl;
    }

    @Nullable
    public final String getGamePageUrl() {
        return gamePageUrl;
    }

    @NotNull
    public final String[] getDomainList() {
        // Returns the array itself, so changes a caller makes to its elements show up in
        // domainList.
        return domainList;
    }

    @Nullable
    public final String getAllowExchangeGameUrl() {
        return allowExchangeGameUrl;
    }

    @Nullable
    public final String getAccountOrderUrl() {
        return accountOrderUrl;
    }

    @Nullable
    public final String getAccountShopUrl() {
        return accountShopUrl;
    }

    @Nullable
    public final String getBalanceRecordUrl() {
        return balanceRecordUrl;
    }

    @Nullable
    public final String getUserFavoriteListUrl() {
        return userFavoriteListUrl;
    }

    @Nullable
    public final String getGameCenterExtUrl() {
        return gameCenterExtUrl;
    }

    @Nullable
    public final String getGameListV3Url() {
        return gameListV3Url;
    }

    @Nullable
    public final String getGameListDetailUrl() {
        return gameListDetailUrl;
    }

    @Nullable
    public final String getGameListUrl() {
        return gameListUrl;
    }

    @Nullable
    public final String getOpenTestInfoUrl() {
        return openTestInfoUrl;
    }

    @Nullable
    public final String getReservationCenterUrl() {
        return reservationCenterUrl;
    }

    @NotNull
    public final String getFaqAccountManageUrl() {
        return faqAccountManageUrl;
    }

    @NotNull
    public final String getAccountIndexUrl() {
        return accountIndexUrl;
    }

    @NotNull
    public final String getAppealUrl() {
        return appealUrl;
    }

    @NotNull
    public final String getReviewRuleUrl() {
        return reviewRuleUrl;
    }

    @NotNull
    public final String getForumExplainUrl() {
        return forumExplainUrl;
    }

    @NotNull
    public final String getCouponIndexUrl() {
        return couponIndexUrl;
    }

    @NotNull
    public final String getFaqSmurfUrl() {
        return faqSmurfUrl;
    }

    @NotNull
    public final String getFaqSmurfUseUrl() {
        return faqSmurfUseUrl;
    }

    @NotNull
    public final String getMcardIndexUrl() {
        return mcardIndexUrl;
    }
}

package com.ll.llgame.request.exchange

import app.config.ServerUrls
import app.proto.AccountExchangeProto
import app.proto.CommentRequest
import app.proto.CounterOfferRequest
import app.proto.GameAccountInfo
import app.proto.IncomeRequest
import app.proto.PayRequest
import app.proto.ProductItem
import app.proto.ProductRequest
import app.proto.PurchaseRecordRequest
import app.proto.SaleChangeRequest
import app.proto.SaleItem
import app.proto.SaleRecordRequest
import app.proto.SaleSubmitRequest
import app.proto.SellableAccountsRequest
import app.proto.ServerNameRequest
import app.proto.VerifyCodeRequest
import app.proto.net.NetRequest

/**
 * Requests of account trading. Every reply is an AccountExchangeProto. Each returns false when the
 * request could not be sent.
 */
object ExchangeRequest {

    const val TYPE_PRODUCT_DETAIL = "exchange.product"
    const val TYPE_BUY = "exchange.buy"
    const val TYPE_SELLABLE_ACCOUNTS = "exchange.sellableAccounts"
    const val TYPE_SERVER_NAME = "exchange.serverName"
    const val TYPE_ORDER_DETAIL = "exchange.orderDetail"
    const val TYPE_COMMENT = "exchange.comment"
    const val TYPE_VERIFY_CODE = "exchange.verifyCode"
    const val TYPE_SALE_SUBMIT = "exchange.saleSubmit"
    const val TYPE_SALE_RECORDS = "exchange.saleRecords"
    const val TYPE_SALE_CHANGE = "exchange.saleChange"
    const val TYPE_PAY = "exchange.pay"
    const val TYPE_COUNTER_OFFERS = "exchange.counterOffers"
    const val TYPE_INCOME = "exchange.income"
    const val TYPE_PURCHASE_RECORDS = "exchange.purchaseRecords"

    @JvmStatic
    fun requestProductDetail(orderNumber: Long, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_PRODUCT_DETAIL,
            ProductRequest.newBuilder().setOrderNumber(orderNumber).build().toByteArray())

    @JvmStatic
    fun requestBuy(orderNumber: Long, request: NetRequest): Boolean =
        post(request, ServerUrls.accountOrderUrl, TYPE_BUY,
            ProductRequest.newBuilder().setOrderNumber(orderNumber).build().toByteArray())

    /** The order (its BuyItem) with this order id. */
    @JvmStatic
    fun requestOrderDetail(orderId: String, request: NetRequest): Boolean =
        post(request, ServerUrls.accountOrderUrl, TYPE_ORDER_DETAIL,
            ProductRequest.newBuilder().setOrderId(orderId).build().toByteArray())

    /** The server name to suggest for a game account put on sale. */
    @JvmStatic
    fun requestServerName(gameId: Long, gameUin: String, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_SERVER_NAME,
            ServerNameRequest.newBuilder().setGameId(gameId).setGameUin(gameUin).build().toByteArray())

    /** The user's games with accounts that can be put on sale (softId 0: all, page by page). */
    @JvmStatic
    fun requestSellableAccounts(softId: Long, page: Int, pageSize: Int, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_SELLABLE_ACCOUNTS,
            SellableAccountsRequest.newBuilder().setSoftId(softId).setPage(page).setPageSize(pageSize)
                .build().toByteArray())

    @JvmStatic
    fun requestComment(orderNumber: String?, type: Int, reason: String?, request: NetRequest): Boolean =
        post(request, ServerUrls.accountOrderUrl, TYPE_COMMENT,
            CommentRequest.newBuilder().setOrderNumber(orderNumber ?: "").setType(type)
                .setReason(reason ?: "").build().toByteArray())

    @JvmStatic
    fun requestVerifyCode(codeType: Int, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_VERIFY_CODE,
            VerifyCodeRequest.newBuilder().setCodeType(codeType).build().toByteArray())

    @JvmStatic
    fun requestSubmitSale(item: ProductItem?, account: GameAccountInfo?, code: String, request: NetRequest): Boolean {
        val builder = SaleSubmitRequest.newBuilder().setCode(code)
        if (item != null) builder.item = item
        if (account != null) builder.account = account
        return post(request, ServerUrls.accountShopUrl, TYPE_SALE_SUBMIT, builder.build().toByteArray())
    }

    @JvmStatic
    fun requestSaleRecords(counterOfferId: Long, beginId: Long, page: Int, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_SALE_RECORDS,
            SaleRecordRequest.newBuilder().setCounterOfferId(counterOfferId).setBeginId(beginId)
                .setPage(page).build().toByteArray())

    @JvmStatic
    fun requestCounterOffers(saleItemId: Long, beginId: Long, pageSize: Int, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_COUNTER_OFFERS,
            CounterOfferRequest.newBuilder().setSaleItemId(saleItemId).setBeginId(beginId)
                .setPageSize(pageSize).build().toByteArray())

    @JvmStatic
    fun requestChangeSale(saleItem: SaleItem, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_SALE_CHANGE,
            SaleChangeRequest.newBuilder().setSaleItem(saleItem).build().toByteArray())

    @JvmStatic
    fun requestPay(buyItemId: String, channels: List<Int>, request: NetRequest): Boolean =
        post(request, ServerUrls.accountOrderUrl, TYPE_PAY,
            PayRequest.newBuilder().setBuyItemId(buyItemId).addAllChannels(channels).build().toByteArray())

    /** The seller's income periods, settled or not yet settled. */
    @JvmStatic
    fun requestIncome(settled: Boolean, request: NetRequest): Boolean =
        post(request, ServerUrls.accountShopUrl, TYPE_INCOME,
            IncomeRequest.newBuilder().setSettled(settled).build().toByteArray())

    /** A page of the accounts the user bought (page 0 the first). */
    @JvmStatic
    fun requestPurchaseRecords(page: Int, request: NetRequest): Boolean =
        post(request, ServerUrls.accountOrderUrl, TYPE_PURCHASE_RECORDS,
            PurchaseRecordRequest.newBuilder().setPage(page).build().toByteArray())

    private fun post(request: NetRequest, url: String?, type: String, body: ByteArray): Boolean =
        request.post(url, type, body, AccountExchangeProto::parseFrom)
}

package base.app.module.main.home.data

import app.proto.model.ExchangeItem

/** A game of the discover list's account-exchange module (HolderRecyclerExchangeItemView). */
class ExchangeItemData(val exchangeInfo: ExchangeItem?)

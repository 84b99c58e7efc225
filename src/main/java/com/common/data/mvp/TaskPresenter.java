package com.common.data.mvp;

/**
 * A page that works a list of trading records with a presenter (BaseExchangeRecordFragment): its record tab
 * hands itself out through getTaskPresenter().
 */
public interface TaskPresenter {
}

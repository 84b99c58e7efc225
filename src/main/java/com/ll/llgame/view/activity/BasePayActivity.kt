package com.ll.llgame.view.activity

/**
 * Base of the pay screens; they use BaseActivity's loading dialog while a payment runs.
 */
open class BasePayActivity : BaseActivity()

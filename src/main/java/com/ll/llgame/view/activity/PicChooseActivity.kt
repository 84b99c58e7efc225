package com.ll.llgame.view.activity

/** TEMPORARY stand-in for router's PicChooseActivity (the picture picker): drop at merge. */
class PicChooseActivity : BaseActivity()

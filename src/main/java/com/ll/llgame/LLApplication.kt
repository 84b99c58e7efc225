package com.ll.llgame

import android.app.Application
import app.config.AppConfig
import app.config.ServerUrls
import app.eventbus.index.EventBusSubscriberIndex
import app.like.manager.LikeManager
import app.module.network.NetworkChangeNotifier
import com.ll.llgame.engine.manager.InitManager
import core.app.main.module.favorite.manager.BaseMetrics
import org.greenrobot.eventbus.EventBus

/**
 * The app's start: the base (application Context, signed-in user), the server URLs from the app.server.url setting,
 * then the modules' init (the main configuration), which the splash screen waits for.
 */
class LLApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        InitManager.initBase(this)
        AppConfig.readApkTail(packageCodePath)
        ServerUrls.instance.applyEnvironment(false)
        InitManager.initModules(this)
        LikeManager.getInstance.init()
        BaseMetrics.getInstance().init()
        NetworkChangeNotifier.register(this)
    }

    companion object {
        init {
            // The subscribers' index, installed once, before the first EventBus.getDefault().
            EventBus.builder().addIndex(EventBusSubscriberIndex()).installDefaultEventBus()
        }
    }
}

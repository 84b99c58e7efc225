package com.ll.llgame.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ll.llgame.ui.dialog.DialogHelper

/**
 * Hosts a dialog asked for by DialogHelper.showDialog(builder) without a context, and closes when the dialog closes.
 */
class DialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = DialogHelper.takePendingBuilder()
        val dialog = if (builder == null) null else DialogHelper.showDialog(this, builder)
        if (dialog == null) {
            finish()
            return
        }
        dialog.setOnDismissListener { finish() }
    }
}

/*
 * Dialog button listener whose confirm dismisses the dialog and whose cancel does nothing;
 * SaleRecordFragment uses it for the error-1013 notice.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.app.Dialog
import android.content.Context
import com.ll.llgame.ui.dialog.DialogBuilder.DialogButtonListener
import org.jetbrains.annotations.NotNull

/**
 * 出售记录对话框回调
 */
class SaleRecordDialogCallback : DialogButtonListener {
    override fun onConfirm(@NotNull dialog: Dialog, @NotNull context: Context) {
        dialog.dismiss()
    }

    override fun onCancel(@NotNull dialog: Dialog, @NotNull context: Context) {

    }

}

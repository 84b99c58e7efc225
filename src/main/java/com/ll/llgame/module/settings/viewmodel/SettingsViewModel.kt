package com.ll.llgame.module.settings.viewmodel

import android.text.Editable

/**
 * State of the settings screen (activity_setting): the texts of its two inputs, the toggle, the
 * item last tapped and the input texts last submitted with the two input buttons.
 */
class SettingsViewModel {
    /** Text of the first input; the layout shows it in firstInput. */
    var firstInputText: String = ""
        private set
    var secondInputText: String = ""
        private set
    var toggleChecked = false
        private set

    /** The item (1 to 5) tapped last, 0 before any tap. */
    var clickedItem = 0
        private set
    var submittedFirstInput: String? = null
        private set
    var submittedSecondInput: String? = null
        private set

    fun onFirstItemClick() {
        clickedItem = 1
    }

    fun onSecondItemClick() {
        clickedItem = 2
    }

    fun onThirdItemClick() {
        clickedItem = 3
    }

    fun onFourthItemClick() {
        clickedItem = 4
    }

    fun onFifthItemClick() {
        clickedItem = 5
    }

    fun onFirstInputButtonClick() {
        submittedFirstInput = firstInputText
    }

    fun onSecondInputButtonClick() {
        submittedSecondInput = secondInputText
    }

    fun onToggleChanged(checked: Boolean) {
        toggleChecked = checked
    }

    fun onFirstInputChanged(text: Editable?) {
        firstInputText = text?.toString() ?: ""
    }

    fun onSecondInputChanged(text: Editable?) {
        secondInputText = text?.toString() ?: ""
    }
}

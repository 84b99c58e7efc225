package app.client.core.module.holder.model

import com.chad.library.adapter.base.model.BaseData

/** A section title row (HolderTitle, view type 20001): its text, paddings and margin in px, background colour resource. */
class SectionTitleItem : BaseData() {
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
    var backgroundColor: Int = 0
    var marginTop: Int = 0
    var title: CharSequence = ""

    override fun d(): Int = 20001
}

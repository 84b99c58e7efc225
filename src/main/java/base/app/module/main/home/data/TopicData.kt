package base.app.module.main.home.data

import app.proto.AdBanner

/** A topic of the discover list (HolderTopic): its title image or title, and the banner its text and tap come from. */
class TopicData(val title: String?, val titleImageUrl: String?, val banner: AdBanner?)

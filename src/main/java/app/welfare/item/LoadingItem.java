package app.welfare.item;

import com.ll.llgame.module.community.model.data.PlaceholderItem;

/** A row that stands for one more post of the section while the list grows page by page: the community list's empty row. */
public class LoadingItem extends PlaceholderItem {
}

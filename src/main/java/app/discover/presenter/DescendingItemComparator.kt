/*
 * Orders GameBlock values by rank, highest first, by passing them to compareValues in reverse;
 * ranks 3, 7, 5 sort to 7, 5, 3.
 */
package app.discover.presenter

import app.proto.model.GameBlock

//按 rank 降序排列
internal class DescendingItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as GameBlock).getRank(), (o1 as GameBlock).getRank())
    }

}

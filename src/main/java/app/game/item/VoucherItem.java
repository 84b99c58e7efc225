/*
 * A list row whose view type 15, returned by d(), tells the adapter which layout to use. It
 * carries the voucher list and section header, both null until set.
 */
package app.game.item;

import java.util.ArrayList;

import app.widget.SectionHeader;
import com.ll.llgame.module.voucher.model.VoucherData;
import h.f.a.a.a.f.c;

/** A row of a game's vouchers under its section header. */
public class VoucherItem extends c {
    public static final int TYPE = 15;

    private ArrayList<VoucherData> voucherList;
    private SectionHeader sectionHeader;

    @Override
    public int d() {
        return TYPE;
    }

    public ArrayList<VoucherData> getVoucherList() {
        return voucherList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show in this row.
     */
    public void setVoucherList(ArrayList<VoucherData> voucherList) {
        this.voucherList = voucherList;
    }

    public SectionHeader getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(SectionHeader sectionHeader) {
        this.sectionHeader = sectionHeader;
    }
}

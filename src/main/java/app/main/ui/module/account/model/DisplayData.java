package app.main.ui.module.account.model;

/** An item that a child view of an account screen shows (ChildView.bindData). */
public class DisplayData {
}

package app.module.event;

/**
 * Asks the game detail screen to close its bottom sheet.
 */
public class CloseBottomDialogEvent {
}

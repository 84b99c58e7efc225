package app.game.core.module.report.model;

import com.google.protobuf.MessageLite;

/** One of the user's reports: the report message as the server sent it. */
public class ReportData {
    private final MessageLite payload;

    public ReportData(MessageLite payload) {
        this.payload = payload;
    }

    public MessageLite getPayload() {
        return payload;
    }
}

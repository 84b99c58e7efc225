package app.api

import app.config.ServerUrls
import app.proto.BillProto
import app.proto.FeedbackProto
import app.proto.FeedbackRequest
import app.proto.HelpProto
import app.proto.message.ReportRequest
import app.proto.message.ReportResult
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/** The user's own pages: bill, feedback, reports and the help questions. Each returns false when the request could not be sent. */
object MineApi {

    const val TYPE_BILL = "bill.list"
    const val TYPE_FEEDBACK = "feedback.submit"
    const val TYPE_REPORTS = "report.list"
    const val TYPE_REPORT_SUBMIT = "report.submit"
    const val TYPE_HELP = "help.list"

    /** The user's income and outlay records; the reply is a BillProto. */
    @JvmStatic
    fun requestBill(callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.balanceRecordUrl, TYPE_BILL, ByteArray(0), BillProto::parseFrom)
    }

    /** Sends the user's feedback; the reply is a FeedbackProto. */
    @JvmStatic
    fun sendFeedback(feedback: FeedbackRequest, callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.helpUrl, TYPE_FEEDBACK, feedback.toByteArray(), FeedbackProto::parseFrom)
    }

    /** The user's reports; the reply is a ReportResult. */
    @JvmStatic
    fun requestReports(callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.reportMsgUrl, TYPE_REPORTS, ByteArray(0), ReportResult::parseFrom)
    }

    /** Reports a game's discount; the reply is a ReportResult. */
    @JvmStatic
    fun submitReport(gameName: String, content: String, callback: NetCallback): Boolean {
        val body = ReportRequest.newBuilder().setGameName(gameName).setContent(content).build()
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.reportMsgUrl, TYPE_REPORT_SUBMIT, body.toByteArray(), ReportResult::parseFrom)
    }

    /** The questions of the service-and-help page; the reply is a HelpProto. */
    @JvmStatic
    fun requestHelp(callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext())
            .post(ServerUrls.helpUrl, TYPE_HELP, ByteArray(0), HelpProto::parseFrom)
    }
}

package app.api

import app.config.ServerUrls
import app.proto.TaskListRequest
import app.proto.TaskProto
import app.proto.TryPlayTaskProto
import app.proto.TryPlayTaskRequest
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.util.common.AppContext

/** A game's tasks. Returns false when the request could not be sent. */
object TaskApi {

    const val TYPE_TASK_LIST = "task.list"
    const val TYPE_TRY_PLAY = "task.tryPlay"

    /** The games of try-play task [taskId]; the reply is a TryPlayTaskProto. */
    @JvmStatic
    fun requestTryPlayTask(taskId: Long, callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext()).post(ServerUrls.tryTaskUrl, TYPE_TRY_PLAY,
            TryPlayTaskRequest.newBuilder().setTaskId(taskId).build().toByteArray(), TryPlayTaskProto::parseFrom)
    }

    /** The tasks of game [appId]; the reply is a TaskProto. */
    @JvmStatic
    fun requestTaskList(appId: Long, callback: NetCallback): Boolean {
        return NetRequest(callback, AppContext.getContext()).post(ServerUrls.tryTaskUrl, TYPE_TASK_LIST,
            TaskListRequest.newBuilder().setAppId(appId).build().toByteArray(), TaskProto::parseFrom)
    }
}

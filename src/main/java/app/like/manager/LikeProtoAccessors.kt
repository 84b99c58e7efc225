/*
 * Kotlin extension functions that expose the like replies' proto fields as methods. The two list()
 * accessors return null when the message has no list set, instead of the proto's default instance.
 */
package app.like.manager

import app.proto.LikeCommentActionProto
import app.proto.LikeCommentListProto
import app.proto.LikeStrategyProto
import app.proto.LikedIds

// LikeManager reads the like replies through accessor methods; these name the messages' fields.

internal fun LikeCommentListProto.code(): Int = code

internal fun LikeCommentListProto.list(): LikedIds? = if (hasList()) list else null

internal fun LikeStrategyProto.code(): Int = code

internal fun LikeStrategyProto.list(): LikedIds? = if (hasList()) list else null

internal fun LikeStrategyProto.message(): String = message

internal fun LikeCommentActionProto.code(): Int = code

internal fun LikeCommentActionProto.message(): String = message

internal fun LikedIds.count(): Int = itemsCount

internal fun LikedIds.items(): List<Long> = itemsList

package com.ll.llgame.module.exchange.model

import app.proto.ImageInfo
import app.proto.ProductItem
import com.google.protobuf.ByteString

/*
 * ProductItem keeps its pictures as the bytes of app.proto.ImageInfo messages (ImageInfo is on the h.l.d
 * runtime, which a protoc message cannot hold as a field): these two convert.
 */

/** Adds the pictures to the item. */
fun ProductItem.Builder.addAllImages(images: List<ImageInfo>): ProductItem.Builder =
    addAllImages(images.map { ByteString.copyFrom(it.toByteArray()) })

/** The addresses of the item's pictures. */
fun ProductItem.imageUrls(): List<String> =
    imagesList.map { ImageInfo.newBuilder(ImageInfo.PARSER.a(it.toByteArray())).url }
        .filter { !it.isNullOrEmpty() }

package com.proto.model.view

/** The mine tab's page, as the views of the mine module know it. */
interface MainMineView

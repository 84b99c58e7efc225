// Stands in for the list-adapter library's model base (com.chad.library.adapter.base.model.BaseData, obfuscated fork).
package com.chad.library.adapter.base.model;

import h.f.a.a.a.f.c;

/** Base of the list models that a page builds (search cards, titles, game rows). */
public abstract class BaseData extends c {
}

package com.bridetia.translate;

public final class R {
}

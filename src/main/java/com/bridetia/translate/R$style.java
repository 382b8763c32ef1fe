package com.bridetia.translate;

public final class R$style
{
	/**
	 * Inlined at compile time like the other R constants here.
	 */
	public static final int AppTheme =2131099648;
}

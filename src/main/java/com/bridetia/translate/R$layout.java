package com.bridetia.translate;

public final class R$layout
{
	/**
	 * Written in decimal, unlike the hex ids in the other R classes.
	 */
	public static final int activity_capture =2130968576;
}

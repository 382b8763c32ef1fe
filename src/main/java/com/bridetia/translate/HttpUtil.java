package com.bridetia.translate;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GET requests on a background thread. The answer, or the failure (no connection, or a status
 * outside 2xx), reaches the callback on the main thread.
 */
public final class HttpUtil implements Runnable {

	private static final String HEX = "0123456789ABCDEF";

	private final String url;

	private final RequestCallback callback;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private HttpUtil(String url, RequestCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	public static void get(String url, RequestCallback callback) {
		new Thread(new HttpUtil(url, callback)).start();
	}

	@Override
	public final void run() {
		byte[] data = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(encode(url)).openConnection();
			try {
				int status = connection.getResponseCode();
				if (status < 200 || status > 299) {
					throw new IOException("HTTP " + status);
				}
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
					out.write(buffer, 0, n);
				}
				in.close();
				data = out.toByteArray();
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.post(new Delivery(callback, data));
	}

	/**
	 * Percent-encodes, as UTF-8, what a URL may not hold: spaces, control and non-ASCII
	 * characters, the characters URLs exclude, and a % that starts no escape.
	 */
	static String encode(String url) {
		StringBuilder out = new StringBuilder();
		byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			int c = bytes[i] & 0xff;
			boolean escape = c == '%' && !(i + 2 < bytes.length && isHex(bytes[i + 1]) && isHex(bytes[i + 2]));
			if (c > 0x20 && c < 0x7f && "\"<>\\^`{|}".indexOf(c) < 0 && !escape) {
				out.append((char) c);
			} else {
				out.append('%').append(HEX.charAt(c >> 4)).append(HEX.charAt(c & 15));
			}
		}
		return out.toString();
	}

	private static boolean isHex(byte b) {
		return HEX.indexOf(Character.toUpperCase((char) b)) >= 0;
	}

	/**
	 * Hands the result to the callback on the main thread; no data means the request failed.
	 */
	private static final class Delivery implements Runnable {

		private final RequestCallback callback;

		private final byte[] data;

		Delivery(RequestCallback callback, byte[] data) {
			this.callback = callback;
			this.data = data;
		}

		@Override
		public final void run() {
			if (data == null) {
				callback.onError();
			} else {
				callback.onSuccess(new String(data, StandardCharsets.UTF_8), data);
			}
		}
	}
}

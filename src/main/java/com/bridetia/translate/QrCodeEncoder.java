/*
 * Turns text into a QR image encoded as PNG bytes; the static method needs no instance, so the
 * stored activity plays no part in it.
 */
package com.bridetia.translate;

import android.app.Activity;
import android.graphics.Bitmap;

import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.ByteArrayOutputStream;

public final class QrCodeEncoder extends ViewBase{
	private Activity activity;
	
	public QrCodeEncoder(Activity _activity){
			super(_activity);
			activity=_activity;
        }
	// Renders the text as a 500x500 QR code and returns it as PNG bytes
	public static byte[] createQrCodeBytes(String keyword) {  
		  
	        Bitmap bitmap = EncodingUtils.createQRCode(keyword, 500, 500, null);  
	          
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
	          
	         // PNG is lossless, so the quality value of 100 does not change the output.
	         bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);  
	  
	         return baos.toByteArray();  
	    }  
    }

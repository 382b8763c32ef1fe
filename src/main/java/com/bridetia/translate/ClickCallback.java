/*
 * Callback run when a wrapped view is clicked, without passing the view.
 */
package com.bridetia.translate;

public interface ClickCallback {

    void onClick();

}

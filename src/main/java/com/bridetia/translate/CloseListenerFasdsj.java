/*
 * Closes FasdsjActivity when clicked by finishing the activity, with no other work before or
 * after.
 */
package com.bridetia.translate;

final class CloseListenerFasdsj implements ClickCallback {
    private FasdsjActivity activity;

    CloseListenerFasdsj(FasdsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}

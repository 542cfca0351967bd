package com.xm.ark.support.functions.wheel.dialog;

/** Told when a dialog has been closed. */
public interface ICloseEvent {
    /**
     * Called after the dialog has closed, not before.
     */
    void closed();
}

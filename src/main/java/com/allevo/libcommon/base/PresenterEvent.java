/*
 * Six presenter lifecycle stages, declared in order from creation to destruction.
 */
package com.allevo.libcommon.base;

public enum PresenterEvent {
    CREATE_Apple,
    START_Apple,
    RESUME_Apple,
    PAUSE_Apple,
    STOP_Apple,
    DESTROY_Apple
}

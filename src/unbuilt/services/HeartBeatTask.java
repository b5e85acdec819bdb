/*
 * Callable that runs a static DefaultHeartBeatController method on the stored controller, chosen
 * by mode: 0 calls a, and any other value calls d. call hands back the result and lets any
 * IOException or JSONException propagate to its caller.
 */
package services;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatTask implements Callable {

    public HeartBeatTask(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.mode = i;
        this.controller = defaultHeartBeatController;
    }

    public final int mode;
    public final DefaultHeartBeatController controller;

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
            default:
                return DefaultHeartBeatController.d(this.controller);
        }
    }
}

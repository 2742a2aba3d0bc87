/*
 * Runs on the controller's serial executor to swap in a new pending completer after a
 * capture-request options change. The task first marks an update as pending and settles the
 * previous pending completer with the update notice. It then stores the new completer. Only when
 * the controller is active does it start a request through the capture control, attach a listener
 * on the same executor and clear the pending flag. While the controller is inactive, the flag
 * stays set and the completer waits.
 */
package app.camera;

import androidx.fragment.app.t_2;

import com.bumptech.glide.e_2;
import com.google.firebase.messaging.v_2;

import futures.FutureCompleter;

import app.core2.ResolverTask;

import control.CaptureControl;

import futures.ChainableFuture;

import utils.SerialExecutor;

public final class OptionsUpdateTask implements Runnable
{
    public final Camera2Control controller;
    public final FutureCompleter options;
    /**
     * Set by Camera2ControlCommand: 1 for add and 0 for clear. run takes identical steps for both.
     */
    public final int kind;

    public OptionsUpdateTask(Camera2Control controller, FutureCompleter options, int kind)
    {
        this.kind = kind;
        this.controller = controller;
        this.options = options;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {

            case 0:
            {
                // Raised first so that an inactive controller keeps a record that options changed.
                // It is lowered only after a request is started.
                controller.pendingUpdate = true;
                v_2 notifier = new v_2("Camera2CameraControl was updated with new options.");
                FutureCompleter previous = (FutureCompleter) controller.pendingCompleter;
                // Only one completer waits at a time. An earlier one still stored is handed the
                // notice through setException and cleared before the new one replaces it.
                if (previous != null)
                {
                    previous.setException(notifier);
                    controller.pendingCompleter = null;
                }
                controller.pendingCompleter = options;
                if (controller.active)
                {
                    CaptureControl controlBuilder = (CaptureControl) controller.cameraControl;
                    // The listener is registered on the controller's serial executor, so it runs
                    // there and not on the thread that finishes the request.
                    ChainableFuture.of(e_2.k(new ResolverTask(controlBuilder, 22))).addListener(new t_2(controller, 19), (SerialExecutor) controller.executor);
                    controller.pendingUpdate = false;
                }
                return;
            }

            default:
            {
                controller.pendingUpdate = true;
                v_2 notifier = new v_2("Camera2CameraControl was updated with new options.");
                FutureCompleter prev = (FutureCompleter) controller.pendingCompleter;
                if (prev != null)
                {
                    prev.setException(notifier);
                    controller.pendingCompleter = null;
                }
                controller.pendingCompleter = options;
                if (controller.active)
                {
                    CaptureControl controlBuilder = (CaptureControl) controller.cameraControl;
                    ChainableFuture.of(e_2.k(new ResolverTask(controlBuilder, 22))).addListener(new t_2(controller, 19), (SerialExecutor) controller.executor);
                    controller.pendingUpdate = false;
                }
            }
        }
    }
}
